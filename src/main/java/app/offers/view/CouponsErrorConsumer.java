/*
 * Dispatches one item by a fixed tag. Tags 1 to 11 pass the callback and a Throwable to static
 * presenter error handlers, tag 13 forwards a List to the callback, and tags 0, 12 and every
 * unlisted value invoke the callback with the Throwable directly. The tag and callback are set
 * once in the constructor, so an instance always takes one path.
 */
package app.offers.view;

import ad.ErrorHandlerFunction;

import bd.Intrinsics;

import com.zalnetia.core.screens.main.CouponsForActionPresenter;
import com.zalnetia.core.screens.main.CouponsPresenter;
import com.zalnetia.core.screens.main.CouponsScanPresenter;
import com.zalnetia.core.screens.main.contact.ContactUsPresenter;
import com.zalnetia.core.screens.points.PointsPresenter;
import com.zalnetia.core.screens.profile.EditProfilePresenter;
import com.zalnetia.core.screens.profile.ProfilePresenter;
import com.zalnetia.core.screens.shop.BaseShopOfferPresenter;

import java.util.List;

/**
 * Обработчик результата, выбирающий действие по значению {@code tag}.
 */
public final class CouponsErrorConsumer implements tb.Consumer {
    /**
     * Tag 4 has no case and, like any value above 13 or below 0, falls to the default branch.
     */
    public final int tag;

    public final ErrorHandlerFunction callback;

    public CouponsErrorConsumer(int tag, ErrorHandlerFunction callback) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void accept(Object item) {
        switch (tag) {
            // Tag 0 and tag 12 do the same thing: a null check on the callback, then the Throwable
            // is handed to it.
            case 0: {
                ErrorHandlerFunction errorHandlerFunction1 = (ErrorHandlerFunction) this.callback;
                Throwable  throwable  = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", errorHandlerFunction1);
                errorHandlerFunction1.invoke(throwable);
                return;
            }
            case 1: {
                // Each presenter branch casts the item to Throwable before the call, so an item of
                // another type throws ClassCastException and the presenter method never runs.
                CouponsForActionPresenter.invokeShareError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 2: {
                CouponsPresenter.invokeShareError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 3: {
                CouponsScanPresenter.reportUpsellingError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 5: {
                CouponsScanPresenter.reportTransactionStatusError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 6: {
                ContactUsPresenter.handleLoadError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 7: {
                PointsPresenter.handleRefreshError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 8: {
                EditProfilePresenter.handleProfileUpdateError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 9: {
                ProfilePresenter.handleProfileError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 10: {
                ProfilePresenter.handleLogoutError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 11: {
                BaseShopOfferPresenter.onCheckPaymentError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 12: {
                ErrorHandlerFunction errorHandlerFunction2 = (ErrorHandlerFunction) this.callback;
                Throwable  throwable2 = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", errorHandlerFunction2);
                errorHandlerFunction2.invoke(throwable2);
                return;
            }
            // The only branch whose item is a List; the callback and the list are both checked for
            // null and the list is passed unchanged.
            case 13: {
                ErrorHandlerFunction result = (ErrorHandlerFunction) this.callback;
                List list = (List) item;
                Intrinsics.checkNotNullParameter("$res", result);
                Intrinsics.checkNotNullExpressionValue("it", list);
                result.invoke(list);
                return;
            }
            // Example: tag 4 with a RuntimeException casts it to Throwable and calls
            // callback.invoke with it; a non-Throwable item fails the cast.
            default: {
                ErrorHandlerFunction errorHandler1 = this.callback;
                Throwable throwable3       = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", errorHandler1);
                errorHandler1.invoke(throwable3);
            }
        }
    }
}
