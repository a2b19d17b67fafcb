/*
 * Adapts one of two presenter callbacks to an RxJava Action chosen by index: 0 runs the coupons
 * presenter's post-activation step, and any other value runs the receipt presenter's
 * forward-success step.
 */
package com.zalnetia.core.screens.main;

import com.zalnetia.core.screens.BasePresenter;
import com.zalnetia.core.screens.receipt.ReceiptPresenter;

import io.reactivex.functions.Action;

public final class CouponReceiptAction implements Action {
    public final BasePresenter presenter;
    public final int index;

    public CouponReceiptAction(BasePresenter basePresenter, int i) {
        this.index = i;
        this.presenter = basePresenter;
    }

    @Override
    public final void run() {
        // The presenter's type must match the index, because a presenter of the other type throws
        // ClassCastException at the cast when run.
        switch (this.index) {
            case 0:
                CouponsPresenter.hideProgressAfterActivate((CouponsPresenter) this.presenter);
                break;
            default:
                ReceiptPresenter.showForwardSuccess((ReceiptPresenter) this.presenter);
                break;
        }
    }
}
