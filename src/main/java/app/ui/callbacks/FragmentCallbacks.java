/*
 * One callback object serving five interfaces, each for a different owner. Every method casts the
 * owner to the type it expects, so an instance works only for the interface matching the object it
 * was built with. Any other call throws ClassCastException. The callbacks set tab titles, expand
 * the map panel, restart the receipts list, fetch shop offers for a user, and load stores near a
 * location.
 */
package app.ui.callbacks;

import android.location.Location;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.main.rating.AllReviewsFragment;
import com.app.seven.auth.registration.RegistrationStoresFragment;
import com.app.seven.main.map.MapFragment;
import com.app.seven.main.receipts.ReceiptsListFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.repository.StoreRepository;

import dk.releaze.seveneleven.R;

import maps.GoogleMapWrapper;

import ui.ViewReadyListener;

import app.map.PanelExpander;

import disposables.DisposableCallback;

public final class FragmentCallbacks implements TabLayoutMediator.TabConfigurationStrategy, ViewReadyListener, GoogleMapWrapper.LocationConsumer, SwipeRefreshLayout.OnRefreshListener, DisposableCallback {

    public final Object owner;

    public FragmentCallbacks(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        AllReviewsFragment fragment = (AllReviewsFragment) this.owner;
        // position indexes tabTitles directly, so the array needs an entry for every tab the
        // mediator creates.
        String title = fragment.tabTitles[position];
        tab.setText(title);
    }

    @Override
    public final void onViewReady() {
        MapFragment fragment = (MapFragment) this.owner;
        View view = (LinearLayout) fragment.findCachedView(R.id.metadataLayout);
        // The cached lookup may return null, for example before the layout exists. In that case
        // nothing is posted.
        if (view != null) {
            // Posting queues the expander on the view's message queue instead of running it inside
            // the ready callback.
            view.post(new PanelExpander(fragment, 1));
        }
    }

    @Override
    public final void onRefresh() {
        ReceiptsListFragment fragment = (ReceiptsListFragment) this.owner;
        // Resetting to page 1 before reloading makes a pull-to-refresh start the list over.
        fragment.currentPage = 1;
        fragment.getViewModel().loadReceiptsWithStores();
    }

    @Override
    public final Object apply(Object input) {
        // The input is cast to User and passed with the owner repository to the static fetch.
        return StoreRepository.fetchShopOffersPreviewForUser((StoreRepository) this.owner, (User) input);
    }

    @Override
    public final void accept(Object object) {
        RegistrationStoresFragment fragment = (RegistrationStoresFragment) this.owner;
        Location location = (Location) object;
        // A null location skips the coordinates, but the stores still load using the view model's
        // current latitude and longitude.
        if (location != null) {
            fragment.getViewModel().setLatitude(location.getLatitude());
            fragment.getViewModel().setLongitude(location.getLongitude());
        }
        fragment.getViewModel().getAllStores();
    }
}
