/*
 * One class stands in for several callback interfaces, and the type code from the constructor
 * selects the behaviour inside each method. In apply(), codes 1 to 3 read database cursors, and
 * the higher codes pass responses or user models to static mapping helpers. accept() sends
 * responses and errors to repository handlers, and getDeviceType() reads the app's installer
 * package. The type is the only state.
 */
package com.zalnetia.core.repository;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;

import mapping.LevelMapping;

import app.transport.ContextRecord;
import records.RecordFactory;

import com.app.main.HomeFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.FirebaseCommonRegistrar;
import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.response.CheckIsValidReferralResponse;
import com.zalnetia.api.models.response.GetContentResponse;
import com.zalnetia.api.models.response.GetPaymentConfigurationResponse;
import com.zalnetia.api.models.response.GetPromoCodeVerifyResponse;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.api.models.response.SharePointsResponse;
import com.zalnetia.core.network.ApiException;

import java.util.ArrayList;

import keys.ContextKey;

import observable.ObservableOps;

import retrofit2.Response;

import functions.DisposableCallback;
import functions.ResultConsumer;

import storage.DatabaseOpener;

public final class RepositoryCallbacks implements ResultConsumer, TabLayoutMediator.TabConfigurationStrategy, DatabaseOpener.DatabaseOpenCallback, ObservableOps.ObservableOpsCallback, DisposableCallback {
    // Selects which callback the methods below forward to.
    public final int type;

    public RepositoryCallbacks(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        // Stays null when case 3 finds no row, so that case returns null rather than zero.
        Long l = null;
        switch (i) {
            case 1:
                Cursor cursor = (Cursor) obj;
                ContextKey contextKey = DatabaseOpener.CONTEXT_KEY;
                // Reads only the first row's first column as a long; an empty cursor yields 0.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return 0L;
            case 2:
                Cursor cursor2 = (Cursor) obj;
                ContextKey contextKey2 = DatabaseOpener.CONTEXT_KEY;
                ArrayList arrayList = new ArrayList<>();
                // Each row becomes one record, built from column 1 as the name, column 2 as an int
                // turned into a level, and column 3 as Base64 text decoded into the data bytes.
                while (cursor2.moveToNext()) {
                    ContextRecord.Builder builder = RecordFactory.newBuilder();
                    builder.setName(cursor2.getString(1));
                    builder.setLevel(LevelMapping.fromInt(cursor2.getInt(2)));
                    String string = cursor2.getString(3);
                    // A null column keeps data null instead of reaching the decoder; flag 0 is
                    // Base64.DEFAULT.
                    builder.data = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            case 3:
                Cursor cursor3 = (Cursor) obj;
                ContextKey contextKey3 = DatabaseOpener.CONTEXT_KEY;
                // Unlike case 1, an empty cursor gives null here, so callers can tell "no row"
                // apart from a stored zero.
                if (cursor3.moveToNext()) {
                    l = Long.valueOf(cursor3.getLong(0));
                }
                return l;
            case 5:
                return AuthRepository.mapUserModel((UserModel) obj);
            case 6:
                return InviteRepository.mapReferralResponse((CheckIsValidReferralResponse) obj);
            case 7:
                return PointsRepository.mapSharePointsResponse((SharePointsResponse) obj);
            case 8:
                return ReceiptsRepository.mapUserModel((UserModel) obj);
            case 9:
                return StoreRepository.mapUserModel((UserModel) obj);
            case 10:
                return StoreRepository.mapPaymentConfiguration((GetPaymentConfigurationResponse) obj);
            // Any code without its own case ends here and expects a
            // GetPaymentConfigurationResponse.
            default:
                return StoreRepository.extractPaymentConfiguration((GetPaymentConfigurationResponse) obj);
        }
    }

    @Override
    public final String getDeviceType(Context context) {
        // The package manager returns null when no installer is recorded for this app.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer yields an empty string without calling the formatter.
        return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
    }

    @Override
    public final void accept(Object obj) throws ApiException {
        // Uses the same type codes as apply() but routes them to unrelated handlers, so one code
        // means different things in each interface.
        switch (this.type) {
            case 0:
                AuthRepository.checkInitializeResponse((InitializeAppResponse) obj);
                return;
            case 1:
                ContentRepository.onContentLoaded((GetContentResponse) obj);
                return;
            case 2:
                InviteRepository.onInviteResult((Response) obj);
                return;
            case 3:
                // Code 3 receives a Throwable, making it an error callback, while code 4 handles
                // the successful verify response.
                StoreRepository.onPromoCodeError((Throwable) obj);
                return;
            case 4:
                StoreRepository.onPromoCodeVerified((GetPromoCodeVerifyResponse) obj);
                return;
            default:
                GetContentResponse getContentResponse = (GetContentResponse) obj;
                return;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int count = HomeFragment.defaultCount;
    }
}
