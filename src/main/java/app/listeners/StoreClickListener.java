/*
 * Click listener that pairs an owner object with a data item and lets type decide how both are
 * cast and what happens. Several branches hand a Store or Consent to a listener or presenter owned
 * by an adapter, two start a dial intent, one opens a page in BrowserActivity and one passes a
 * coupon id to the home presenter. The owner must have the class its type expects, or the click
 * fails at the cast.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import bd.Intrinsics;

import com.app.main.BrowserActivity;
import com.app.main.HomeFragment;
import com.app.main.map.StoreDetailActivity;
import com.app.profile.ConsentsSettingsFragment;
import com.app.profile.ProfileFragment;
import com.app.seven.profile.StoresFragment;
import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.db.model.User;

import storelist.BaseStoreListAdapter;

public final class StoreClickListener implements View.OnClickListener {
    /**
     * The data the click concerns, such as a Coupon, Store, Consent or User, fixed when the
     * listener is built.
     */
    public final Object item;
    /**
     * The screen or adapter that handles the click; its class must match the branch type selects.
     */
    public final Object target;
    public final int type;

    public StoreClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        Object obj2 = this.item;
        switch (i) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) obj;
                Coupon coupon = (Coupon) obj2;
                Intrinsics.f("this$0", homeFragment);
                // Only the coupon's id goes to the presenter, not the coupon itself.
                homeFragment.getPresenter().onLoyaltyClicked(coupon.getId());
                return;
            }
            case 1: {
                // The activity is held as a Context, which is all startActivity needs.
                Context context = (StoreDetailActivity) obj;
                Store store = (Store) obj2;
                Intrinsics.f("this$0", context);
                Intrinsics.f("$store", store);
                // A store with no phone still opens the dialer, with an empty tel: number, instead
                // of failing on null.
                String phone = store.getPhone();
                context.startActivity(new Intent("android.intent.action.DIAL",
                        Uri.fromParts("tel", phone != null ? phone : "", null)));
                return;
            }
            case 2: {
                ConsentsSettingsFragment.ConsentsAdapter adapter = (ConsentsSettingsFragment.ConsentsAdapter) obj;
                Consent consent = (Consent) obj2;
                Intrinsics.f("this$0", adapter);
                Intrinsics.f("$item", consent);
                // Forwards the bound consent to the adapter's listener field, which does the
                // opening.
                adapter.listener.openConsent(consent);
                return;
            }
            case 3: {
                Fragment profileFragment = (ProfileFragment) obj;
                User user = (User) obj2;
                Intrinsics.f("this$0", profileFragment);
                Intrinsics.f("$user", user);
                Intent intent = new Intent(profileFragment.getContext(), BrowserActivity.class);
                // Opens the address from getUserMyPage in BrowserActivity under the "url" extra,
                // the same extra ContactUsFragment uses.
                intent.putExtra("url", user.getUserMyPage());
                profileFragment.startActivity(intent);
                return;
            }
            case 4: {
                // Each row gets its own listener holding the adapter and that row's store, so a
                // click reports exactly the store that was bound.
                BaseStoreListAdapter adapter = (BaseStoreListAdapter) obj;
                Store store = (Store) obj2;
                Intrinsics.f("this$0", adapter);
                Intrinsics.f("$item", store);
                adapter.listener.clickOnStore(store);
                return;
            }
            case 5: {
                // The app.map adapter is held as its base type, so this uses the same listener
                // field as case 4.
                BaseStoreListAdapter adapter = (app.map.StoreListAdapter) obj;
                Store store = (Store) obj2;
                Intrinsics.f("this$0", adapter);
                Intrinsics.f("$store", store);
                adapter.listener.clickOnStore(store);
                return;
            }
            case 6: {
                Context context = (com.app.seven.main.map.StoreDetailActivity) obj;
                Store store = (Store) obj2;
                Intrinsics.f("this$0", context);
                Intrinsics.f("$store", store);
                // Same null-phone fallback as case 1, for the StoreDetailActivity from the seven
                // package.
                String phone = store.getPhone();
                context.startActivity(new Intent("android.intent.action.DIAL",
                        Uri.fromParts("tel", phone != null ? phone : "", null)));
                return;
            }
            default: {
                StoresFragment.StoresAdapter adapter = (StoresFragment.StoresAdapter) obj;
                Store store = (Store) obj2;
                Intrinsics.f("this$0", adapter);
                Intrinsics.f("$item", store);
                // Unlike the store list adapters, this one reports the store to its presenter
                // rather than to a listener field.
                adapter.getPresenter().clickOnStore(store);
                return;
            }
        }
    }
}
