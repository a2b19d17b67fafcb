/*
 * Routes a single object to one of several fixed handlers chosen by the integer given at
 * construction, so one class can serve as mapping function, consumer, tab strategy and
 * database-open callback. apply transforms, rethrows or concatenates values, accept forwards
 * responses to repository and presenter handlers, and getDeviceType classifies the device from
 * package manager features. Both switch methods read the same dispatchKind, yet each number
 * selects unrelated branches in each, so the kind must suit the method the instance is handed to.
 */
package app.compat.core;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import com.app.seven.main.HomeFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnetia.api.models.PointsTierStatusModel;
import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.response.ActivateContentResponse;
import com.zalnetia.api.models.response.ContentLikeResponse;
import com.zalnetia.api.models.response.GetPointsIssuesResponse;
import com.zalnetia.api.models.response.GetProcessShopBasketResponse;
import com.zalnetia.api.models.response.GetScanShopTransactionStatusResponse;
import com.zalnetia.api.models.response.GetStoresResponse;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.api.models.response.UsageCodeResponse;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.repository.PointsRepository;
import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.consents.MasterConsentsPresenter;
import com.zalnetia.core.screens.deals.DealsPresenter;
import com.zalnetia.core.screens.main.CouponsPresenter;
import com.zalnetia.core.screens.map.MapPresenter;
import com.zalnetia.core.screens.registration.RegistrationPresenter;

import java.util.ArrayList;

import errors.DatabaseTimeoutException;
import observable.ObservableOps;
import keys.ContextKey;
import functions.DisposableCallback;
import functions.ResultConsumer;
import database.DatabaseOpener;

public final class ResultRouter implements TabLayoutMediator.TabConfigurationStrategy, DatabaseOpener.DatabaseOpenCallback, ObservableOps.ObservableOpsCallback, DisposableCallback, ResultConsumer {
    /**
     * Fixed at construction and read by apply and accept; for example kind 2 throws a timeout in
     * apply but forwards an InitializeAppResponse to the consent presenter in accept.
     */
    public final int dispatchKind;

    public ResultRouter(int dispatchKind) {
        this.dispatchKind = dispatchKind;
    }

    @Override
    public String getDeviceType(Context context) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Features are checked in a fixed order, so a device reporting both television and watch
        // yields tv; automotive is tested only from SDK 23 and embedded only from SDK 26, and an
        // empty string is returned when nothing matches.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : sdkVersion >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : sdkVersion >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 0, 1, 4 and anything above 9 have no case and reach the default scan-status
        // pass-through.
        switch (this.dispatchKind) {
            case 2:
                Throwable error = (Throwable) obj;
                ContextKey contextKey = DatabaseOpener.contextKey;
                // Case 2 never returns: it wraps the incoming Throwable as the cause of a
                // DatabaseTimeoutException.
                throw new DatabaseTimeoutException("Timed out while trying to open db.", error);
            case 3:
                Cursor cursor = (Cursor) obj;
                ContextKey contextKey2 = DatabaseOpener.contextKey;
                // Concatenate the blobs of all rows into one byte array
                ArrayList blobs = new ArrayList();
                // The first pass sums lengths so the result is allocated once; blobs of 3 and 5
                // bytes give an 8-byte array with the second copied at offset 3, and an empty
                // cursor yields a zero-length array.
                int totalSize = 0;
                while (cursor.moveToNext()) {
                    // Only the first column of each row is read.
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    totalSize += blob.length;
                }
                byte[] result = new byte[totalSize];
                int offset = 0;
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] chunk = (byte[]) blobs.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            case 5:
                return AuthRepository.acknowledgeSmallInfoUpdate((UserModel) obj);
            case 6:
                return AuthRepository.acknowledgeCultureUpdate((UserModel) obj);
            case 7:
                return ContentRepository.identityUsageCode((UsageCodeResponse) obj);
            case 8:
                return PointsRepository.returnTierStatus((PointsTierStatusModel) obj);
            case 9:
                return StoreRepository.passThroughProcessShopBasket((GetProcessShopBasketResponse) obj);
            default:
                return StoreRepository.passThroughScanStatus((GetScanShopTransactionStatusResponse) obj);
        }
    }

    @Override
    public void accept(Object obj) {
        // Kinds 1 to 6 each forward the response to one static handler; these numbers are
        // independent of those in apply.
        switch (this.dispatchKind) {
            case 1:
                PointsRepository.onPointsIssuesReceived((GetPointsIssuesResponse) obj);
                return;
            case 2:
                MasterConsentsPresenter.ignoreInitializedConsents((InitializeAppResponse) obj);
                return;
            case 3:
                DealsPresenter.onLikeSuccess((ContentLikeResponse) obj);
                return;
            case 4:
                CouponsPresenter.onActivateResponse((ActivateContentResponse) obj);
                return;
            case 5:
                MapPresenter.acceptStoresResponse((GetStoresResponse) obj);
                return;
            case 6:
                RegistrationPresenter.ignoreRegisterResponse((InitializeAppResponse) obj);
                return;
            default:
                // Any other kind, including 0, only casts the object, so a
                // non-InitializeAppResponse argument raises ClassCastException and nothing else
                // happens.
                InitializeAppResponse initializeAppResponse = (InitializeAppResponse) obj;
                return;
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Reads HomeFragment.DEFAULT_VALUE2 into a local and leaves the tab unchanged.
        int value = HomeFragment.DEFAULT_VALUE2;
    }
}
