/*
 * One accept callback serves two callers. The first constructor binds an AuthRepository, a text
 * and a string payload for updateUserAfterPinSent. The second binds a CouponsScanPresenter, a
 * Coupon and a text for onCouponOptionsLoaded. The constructor used fixes selector, and accept
 * uses selector to decide how to cast target, payload and the incoming object.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.response.SendPinResponse;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.screens.main.CouponsScanPresenter;

import java.util.List;

public final class AuthOrCouponConsumer implements tb.b_2 {
    public final String text;
    /**
     * Set to 0 by the AuthRepository constructor and to 1 by the presenter one. Any value other
     * than 0 takes the coupon branch, so target and payload must match the constructor that set
     * it.
     */
    public final int selector;
    public final Object target;
    public final Object payload;
    public final long id;

    public AuthOrCouponConsumer(AuthRepository authRepository, String text, String payload, long id) {
        this.selector = 0;
        this.target = authRepository;
        this.text = text;
        this.payload = payload;
        this.id = id;
    }

    public AuthOrCouponConsumer(CouponsScanPresenter presenter, long id, Coupon coupon, String text) {
        this.selector = 1;
        this.target = presenter;
        this.id = id;
        this.payload = coupon;
        this.text = text;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                AuthRepository.updateUserAfterPinSent((AuthRepository) this.target, this.text, (String) this.payload, this.id, (SendPinResponse) obj);
                return;
            default:
                CouponsScanPresenter.onCouponOptionsLoaded((CouponsScanPresenter) this.target, this.id, (Coupon) this.payload, this.text, (List) obj);
                return;
        }
    }
}
