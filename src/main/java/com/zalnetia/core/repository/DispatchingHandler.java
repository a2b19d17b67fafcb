/*
 * Packs several unrelated callbacks into one object holding two untyped values and a selector.
 * apply either reads the events of one transport context from SQLite and joins their metadata, or
 * forwards a User to StoreRepository or ReceiptPresenter. accept forwards a result to a repository
 * or presenter. onNavigationItemSelected navigates and then closes the enclosing container. What
 * first and second must hold depends on the selector and on which method fires, because every
 * branch casts them unchecked; a mismatch only fails with ClassCastException when the callback
 * runs.
 */
package com.zalnetia.core.repository;

import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.zalnetia.api.models.UserModel;
import com.zalnetia.api.models.request.ProcessShopBasketRawReq;
import com.zalnetia.api.models.response.GetContentResponse;
import com.zalnetia.api.models.response.GetPromoCodeVerifyResponse;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.api.models.response.UsageCodeStatusResponse;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.screens.consents.MasterConsentsPresenter;
import com.zalnetia.core.screens.main.CouponsScanPresenter;
import com.zalnetia.core.screens.receipt.ReceiptPresenter;
import com.zalnetia.core.screens.shop.BaseShopOfferPresenter;
import com.zalnetia.core.screens.shop.ShopOfferPresenter;

import app.map.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import app.transport.k_2;

import z5.l_2;

public final class DispatchingHandler implements tb.b_2, NavigationView.OnNavigationItemSelectedListener, l_2.a_2, tb.c_2 {
    /**
     * The type depends on the route: an event store for apply case 1, a navigation controller for
     * onNavigationItemSelected, and a String for accept cases 0 and 4.
     */
    public final Object first;
    public final Object second;
    // Chooses which callback runs.
    public final int selector;

    public DispatchingHandler(int i, Object obj, Object obj2) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Dedicated constructor for accept case 4. It puts the receiver in second and the string in
     * first, the same layout accept case 0 uses, which differs from the other accept branches.
     */
    public DispatchingHandler(CouponsScanPresenter presenter, String usageCode) {
        this.selector = 4;
        this.second = presenter;
        this.first = usageCode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 1:
                {
                    l_2 eventStore = (l_2) this.first;
                    k_2 contextRecord = (k_2) this.second;
                    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                    r5.b_2 encoding = l_2.l;
                    ArrayList arrayList = new ArrayList();
                    // When no context id is found, the events query is skipped and arrayList stays
                    // empty for the rest of the method.
                    Long contextId = l_2.h(sQLiteDatabase, contextRecord);
                    if (contextId != null) {
                        // Queries the event columns for that context, with the limit argument
                        // taken from eventStore; arrayList is handed to the row handler, and every
                        // later step reads its entries from that list.
                        l_2.D(sQLiteDatabase.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(eventStore.k.c())), new z5.k_2(eventStore, arrayList, contextRecord));
                    }
                    HashMap hashMap = new HashMap();
                    // Builds a comma-separated IN clause from each entry's b() value, with no
                    // comma after the last one; entries giving 3 and 7 produce event_id IN (3,7).
                    StringBuilder sb = new StringBuilder("event_id IN (");
                    int i = 0;
                    while (i < arrayList.size()) {
                        sb.append(((z5.h) arrayList.get(i)).b());
                        if (i < arrayList.size() - 1) {
                            sb.append(',');
                        }
                        i++;
                    }
                    sb.append(')');
                    // Reads name/value metadata for those events; hashMap is handed to the row
                    // handler, and its values are later read as sets keyed by the same b() value
                    // used in the IN clause.
                    l_2.D(sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new a_2(4, hashMap));
                    // Attach the loaded metadata to each event.
                    ListIterator listIterator = arrayList.listIterator();
                    // Entries whose key is absent from hashMap are left untouched; the rest are
                    // rebuilt from their own builder with each name/value pair added.
                    while (listIterator.hasNext()) {
                        z5.h eventEntry = (z5.h) listIterator.next();
                        if (hashMap.containsKey(eventEntry.b())) {
                            u5.a_2.a_3 builder = eventEntry.a().i();
                            for (l_2.b_2 metadataEntry : (Set<l_2.b_2>) hashMap.get(eventEntry.b())) {
                                builder.a(metadataEntry.a, metadataEntry.b);
                            }
                            // listIterator.set puts the rebuilt entry into the same slot during
                            // the walk, so the returned list keeps the query's order and size.
                            listIterator.set(new z5.b_2(eventEntry.b(), eventEntry.c(), builder.b()));
                        }
                    }
                    return arrayList;
                }
            case 2:
                // Case 2 needs a StoreRepository in first and a String in second; every selector
                // other than 1 and 2 reaches the ReceiptPresenter branch with a List in first.
                return StoreRepository.scanShopTransactionStatusFor((StoreRepository) this.first, (String) this.second, (User) obj);
            default:
                return ReceiptPresenter.forwardReceiptsForUser((List) this.first, (ReceiptPresenter) this.second, (User) obj);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        a1.i_2 navController = (a1.i_2) this.first;
        View navigationView = (NavigationView) this.second;
        boolean handled = d1.e_2.f(item, navController);
        // The container is closed only when the item was handled, and the result is returned
        // either way so the NavigationView can show the item as selected.
        if (handled) {
            ViewParent parent = navigationView.getParent();
            // A parent implementing Openable, such as a DrawerLayout, is closed directly;
            // otherwise the BottomSheetBehavior found for the view, if any, is given state 5.
            if (parent instanceof androidx.customview.widget.Openable) {
                ((androidx.customview.widget.Openable) parent).close();
            } else {
                BottomSheetBehavior behavior = d1.e_2.a(navigationView);
                if (behavior != null) {
                    behavior.setState(5);
                }
            }
        }
        return handled;
    }

    @Override
    public final void accept(Object obj) {
        // Selector 1 here means onLoadContentSuccess, not the event query that apply runs for 1.
        // Selector 3 is not listed, so it lands in the default ShopOfferPresenter branch like any
        // other unlisted value.
        int i = this.selector;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                AuthRepository.saveMatchingGroup((AuthRepository) secondValue, (String) firstValue, (UserModel) obj);
                return;
            case 1:
                ContentRepository.onLoadContentSuccess((ContentRepository) firstValue, (ad.a_2) secondValue, (GetContentResponse) obj);
                return;
            case 2:
                MasterConsentsPresenter.onProfileLoaded((MasterConsentsPresenter) firstValue, (InitializeAppResponse) secondValue, (User) obj);
                return;
            case 4:
                CouponsScanPresenter.handleUsageCodeStatus((CouponsScanPresenter) secondValue, (String) firstValue, (UsageCodeStatusResponse) obj);
                return;
            case 5:
                ReceiptPresenter.sendReceipts((ReceiptPresenter) firstValue, (List) secondValue, (String) obj);
                return;
            case 6:
                BaseShopOfferPresenter.onPromoCodeVerified((BaseShopOfferPresenter) firstValue, (ad.l_2) secondValue, (GetPromoCodeVerifyResponse) obj);
                return;
            default:
                ShopOfferPresenter.onUserLoadedForPurchase((ShopOfferPresenter) firstValue, (ProcessShopBasketRawReq) secondValue, (User) obj);
                return;
        }
    }
}
