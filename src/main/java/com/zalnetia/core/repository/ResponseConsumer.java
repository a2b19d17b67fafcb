/*
 * accept() hands a received value to a static callback chosen by the type code. Codes 0 to 4 go to
 * PointsRepository, StatisticsRepository and StoreRepository handlers, and codes 5 to 9 go to the
 * unauthorized-user, orders, profile and registration presenters. Each code fixes the input class:
 * a Throwable for the error handlers, and a response or User otherwise. A mismatched value throws
 * ClassCastException.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.response.GetContentResponse;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.api.models.response.RegisterDeviceResponse;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter;
import com.zalnetia.core.screens.orders.OrdersPresenter;
import com.zalnetia.core.screens.profile.ProfilePresenter;
import com.zalnetia.core.screens.registration.RegistrationPresenter;

import functions.ResultConsumer;

public final class ResponseConsumer implements ResultConsumer {
    // Selects which callback accept() forwards to.
    public final int type;

    /**
     * The type is the only state, so one instance can serve any stream that needs that code.
     */
    public ResponseConsumer(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            // Codes 0, 2 and 3 are error callbacks and receive a Throwable.
            case 0:
                PointsRepository.onError((Throwable) obj);
                return;
            case 1:
                PointsRepository.onContentLoaded((GetContentResponse) obj);
                return;
            case 2:
                StatisticsRepository.onError((Throwable) obj);
                return;
            case 3:
                StoreRepository.onError((Throwable) obj);
                return;
            case 4:
                StoreRepository.onUserLoaded((User) obj);
                return;
            case 5:
                UnauthorizedUserPresenter.onContentLoaded((GetContentResponse) obj);
                return;
            case 6:
                UnauthorizedUserPresenter.onUserLoaded((User) obj);
                return;
            case 7:
                OrdersPresenter.onContentLoaded((GetContentResponse) obj);
                return;
            case 8:
                ProfilePresenter.onDeviceRegistered((RegisterDeviceResponse) obj);
                return;
            case 9:
                RegistrationPresenter.onAppInitialized((InitializeAppResponse) obj);
                return;
            case 10:
                RegisterDeviceResponse registerDeviceResponse = (RegisterDeviceResponse) obj;
                return;
            default:
                InitializeAppResponse initializeAppResponse = (InitializeAppResponse) obj;
                return;
        }
    }
}
