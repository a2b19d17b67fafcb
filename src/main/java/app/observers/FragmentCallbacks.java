/*
 * Packs several callback roles into one class, with the int kind fixed at construction choosing
 * the behaviour of apply. Tab configuration does nothing, and name resolution goes straight to a
 * static call with the context. apply casts its argument to the type that kind expects and hands
 * it to one static mapping method on a repository class. Because the kind is chosen once, each
 * instance serves only one mapping, and the caller must pass values of the matching type.
 */
package app.observers;

import android.content.Context;
import android.database.Cursor;

import app.functions.DisposableCallback;
import app.platform.ObservableOps;
import app.storage.DatabaseOpener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.FirebaseCommonRegistrar;
import com.zalnetia.api.models.RatingsStoreStatisticsModel;
import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.response.GetProcessShopBasketResponse;
import com.zalnetia.api.models.response.GetRatingsCategoriesResponse;
import com.zalnetia.api.models.response.GetReceiptsResponse;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.repository.InviteRepository;
import com.zalnetia.core.repository.RatingRepository;
import com.zalnetia.core.repository.ReceiptsRepository;
import com.zalnetia.core.repository.StatisticsRepository;
import com.zalnetia.core.repository.StoreRepository;

import java.util.List;

public final class FragmentCallbacks implements TabLayoutMediator.TabConfigurationStrategy,
        DatabaseOpener.DatabaseOpenCallback, ObservableOps.ObservableOpsCallback, DisposableCallback {

    public final int kind;

    public FragmentCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Tabs need no configuration here.
    }

    @Override
    public final String resolveName(Context context) {
        // Returns the static call's result for the given context unchanged.
        return FirebaseCommonRegistrar.a(context);
    }

    @Override
    public final Object apply(Object value) {
        // Kinds 2 and 4 to 10 have their own case; every other value, including 0, 1, 3 and
        // negatives, falls through to the basket-response mapping after the switch.
        switch (kind) {
            case 2:
                // Advances the cursor one row and returns whether a row was there, boxed as a
                // Boolean.
                return ((Cursor) value).moveToNext();
            case 4:
                return AuthRepository.mapUserModel((UserModel) value);
            case 5:
                List listOf = (List) value;
                return ContentRepository.mapContentList(listOf);
            case 6:
                Throwable throwable = (Throwable) value;
                return InviteRepository.mapInviteError(throwable);
            case 7:
                GetRatingsCategoriesResponse getRatingsCategoriesResponse = (GetRatingsCategoriesResponse) value;
                return RatingRepository.mapCategoriesResponse(getRatingsCategoriesResponse);
            case 8:
                GetReceiptsResponse getReceiptsResponse = (GetReceiptsResponse) value;
                return ReceiptsRepository.mapReceiptsResponse(getReceiptsResponse);
            case 9:
                RatingsStoreStatisticsModel ratingsStoreStatisticsModel = (RatingsStoreStatisticsModel) value;
                return StatisticsRepository.mapStoreStatistics(ratingsStoreStatisticsModel);
            case 10:
                List list = (List) value;
                return StoreRepository.mapStoreList(list);
        }
        // Default path: for example, an instance with kind 3 given a GetProcessShopBasketResponse
        // returns mapBasketResponse of it, while any other argument type fails the cast here.
        GetProcessShopBasketResponse response = (GetProcessShopBasketResponse) value;
        return StoreRepository.mapBasketResponse(response);
    }
}
