/*
 * Main screen with a toolbar, a navigation drawer and a navigation host whose graph onCreate
 * switches to main_old. NavigationUI ties the toolbar, the action bar and the drawer menu to that
 * controller through an AppBarConfiguration built lazily from topLevelDestinationIds. Drawer items
 * with no destination in the graph are hidden. The presenter reports progress, section titles and
 * the user id through the MainView methods. Back and up both go through the same controller, and
 * views are looked up once and kept in viewCache.
 */
package com.app.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.callbacks.TokenCompleteListener;
import app.main.DrawerStateListener;
import app.listeners.NavigationDestinationListener;
import app.listeners.ProgressClickListener;
import app.listeners.ScreenUpdateObserver;
import app.screens.BaseActivity;
import app.utils.ViewUtils;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zalnetia.core.db.model.Section;
import com.zalnetia.core.screens.main.MainPresenter;
import com.zalnetia.core.screens.main.MainView;
import com.zalnetia.translation.AppStrings;

import dk.releaze.seveneleven.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;

import moxy.presenter.InjectPresenter;

public final class MainActivity extends BaseActivity implements AppBarConfiguration.OnNavigateUpListener, MainView {
    @InjectPresenter
    public MainPresenter presenter;
    /**
     * Id-to-view cache filled by getCachedView with views found in the activity's layout.
     */
    public LinkedHashMap<Integer, View> viewCache;
    /**
     * At these destinations the toolbar shows the drawer icon instead of an up arrow, and
     * navigating up opens the drawer.
     */
    public final Set<Integer> topLevelDestinationIds = SetsKt.setOf(R.id.profile, com.hbb20.R.id.home,
            R.id.earnedFragment, R.id.mapFragment, R.id.contactUsFragment, R.id.inviteFragment, R.id.coffeeReview);
    public final Lazy<AppBarConfiguration> appBarConfiguration;

    public MainActivity() {
        super();
        this.viewCache = new LinkedHashMap<>();
        // Lazy because the drawer is looked up by id, which only works after setContentView; the
        // first getValue comes in onCreate after that call. The fallback listener returns false,
        // so an up press with nothing to pop reports that it was not handled.
        this.appBarConfiguration = LazyKt.lazy(() -> new AppBarConfiguration.Builder(MainActivity.this.topLevelDestinationIds)
                .setOpenableLayout((DrawerLayout) MainActivity.this.getCachedView(R.id.drawerLayout))
                .setFallbackOnNavigateUpListener(() -> false)
                .build());
    }

    public final void configureToolbar(final boolean b) {
        // Hides the logo and turns on the up arrow; getSupportActionBar is null until
        // setSupportActionBar has run in onCreate.
        final ImageView imageView = (ImageView) this.getCachedView(R.id.toolbarLogo);
        ViewUtils.setVisible(imageView, false);
        final ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The main sections show the logo in the toolbar; other screens (mainMode false) show their
     * title instead.
     */
    public final void setMainMode(final boolean mainMode) {
        ViewUtils.setVisible(this.getCachedView(R.id.toolbarLogo), mainMode);
        final ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(!mainMode);
        }
    }

    @Override
    public final void onBackPressed() {
        // Trace: on coffeeReview the outer test passes (not profile) and the inner one fails, so
        // execution falls through to popBackStack; on profile the outer test fails and also
        // reaches it. Any other or null destination gets the default back handling.
        // popBackStack(home, false) keeps home itself on the stack.
        final NavDestination currentDestination = Navigation.findNavController(this, R.id.nav_host_fragment).getCurrentDestination();
        if (currentDestination == null || currentDestination.getId() != R.id.profile) {
            final NavDestination currentDestination2 = Navigation.findNavController(this, R.id.nav_host_fragment).getCurrentDestination();
            if (currentDestination2 == null || currentDestination2.getId() != R.id.coffeeReview) {
                super.onBackPressed();
                return;
            }
        }
        // From the profile and coffee review screens, back returns to home.
        Navigation.findNavController(this, R.id.nav_host_fragment).popBackStack(com.hbb20.R.id.home, false);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_main);
        // The toolbar must become the action bar before setupActionBarWithNavController, which
        // drives its title and up arrow.
        this.setSupportActionBar((Toolbar) this.getCachedView(R.id.toolbar));
        final NavController controller = Navigation.findNavController(this, R.id.nav_host_fragment);
        // activity_main's host starts on the seven graph; this screen has its own destinations.
        controller.setGraph(R.navigation.main_old);
        final Toolbar toolbar = (Toolbar) this.getCachedView(R.id.toolbar);
        NavigationUI.setupWithNavController(toolbar, controller, this.appBarConfiguration.getValue());
        NavigationUI.setupActionBarWithNavController(this, controller, this.appBarConfiguration.getValue());
        final NavigationView navigationView = (NavigationView) this.getCachedView(R.id.navView);
        NavigationUI.setupWithNavController(navigationView, controller);
        // The drawer shows the items of this graph's destinations (drawer_main's older group among them).
        final Menu drawer = navigationView.getMenu();
        // An item stays visible only if findNode locates its id in the current graph; an entry
        // whose destination is not in main_old is hidden.
        for (int i = 0; i < drawer.size(); i++) {
            drawer.getItem(i).setVisible(controller.getGraph().findNode(drawer.getItem(i).getItemId()) != null);
        }
        // Destination changes go to NavigationDestinationListener and drawer events to
        // DrawerStateListener, both given this activity.
        controller.addOnDestinationChangedListener(new NavigationDestinationListener(this));
        ((DrawerLayout) this.getCachedView(R.id.drawerLayout)).addDrawerListener(new DrawerStateListener(this));
        // The token request is asynchronous; its outcome arrives later in TokenCompleteListener,
        // not within onCreate.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenCompleteListener(0, this));
    }

    public final void onLeftMenuHeaderClocked(final View view) {
        // Navigating only when not already on profile avoids stacking a second profile entry; the
        // drawer is closed either way.
        final NavDestination currentDestination = Navigation.findNavController(this, R.id.nav_host_fragment).getCurrentDestination();
        if (currentDestination == null || currentDestination.getId() != R.id.profile) {
            Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.profile, null, null);
        }
        ((DrawerLayout) this.getCachedView(R.id.drawerLayout)).closeDrawers();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // onNavDestinationSelected returns true when the item id names a destination it navigated
        // to; otherwise the default handling runs.
        return NavigationUI.onNavDestinationSelected(menuItem, Navigation.findNavController(this, R.id.nav_host_fragment))
                || super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void showProgress(final boolean b, final String s) {
        final FrameLayout frameLayout = (FrameLayout) this.getCachedView(R.id.progressBar);
        // The overlay's visibility follows b, and a click listener is set on it on every call,
        // whether it is shown or hidden.
        ViewUtils.setVisible(frameLayout, b);
        ((FrameLayout) this.getCachedView(R.id.progressBar)).setOnClickListener(new ProgressClickListener(0));
    }

    @Override
    public final void showSectionName(final LiveData<List<Section>> liveData) {
        // Only the first header view is read, and missing title views are skipped; the five menu
        // items below must exist, since findItem returns null for an absent id.
        final View headerView = ((NavigationView) this.getCachedView(R.id.navView)).getHeaderView(0);
        final TextView textView = (TextView) headerView.findViewById(R.id.myPageTitle);
        if (textView != null) {
            textView.setText(AppStrings.INSTANCE.getTitleMyPage());
        }
        final TextView textView2 = (TextView) headerView.findViewById(R.id.myPageText);
        if (textView2 != null) {
            textView2.setText(AppStrings.INSTANCE.getTitleMyPageSubText());
        }
        final MenuItem homeItem = ((NavigationView) this.getCachedView(R.id.navView)).getMenu().findItem(com.hbb20.R.id.home);
        final AppStrings strings = AppStrings.INSTANCE;
        homeItem.setTitle(strings.getTitleHomeSection());
        ((NavigationView) this.getCachedView(R.id.navView)).getMenu().findItem(R.id.mapFragment).setTitle(strings.getTitleStoreSection());
        ((NavigationView) this.getCachedView(R.id.navView)).getMenu().findItem(R.id.inviteFragment).setTitle(strings.getTitleFriendReferalSection());
        ((NavigationView) this.getCachedView(R.id.navView)).getMenu().findItem(R.id.contactUsFragment).setTitle(strings.getTitleContactUsSection());
        ((NavigationView) this.getCachedView(R.id.navView)).getMenu().findItem(R.id.coffeeReview).setTitle(strings.getTitleCoffeeReviewSection());
        // Observing with the activity as owner delivers list updates to ScreenUpdateObserver only
        // while the activity is started, and stops them when it is destroyed.
        liveData.observe(this, new ScreenUpdateObserver(0, this));
    }

    @Override
    public final void showUserId(final String s) {
        // Delegates to MainView's default implementation.
        MainView.DefaultImpls.showUserId(this, s);
    }

    // Looks a view up in the activity's layout and caches it by id.
    public final View getCachedView(final int n) {
        final LinkedHashMap<Integer, View> viewCache = this.viewCache;
        // Unlike the fragments' versions, this searches the activity window directly, so it needs
        // only setContentView to have run; a miss is not cached.
        View view = viewCache.get(n);
        if (view == null) {
            view = this.findViewById(n);
            if (view != null) {
                viewCache.put(n, view);
            }
        }
        return view;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // navigateUp pops to the previous destination, or at a top-level destination opens the
        // drawer; when neither applies, the fallback listener's false is returned.
        return NavigationUI.navigateUp(Navigation.findNavController(this, R.id.nav_host_fragment),
                this.appBarConfiguration.getValue());
    }
}
