/*
 * Hosts the main screen: a navigation host with a toolbar, a side drawer and a navigation menu,
 * and it acts as the view for both injected presenters. onCreate wires the toolbar, the drawer and
 * the menu to one NavController and registers destination and drawer listeners. The presenters
 * then call back through showUser, showUserId, showSectionName and showProgress. showUser records
 * the login state in isUserLoggedIn, which a later header click reads, and showProgress keeps a
 * per-key map that decides whether the shared spinner is shown. Views are looked up through
 * findViewCached, and the drawer configuration is built lazily on first use.
 */
package com.app.seven.main;

import a1.g0_2;

import navigation.NavController;
import navigation.NavDestination;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.m_2;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import bd.Intrinsics;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zalnetia.core.db.model.Section;
import com.zalnetia.core.screens.main.MainPresenter;
import com.zalnetia.core.screens.main.MainView;
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter;
import com.zalnetia.core.screens.main.UnauthorizedUserView;
import com.zalnetia.translation.AppStrings;

import app.callbacks.CallbackAdapter;
import app.listeners.CouponsClickListener;
import app.listeners.ScreenUpdateObserver;
import app.screens.BaseActivity;
import app.screens.RowClickListener;

import dk.releaze.seveneleven.R;

import navigationui.AppBarConfiguration;
import navigationui.AppBarDestinationListener;
import navigationui.NavigationHelper;

import androidx.appcompat.app.ActionBar;

import app.main.DrawerStateListener;
import g3.HomeActionHandler;
import g3.MainMenuItemListener;
import g3.NavigateUpHandler;
import g3.ReturnFalseFunction;
import g3.ToolbarDestinationListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import moxy.presenter.InjectPresenter;

import kotlin.Lazy;

import views.ViewUtils;

import navigationtoolbar.NavControllerFinder;

import kotlin.jvm.functions.Function0;

import appcontext.AppContextProvider;

public final class MainActivity extends BaseActivity implements AppBarConfiguration.a_2, MainView, UnauthorizedUserView {

    public static final int DEFAULT_VALUE = 0;

    /**
     * A set of Ids that correspond to the NavigationView's top level navigation destination items.
     */
    public final Set<Integer> topLevelDestinationIds = m_2.G(new Integer[]{
            R.id.profile,
            R.id.home,
            R.id.couponsFragment,
            R.id.loyaltyFragment,
            R.id.rewardsFragment,
            R.id.activitiesFragment,
            R.id.shopFragment,
            R.id.inviteFragment,
            R.id.mapFragment,
            R.id.contactUsFragment
    });
    /**
     * Built on the first getValue call, not at construction, because it needs the drawerLayout
     * view, which exists only after setContentView; the first read happens in onCreate after the
     * layout is set.
     */
    public final Lazy drawerConfig = g0_2.o(
            new Function0() {
                @Override
                public final Object invoke() {
                    Set<Integer> destinationIds = topLevelDestinationIds;
                    DrawerLayout drawerLayout = (DrawerLayout) MainActivity.this.findViewCached(R.id.drawerLayout);
                    ReturnFalseFunction fallback = ReturnFalseFunction.INSTANCE;
                    Intrinsics.f("topLevelDestinationIds", destinationIds);
                    // The ids are copied into a fresh HashSet, so the configuration holds its own
                    // set of top-level destinations.
                    Set<Integer> ids = new HashSet<>();
                    ids.addAll(destinationIds);
                    return new AppBarConfiguration(
                            ids,
                            drawerLayout,
                            new NavigateUpHandler(fallback)
                    );
                }
            }
    );
    /**
     * Maps a caller's progress key to whether it wants the spinner shown. Keys are never removed,
     * only set to false, so the spinner stays visible while any key is still true.
     */
    public HashMap<String, Boolean> progressStates = new HashMap<>();
    @InjectPresenter public MainPresenter presenter;
    @InjectPresenter public UnauthorizedUserPresenter presenterProfile;
    /**
     * Stays null until showUser runs. A header click before then is handled the same as a
     * logged-out user.
     */
    public Boolean isUserLoggedIn;
    /**
     * Maps a view id to its View. Only successful lookups are stored, so a missing id is searched
     * again on every call.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onBackPressed() {
        final NavController navController = m_2.v(this, R.id.nav_host_fragment);
        NavDestination currentDestination = navController.g();
        boolean isProfileDestination;
        // Back on the profile destination is redirected to the call with R.id.home instead of the
        // default back handling. All other destinations, including a null current destination,
        // fall through to the superclass.
        if (currentDestination != null && currentDestination.o_2 == R.id.profile) {
            isProfileDestination = true;
        } else {
            isProfileDestination = false;
        }
        boolean onProfile = isProfileDestination;
        if (onProfile) {
            m_2.v(this, R.id.nav_host_fragment).p(R.id.home, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Intent intent = this.getIntent();
        if ((intent != null ? intent.getData() : null) != null) {
            this.setIntent(intent);
        }

        this.setSupportActionBar((Toolbar) this.findViewCached(R.id.toolbar));
        final NavController navCon = m_2.v(this, R.id.nav_host_fragment);
        Toolbar toolbar = (Toolbar) this.findViewCached(R.id.toolbar);
        Intrinsics.e("toolbar", toolbar);
        // This is the first read of drawerConfig, which triggers the lazy build after
        // setContentView so that the drawerLayout view can be found.
        NavControllerFinder.setupToolbar(toolbar, navCon, (AppBarConfiguration) drawerConfig.getValue());

        // Attach the AppBarDestinationListener to the navigation controller
        AppBarConfiguration configuration = (AppBarConfiguration) drawerConfig.getValue();
        Intrinsics.f("configuration", configuration);
        navCon.b(new AppBarDestinationListener(this, configuration));

        NavigationView navView = (NavigationView) this.findViewCached(R.id.navView);
        Intrinsics.e("navView", navView);
        NavigationHelper.setupNavigationView(navView, navCon);

        // Add a navigation listener to the NavigationView
        NavigationView navigationView = (NavigationView) this.findViewCached(R.id.navView);
        navigationView.setNavigationItemSelectedListener(new HomeActionHandler(0, navCon, this));

        navCon.b(new ToolbarDestinationListener(this));

        ((DrawerLayout) this.findViewCached(R.id.drawerLayout)).addDrawerListener(new DrawerStateListener(this));

        // Register a completion callback on the Firebase messaging instance's task
        com.google.firebase.messaging.a_2 messagingStore = FirebaseMessaging.l;
        FirebaseMessaging messaging;
        // The shared messaging instance is fetched while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(AppContextProvider.getInstance());
        }
        messaging.c().e(new CallbackAdapter(1, this));
    }

    /**
     * Example: with isUserLoggedIn true on the home destination, it navigates to profile and
     * closes the drawer. If it is true while already on profile, it only closes the drawer. If it
     * is null or false, it goes to registration and the drawer is left as it is.
     */
    public final void onLeftMenuHeaderClocked(final View view) {
        Intrinsics.f("view", view);
        if (isUserLoggedIn != null) {
            Intrinsics.c(isUserLoggedIn);
            if (isUserLoggedIn) {
                NavDestination currentDestination = m_2.v(this, R.id.nav_host_fragment).g();
                boolean isProfileDestination;
                if (currentDestination != null && currentDestination.o_2 == R.id.profile) {
                    isProfileDestination = true;
                } else {
                    isProfileDestination = false;
                }

                boolean onProfile = isProfileDestination;
                if (!onProfile) {
                    // Navigation is skipped when profile is already the current destination.
                    m_2.v(this, R.id.nav_host_fragment).l(R.id.profile, null, null);
                }

                ((DrawerLayout) this.findViewCached(R.id.drawerLayout)).closeDrawers();
                return;
            }
        }

        goToRegistration();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.f("item", item);
        // The navigation helper gets the first chance to handle the item, and the superclass runs
        // only when the helper returns false.
        return NavigationHelper.navigateToMenuItem(item, m_2.v(this, R.id.nav_host_fragment))
                || super.onOptionsItemSelected(item);
    }

    @Override
    public final void showProgress(final boolean show, final String key) {
        // Example: show(true,"a") followed by show(false,"b") leaves the spinner visible because
        // "a" is still true. A later show(false,"a") hides it. The click listener is attached
        // again on every call.
        Boolean shown = show;
        this.progressStates.put(key, shown);
        FrameLayout progressBar = (FrameLayout) this.findViewCached(R.id.progressBar);
        Intrinsics.e("progressBar", progressBar);
        ViewUtils.setVisible(progressBar, anyBooleanTrue(progressStates));
        ((FrameLayout) MainActivity.this.findViewCached(R.id.progressBar))
                .setOnClickListener(new CouponsClickListener(2));
    }

    // True when at least one progress key is currently active.
    private static boolean anyBooleanTrue(final HashMap<String, Boolean> states) {
        // An empty map gives false. A key mapped to a null Boolean would throw on unboxing, but
        // showProgress always stores a non-null value.
        Intrinsics.f("<this>", states);
        Iterator<Map.Entry<String, Boolean>> iterator = states.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getValue().booleanValue()) {
                return true;
            }
        }
        return false;
    }

    // Sets the localized title of a side menu item.
    private void onNavigationItemSelected(final MenuItem it) {
        // Called for every item in the menu from showSectionName. Ids not listed here, such as
        // profile, coupons, loyalty, rewards and activities, keep whatever title they already
        // have.
        switch(it.getItemId()) {
            case R.id.home:
                handleHomeNavigationItemSelected(it);
                break;
            case R.id.contactUsFragment:
                handleContactUsNavigationItemSelected(it);
                break;
            case R.id.shopFragment:
                handleShopNavigationItemSelected(it);
                break;
            case R.id.inviteFragment:
                handleInviteNavigationItemSelected(it);
                break;
            case R.id.mapFragment:
                handleMapNavigationItemSelected(it);
                break;
            default:
                break;
        }
    }

    private void handleHomeNavigationItemSelected(final MenuItem it) {
        // Handle logic for home navigation item
        it.setTitle(AppStrings.INSTANCE.getTitleMainSideFirst());

    }

    private void handleContactUsNavigationItemSelected(final MenuItem it) {
        // Handle logic for contact us navigation item
        it.setTitle(AppStrings.INSTANCE.getContactUs());

    }

    private void handleShopNavigationItemSelected(final MenuItem it) {
        // Handle logic for shop navigation item
        it.setTitle(AppStrings.INSTANCE.getTitleMainSideSixth());

    }

    /**
     * Unlike the other handlers, this one goes through setMenuItemTitle, which also attaches a
     * MainMenuItemListener to the invite item.
     */
    private void handleInviteNavigationItemSelected(final MenuItem it) {
        // Handle logic for invite navigation item
        setMenuItemTitle(it.getItemId(), AppStrings.INSTANCE.getTitleMainSideSeventh());

    }

    private void handleMapNavigationItemSelected(final MenuItem it) {
        // Handle logic for map navigation item
        it.setTitle(AppStrings.INSTANCE.getTitleMainSideEighth());

    }

    @Override
    public final void showSectionName(final LiveData < List<Section> > sectionName) {
        Intrinsics.f("sectionName", sectionName);

        // The header texts are filled only if their views exist, because findViewById returns null
        // for ids missing from this header.
        View header = ((NavigationView)this.findViewCached(R.id.navView)).getHeaderView(0);
        Intrinsics.e("navView.getHeaderView(0)", header);
        TextView titleView = (TextView)header.findViewById(R.id.myPageTitle);
        if (titleView != null) {
            titleView.setText(AppStrings.INSTANCE.getTitleMyPage());
        }

        TextView subtitleView = (TextView)header.findViewById(R.id.myPageText);
        if (subtitleView != null) {
            subtitleView.setText(AppStrings.INSTANCE.getTitleMyPageSubTitle());
        }

        header.setOnClickListener(new RowClickListener(1, this, header));

        ((NavigationView) this.findViewCached(R.id.navView)).setItemIconTintList(null);
        Menu menu = ((NavigationView) this.findViewCached(R.id.navView)).getMenu();
        Intrinsics.e("navView.menu", menu);
        int size = menu.size();
        for (int index = 0; index < size; index++) {
            MenuItem item = menu.getItem(index);
            Intrinsics.e("getItem(index)", item);
            onNavigationItemSelected(item);
        }

        // Updates are tied to this activity's lifecycle, so LiveData delivers them only while the
        // activity is at least started and drops the observer when it is destroyed.
        sectionName.observe(MainActivity.this, new ScreenUpdateObserver(5, MainActivity.this));


    }

    /**
     * findItem returns null for an id that is not in the menu, and setting the title would then
     * throw. The item is looked up twice, once for the title and once for the click listener.
     */
    public final void setMenuItemTitle(int itemId, String newTitle) {
        ((NavigationView)this.findViewCached(R.id.navView)).getMenu().findItem(itemId).setTitle(newTitle);
        ((NavigationView)this.findViewCached(R.id.navView)).getMenu().findItem(itemId).setOnMenuItemClickListener(new MainMenuItemListener(this));
    }

    @Override
    public final void showUser(final boolean isLoggedIn) {
        // Only a logged-out result triggers a refresh on the profile presenter. If that presenter
        // was never bound, the throw null raises NullPointerException.
        this.isUserLoggedIn = isLoggedIn;
        if (isUserLoggedIn != null) {
            Intrinsics.c(isUserLoggedIn);
            if (!isUserLoggedIn) {
                UnauthorizedUserPresenter profilePresenter = presenterProfile;
                if (profilePresenter == null) {
                    Intrinsics.l("presenterProfile");
                    throw null;
                }

                profilePresenter.onRefreshClicked();
            }
        }

    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Only an intent that carries a data URI replaces the activity's intent, so a later
        // getIntent sees it. Intents without data leave the previous one in place.
        if ((intent != null ? intent.getData() : null) != null) {
            this.setIntent(intent);
        }

    }

    @Override
    public final boolean onSupportNavigateUp() {
        NavController navController = m_2.v(this, R.id.nav_host_fragment);
        // Hands the underlying objects of both wrappers to NavigationUI.navigateUp, which uses the
        // configuration's top-level destinations and drawer to decide between opening the drawer
        // and moving up.
        return androidx.navigation.ui.NavigationUI.navigateUp(navController.real, ((AppBarConfiguration) drawerConfig.getValue()).real);
    }

    @Override
    public final void showUserId(final String userId) {
        Intrinsics.f("userId", userId);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sevenPreferences = this.getSharedPreferences("seven", 0);
        Intrinsics.e("context.getSharedPrefere\u2026   PRIVATE_MODE\n        )", sevenPreferences);
        Intrinsics.e("context.getSharedPrefere\u2026   PRIVATE_MODE\n        )",
                this.getSharedPreferences("com.apphuset.liquid", 0));
        SharedPreferences.Editor editor = sevenPreferences.edit();
        // The user id and a true login flag are written together, and apply commits them to disk
        // asynchronously.
        editor.putString("userId", userId);
        editor.putBoolean("IsLoggedIn", true);
        editor.apply();
    }

    /**
     * Example: the first call for toolbar runs findViewById and caches the result, while later
     * calls return the cached View. An id with no view returns null and is never cached.
     */
    public final View findViewCached(final int id) {
        LinkedHashMap cache = this.viewCache;
        View view;
        Object cached;
        if ((cached = cache.get(id)) == null) {
            View found = this.findViewById(id);
            if (found != null) {
                view = found;
                cache.put(id, found);
            } else {
                view = null;
            }
        } else {
            view = (View) cached;
        }

        return view;
    }

    /**
     * The logo and the action bar title are kept mutually exclusive: showing the logo hides the
     * title, and hiding the logo shows it.
     */
    public final void setToolbarLogoVisible(final boolean visible) {
        ImageView toolbarLogo = (ImageView) this.findViewCached(R.id.toolbarLogo);
        Intrinsics.e("toolbarLogo", toolbarLogo);
        ViewUtils.setVisible(toolbarLogo, visible);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(!visible);
        }
    }
}
