/*
 * Forwards the result handed to accept to a static callback on a repository or presenter. target
 * is the receiver, and argument is the extra value captured when the instance was built. The
 * selector decides both the callback and the types that target, argument and the incoming object
 * are cast to, so an instance must be built with values matching its selector. ParseException is
 * declared on accept and passes through to its caller.
 */
package com.zalnetia.core.repository;

import ad.a_2;
import ad.l_2;

import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.response.ShareContentResponse;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.screens.main.CouponsForActionPresenter;
import com.zalnetia.core.screens.main.CouponsPresenter;
import com.zalnetia.core.screens.profile.EditProfilePresenter;
import com.zalnetia.core.screens.shop.BaseShopOfferPresenter;

import java.text.ParseException;

public final class MultiTargetConsumer implements tb.b_2 {
    public final Object argument;
    // Chooses which callback accept() forwards to.
    public final int selector;
    public final Object target;

    public MultiTargetConsumer(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) throws ParseException {
        switch (this.selector) {
            case 0:
                AuthRepository.storeUserSession((AuthRepository) this.target, (String) this.argument, (UserModel) obj);
                return;
            case 1:
                PointsRepository.loadContentForUser((PointsRepository) this.target, (a_2) this.argument, (User) obj);
                return;
            case 2:
                CouponsForActionPresenter.onShareResponse((CouponsForActionPresenter) this.target, (Coupon) this.argument, (ShareContentResponse) obj);
                return;
            case 3:
                CouponsPresenter.onShareResponse((CouponsPresenter) this.target, (Coupon) this.argument, (ShareContentResponse) obj);
                return;
            // Selector 4 is not listed; like any value below 0 or above 5, it reaches the default
            // onPaymentChecked branch, which expects a BaseShopOfferPresenter, an ad.l_2 and a
            // Boolean.
            case 5:
                EditProfilePresenter.onProfileUpdated((EditProfilePresenter) this.target, (a_2) this.argument, (Boolean) obj);
                return;
            default:
                BaseShopOfferPresenter.onPaymentChecked((BaseShopOfferPresenter) this.target, (l_2) this.argument, (Boolean) obj);
                return;
        }
    }
}
