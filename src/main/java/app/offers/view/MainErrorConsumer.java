/*
 * Maps an emitted item to one of many handlers according to a tag chosen at construction. Tags 2
 * to 22 call static methods on presenters with the callback and the item. Tag 1 passes a List to
 * the callback, and tags 0, 23 to 25 and any unlisted tag invoke the callback with the item as a
 * Throwable. Neither field is reassigned, so the branch is the same for every item an instance
 * receives.
 */
package app.offers.view;

import ad.ErrorHandlerFunction;

import bd.Intrinsics;

import com.zalnetia.api.models.response.GetProcessShopBasketResponse;
import com.zalnetia.core.screens.main.CouponsScanPresenter;
import com.zalnetia.core.screens.main.MainPresenter;
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter;
import com.zalnetia.core.screens.pin.EnterPinPresenter;
import com.zalnetia.core.screens.points.PointsMainPresenter;
import com.zalnetia.core.screens.profile.EditProfilePresenter;
import com.zalnetia.core.screens.profile.ProfilePresenter;
import com.zalnetia.core.screens.profile.ProfileStoresPresenter;
import com.zalnetia.core.screens.rating.RatingPresenter;
import com.zalnetia.core.screens.rating.StoreStatisticsPresenter;
import com.zalnetia.core.screens.receipt.ReceiptPresenter;
import com.zalnetia.core.screens.registration.StoresPresenter;
import com.zalnetia.core.screens.shop.BaseShopOfferPresenter;
import com.zalnetia.core.screens.shop.ShopOfferPresenter;
import com.zalnetia.core.screens.shop.ShopPresenter;

import java.util.List;

/**
 * Обработчик результата, выбирающий действие по значению {@code tag}.
 */
public final class MainErrorConsumer implements tb.Consumer {
    /**
     * Tag 4 is skipped in the switch, so it ends up in the default branch together with every
     * value above 25 or below 0.
     */
    public final int tag;

    public final ErrorHandlerFunction callback;

    public MainErrorConsumer(int tag, ErrorHandlerFunction callback) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void accept(Object item) {
        switch (tag) {
            // Checks the callback for null and forwards the Throwable; the default branch and tags
            // 23 to 25 repeat this same sequence.
            case 0: {
                ErrorHandlerFunction errorHandler = this.callback;
                Throwable throwable = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", errorHandler);
                errorHandler.invoke(throwable);
                return;
            }
            // Carries a List instead of an error; the list also goes through a not-null check
            // before it is handed to the callback unchanged.
            case 1: {
                ErrorHandlerFunction result = (ErrorHandlerFunction) this.callback;
                List list = (List) item;
                Intrinsics.checkNotNullParameter("$result", result);
                Intrinsics.checkNotNullExpressionValue("it", list);
                result.invoke(list);
                return;
            }
            case 2: {
                // Same call shape as the one-line presenter branches, only split into locals; no
                // null check runs in this branch before reportUsageCodeError is called.
                ErrorHandlerFunction invokeAddUsageResult = (ErrorHandlerFunction) this.callback;
                Throwable categoryModel      = (Throwable) item;
                CouponsScanPresenter.reportUsageCodeError(invokeAddUsageResult, categoryModel);
                return;
            }
            case 3: {
                CouponsScanPresenter.reportShareError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 5: {
                MainPresenter.onUpdateUserCultureError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 6: {
                UnauthorizedUserPresenter.invokeLogoutErrorHandler((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 7: {
                // Every presenter branch casts the item to Throwable first, so a wrong item type
                // throws ClassCastException before the presenter is called.
                EnterPinPresenter.handlePinError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 8: {
                PointsMainPresenter.handlePointsProgramError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 9: {
                EditProfilePresenter.handleSaveError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 10: {
                EditProfilePresenter.handleSaveFailure((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 11: {
                ProfilePresenter.handleMembershipError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 12: {
                ProfileStoresPresenter.handleLoadStoresError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 13: {
                RatingPresenter.handleSubmitError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 14: {
                StoreStatisticsPresenter.handleStatisticsError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 15: {
                ReceiptPresenter.handleLoadReceiptsError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 16: {
                ReceiptPresenter.handleForwardError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 17: {
                ReceiptPresenter.handleReceiptsWithStoresError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 18: {
                StoresPresenter.handleLoadError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 19: {
                BaseShopOfferPresenter.onShopOfferError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 20: {
                // Tag 20 expects a GetProcessShopBasketResponse; any other item, a Throwable
                // included, fails the cast.
                BaseShopOfferPresenter.onConfirmPurchaseSuccess((ErrorHandlerFunction) this.callback, (GetProcessShopBasketResponse) item);
                return;
            }
            case 21: {
                ShopOfferPresenter.onConfirmError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 22: {
                ShopPresenter.onUploadError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 23: {
                ErrorHandlerFunction errorHandler1 = this.callback;
                Throwable throwable1 = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", errorHandler1);
                errorHandler1.invoke(throwable1);
                return;
            }
            case 24: {
                ErrorHandlerFunction errorHandler2 = this.callback;
                Throwable throwable2 = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", errorHandler2);
                errorHandler2.invoke(throwable2);
                return;
            }
            case 25: {
                ErrorHandlerFunction handler = this.callback;
                Throwable error = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", handler);
                handler.invoke(error);
                return;
            }
            // Example: tag 4 with an IllegalArgumentException ends here and calls callback.invoke
            // with that exception.
            default: {
                ErrorHandlerFunction errorHandler3 = this.callback;
                Throwable throwable3 = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", errorHandler3);
                errorHandler3.invoke(throwable3);
            }
        }
    }
}
