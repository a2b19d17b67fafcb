/*
 * Dispatches an emitted item by a tag fixed in the constructor. Tags 1 to 17 pass the callback and
 * the item to static presenter methods, with the item cast to Throwable except for tag 16, which
 * passes a GetPaymentConfigurationResponse. Tag 18 calls the callback with null, and tags 0, 19
 * and every unlisted value call it with the Throwable. Both fields are final, so one instance
 * always follows one branch.
 */
package app.offers.view;

import ad.ErrorHandlerFunction;

import bd.Intrinsics;

import com.zalnetia.api.models.response.GetPaymentConfigurationResponse;
import com.zalnetia.core.screens.consents.MasterConsentsPresenter;
import com.zalnetia.core.screens.deals.DealsPresenter;
import com.zalnetia.core.screens.main.CouponsForActionPresenter;
import com.zalnetia.core.screens.main.CouponsPresenter;
import com.zalnetia.core.screens.main.CouponsScanPresenter;
import com.zalnetia.core.screens.main.MainPresenter;
import com.zalnetia.core.screens.map.MapPresenter;
import com.zalnetia.core.screens.points.PointsPresenter;
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter;
import com.zalnetia.core.screens.profile.EditProfilePresenter;
import com.zalnetia.core.screens.profile.ProfilePresenter;
import com.zalnetia.core.screens.profile.ProfileStoresPresenter;
import com.zalnetia.core.screens.registration.RegistrationPresenter;
import com.zalnetia.core.screens.shop.BaseShopOfferPresenter;

/**
 * Обработчик результата, выбирающий действие по значению {@code tag}.
 */
public final class PaymentErrorConsumer implements tb.Consumer {
    /**
     * No case exists for 6, so a consumer built with 6, or with a value above 19 or below 0, runs
     * the default branch.
     */
    public final int tag;

    public final ErrorHandlerFunction callback;

    public PaymentErrorConsumer(int tag, ErrorHandlerFunction callback) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void accept(Object item) {
        switch (tag) {
            // Null-checks the callback, then invokes it with the Throwable; tag 19 and the default
            // repeat the same steps.
            case 0: {
                ErrorHandlerFunction errorHandlerFunction = (ErrorHandlerFunction) this.callback;
                Throwable  throwable       = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", errorHandlerFunction);
                errorHandlerFunction.invoke(throwable);
                return;
            }
            case 1: {
                MasterConsentsPresenter.invokeInitConsentsError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 2: {
                DealsPresenter.invokeErrorHandler((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 3: {
                CouponsForActionPresenter.invokeRefreshError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 4: {
                CouponsPresenter.invokeActivateError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 5: {
                CouponsScanPresenter.reportStoreByIdError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 7: {
                CouponsScanPresenter.reportPlateUpdateError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 8: {
                MainPresenter.onRegisterDeviceError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 9: {
                // Each presenter branch casts before calling, so an item of the wrong type throws
                // ClassCastException and the presenter method never runs.
                MapPresenter.acceptError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 10: {
                PointsPresenter.handleUpdateError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 11: {
                ConsentsSettingsPresenter.handleFetchError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 12: {
                EditProfilePresenter.handleSmallInfoError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 13: {
                ProfilePresenter.handleConsentsError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 14: {
                ProfileStoresPresenter.handleSaveStoresError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 15: {
                RegistrationPresenter.handleRegisterError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 16: {
                // The only presenter branch fed a response object rather than a Throwable, so its
                // item must be a GetPaymentConfigurationResponse.
                BaseShopOfferPresenter.onPaymentConfigurationLoaded((ErrorHandlerFunction) this.callback, (GetPaymentConfigurationResponse) item);
                return;
            }
            case 17: {
                BaseShopOfferPresenter.onConfirmPurchaseError((ErrorHandlerFunction) this.callback, (Throwable) item);
                return;
            }
            case 18: {
                // The item is still cast to Throwable, so a non-Throwable item throws here, but
                // the callback receives null rather than the item.
                ErrorHandlerFunction result       = (ErrorHandlerFunction) this.callback;
                Throwable  throwable2      = (Throwable) item;
                Intrinsics.checkNotNullParameter("$res", result);
                result.invoke(null);
                return;
            }
            case 19: {
                ErrorHandlerFunction errorHandler1   = this.callback;
                Throwable throwable3 = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", errorHandler1);
                errorHandler1.invoke(throwable3);
                return;
            }
            // Example: tag 6 with an IOException reaches this branch and calls callback.invoke
            // with that exception.
            default: {
                ErrorHandlerFunction errorHandler2 = this.callback;
                Throwable throwable4       = (Throwable) item;
                Intrinsics.checkNotNullParameter("$tmp0", errorHandler2);
                errorHandler2.invoke(throwable4);
            }
        }
    }
}
