/*
 * Picks one of twenty branches by a tag set in the constructor and feeds the emitted item to it.
 * Tags 1 to 16 call static error handlers on presenters with the callback and the item cast to
 * Throwable. Tag 17 passes a Term to the callback, and tags 0, 18 and every other value give the
 * Throwable straight to the callback. Both fields are final, so an instance never changes branch.
 */
package app.offers.view;

import ad.ErrorHandlerFunction;

import bd.Intrinsics;

import com.zalnetia.core.db.model.Term;
import com.zalnetia.core.screens.invite.InvitePresenter;
import com.zalnetia.core.screens.main.CouponsPresenter;
import com.zalnetia.core.screens.main.CouponsScanPresenter;
import com.zalnetia.core.screens.main.MainPresenter;
import com.zalnetia.core.screens.main.contact.ContactUsPresenter;
import com.zalnetia.core.screens.points.PointsPresenter;
import com.zalnetia.core.screens.profile.EditProfilePresenter;
import com.zalnetia.core.screens.profile.GroupActivationPresenter;
import com.zalnetia.core.screens.profile.ProfilePresenter;
import com.zalnetia.core.screens.promo.PromosPresenter;
import com.zalnetia.core.screens.receipt.ReceiptPresenter;
import com.zalnetia.core.screens.shop.BaseShopOfferPresenter;
import com.zalnetia.core.screens.shop.ShopOfferPresenter;
import com.zalnetia.core.screens.terms.TermsPresenter;

/**
 * Обработчик результата, выбирающий действие по значению {@code tag}.
 */
public final class InvitePromosErrorConsumer implements tb.Consumer {
    /**
     * Cases run from 0 through 18 without gaps; any value outside that range, negatives included,
     * takes the default branch.
     */
    public final int tag;

    public final ErrorHandlerFunction callback;

    public InvitePromosErrorConsumer(int tag, ErrorHandlerFunction callback) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void accept(Object item) {
        switch (tag) {
            // Direct path: the callback is null-checked and then invoked with the Throwable; tag
            // 18 and the default do the same.
            case 0: {
                ErrorHandlerFunction errorHandlerFunction1 = (ErrorHandlerFunction) this.callback;
                Throwable  throwable  = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", errorHandlerFunction1);
                errorHandlerFunction1.invoke(throwable);
                return;
            }
            case 1: {
                // Each presenter branch casts the item before the call, so a non-Throwable item
                // throws ClassCastException and the presenter is never reached.
                InvitePresenter.onInviteError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 2: {
                CouponsPresenter.invokeLoadError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 3: {
                CouponsScanPresenter.reportContentError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 4: {
                // Tags 4 and 5 go to two different CouponsScanPresenter methods, so swapping the
                // tags at a call site changes which handler runs.
                CouponsScanPresenter.reportNearestStoreError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 5: {
                CouponsScanPresenter.reportNearestStoreConfirmError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 6: {
                MainPresenter.onCheckInStoreError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 7: {
                ContactUsPresenter.handleSendError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 8: {
                PointsPresenter.handlePointsError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 9: {
                EditProfilePresenter.handleMinimumAgeError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 10: {
                GroupActivationPresenter.handleActivateError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 11: {
                ProfilePresenter.handleGroupsError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 12: {
                PromosPresenter.onLoadError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 13: {
                ReceiptPresenter.handleRefreshError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 14: {
                BaseShopOfferPresenter.onPaymentConfigurationError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 15: {
                // Tags 14 and 15 are separate targets: 14 calls the static method on
                // BaseShopOfferPresenter, 15 the one on ShopOfferPresenter.
                ShopOfferPresenter.onPaymentConfigurationFailed((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 16: {
                TermsPresenter.handleTermsError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            // The only branch whose item is not a Throwable: it must be a Term, and it reaches the
            // callback without a null check of its own.
            case 17: {
                ErrorHandlerFunction errorHandler = this.callback;
                Term term      = (Term) item;
                Intrinsics.checkNotNullParameter("$res", errorHandler);
                errorHandler.invoke(term);
                return;
            }
            case 18: {
                ErrorHandlerFunction errorHandler1 = this.callback;
                Throwable throwable1 = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", errorHandler1);
                errorHandler1.invoke(throwable1);
                return;
            }
            // Example: tag 19 with a TimeoutException calls callback.invoke with that exception.
            default: {
                ErrorHandlerFunction errorHandler2 = this.callback;
                Throwable throwable2 = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", errorHandler2);
                errorHandler2.invoke(throwable2);
            }
        }
    }
}
