/*
 * Routes one emitted item to a handler picked by a tag fixed at construction, so one class serves
 * many call sites. accept switches on the tag: most tags cast the item to Throwable and pass it,
 * with the stored callback, to a static error handler on a presenter. Tag 0 forwards a List, tag 7
 * forwards a transaction status response, and tags 24 to 26 and every unlisted tag hand the
 * Throwable straight to the callback. Neither field changes after construction, so each instance
 * always takes the same branch.
 */
package app.offers.view;

import ad.ErrorHandlerFunction;

import bd.Intrinsics;

import com.zalnetia.api.models.response.GetScanShopTransactionStatusResponse;
import com.zalnetia.core.screens.consents.InitializeConsentsPresenter;
import com.zalnetia.core.screens.consents.MasterConsentsPresenter;
import com.zalnetia.core.screens.deals.DealsRedeemPresenter;
import com.zalnetia.core.screens.main.CouponsScanPresenter;
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter;
import com.zalnetia.core.screens.orders.OrdersPresenter;
import com.zalnetia.core.screens.points.PointsMainPresenter;
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter;
import com.zalnetia.core.screens.profile.EditProfilePresenter;
import com.zalnetia.core.screens.profile.ProfilePresenter;
import com.zalnetia.core.screens.profile.ProfileStoresPresenter;
import com.zalnetia.core.screens.rating.RatingPresenter;
import com.zalnetia.core.screens.receipt.ReceiptPresenter;
import com.zalnetia.core.screens.registration.RegistrationPresenter;
import com.zalnetia.core.screens.registration.StoresPresenter;
import com.zalnetia.core.screens.shop.BaseShopOfferPresenter;
import com.zalnetia.core.screens.shop.ShopOfferPresenter;

import java.util.List;

/**
 * Обработчик результата, выбирающий действие по значению {@code tag}.
 */
public final class ConsentsErrorConsumer implements tb.Consumer {
    /**
     * Selects the branch in accept; a value with no case, such as 6 or anything above 26 or below
     * 0, lands in the default branch.
     */
    public final int tag;

    /**
     * Passed to whichever handler the tag selects; in the direct branches it is the only receiver
     * of the item.
     */
    public final ErrorHandlerFunction callback;

    public ConsentsErrorConsumer(int tag, ErrorHandlerFunction callback) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void accept(Object item) {
        // The item's type must match the branch: a wrong type throws ClassCastException at the
        // cast, before any handler runs. Example: tag 3 with an IllegalStateException calls
        // DealsRedeemPresenter.onUsageCodeError with the callback and that exception.
        switch (tag) {
            // Tag 0 carries a List rather than an error: both the callback and the list go through
            // not-null checks, and the list is passed to the callback as is.
            case 0: {
                ErrorHandlerFunction result = (ErrorHandlerFunction) this.callback;
                List list        = (List) item;
                Intrinsics.checkNotNullParameter("$result", result);
                Intrinsics.checkNotNullExpressionValue("it", list);
                result.invoke(list);
                return;
            }
            case 1: {
                // From here through tag 23, each presenter method receives the callback together
                // with the Throwable; no null check runs in these branches before the call.
                InitializeConsentsPresenter.invokeErrorHandler((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 2: {
                MasterConsentsPresenter.invokeFetchProfileError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 3: {
                DealsRedeemPresenter.onUsageCodeError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 4: {
                CouponsScanPresenter.reportStoreNameError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 5: {
                CouponsScanPresenter.reportUsageError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            // Tag 7 expects a GetScanShopTransactionStatusResponse, not a Throwable. Tag 6 has no
            // case, so a consumer built with 6 casts its item to Throwable in the default branch
            // instead.
            case 7: {
                CouponsScanPresenter.handleTransactionStatus((ErrorHandlerFunction) this.callback, (GetScanShopTransactionStatusResponse) item);
                return;
            }
            case 8: {
                CouponsScanPresenter.reportUsageCodeStatusError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 9: {
                UnauthorizedUserPresenter.invokeRefreshErrorHandler((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 10: {
                UnauthorizedUserPresenter.invokeErrorHandler((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 11: {
                OrdersPresenter.handleOrdersError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 12: {
                PointsMainPresenter.handleTierStatusError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 13: {
                ConsentsSettingsPresenter.handleCommitError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 14: {
                EditProfilePresenter.handleProfileLoadError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 15: {
                ProfilePresenter.handleUnregisterError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 16: {
                ProfileStoresPresenter.handleUserError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 17: {
                RatingPresenter.handleLoadError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 18: {
                ReceiptPresenter.handleSaveEmailError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 19: {
                ReceiptPresenter.handleCheckEmailError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 20: {
                RegistrationPresenter.handleInitialError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 21: {
                StoresPresenter.handlePaymentError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 22: {
                BaseShopOfferPresenter.onPromoCodesError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 23: {
                ShopOfferPresenter.onConfirmPurchaseFailed((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            // Tags 24, 25 and 26 do exactly what the default branch does: check the callback, then
            // invoke it with the Throwable.
            case 24: {
                ErrorHandlerFunction errorHandler1 = this.callback;
                Throwable throwable1       = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", errorHandler1);
                errorHandler1.invoke(throwable1);
                return;
            }
            case 25: {
                ErrorHandlerFunction errorHandler2 = this.callback;
                Throwable throwable2              = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", errorHandler2);
                errorHandler2.invoke(throwable2);
                return;
            }
            case 26: {
                ErrorHandlerFunction handler = this.callback;
                Throwable error = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", handler);
                handler.invoke(error);
                return;
            }
            // Reached by tag 6 and by any tag outside 0 to 26, negatives included. Example: tag 30
            // with an IOException calls callback.invoke with that exception.
            default: {
                ErrorHandlerFunction errorHandler3 = this.callback;
                Throwable throwable3      = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", errorHandler3);
                errorHandler3.invoke(throwable3);
            }
        }
    }
}
