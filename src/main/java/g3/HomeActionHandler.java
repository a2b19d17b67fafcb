/*
 * Combines a drawer navigation listener and several one-argument callbacks in one class, chosen by
 * an int kind and two untyped captured values. onNavigationItemSelected navigates the
 * NavController to the tapped item's id with default animations, then closes the drawer. apply
 * dispatches on kind. Kind 1 looks up an id for a context and queries the events table for a row
 * with that id. Kinds 2 and 3 pass a string and a User to InviteRepository or ReceiptPresenter.
 * Any other kind asks the invite repository whether an invite was sent to a phone number.
 */
package g3;

import a1.ActivityNavigator;
import a1.NavController;
import a1.NavDestination;
import a1.NavGraph;
import a1.NavOptions;

import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.app.seven.main.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.repository.InviteRepository;
import com.zalnetia.core.screens.receipt.ReceiptPresenter;
import com.zalnetia.core.seven.screens.invite.InvitePresenter;

import d1.NavigationUI;

import z5.l_2;

/**
 * One class for several callbacks: onNavigationItemSelected treats first as a NavController and second as a MainActivity,
 * while apply reads them by kind; mismatched types throw ClassCastException.
 */
public final class HomeActionHandler implements NavigationView.OnNavigationItemSelectedListener, l_2.a_2, tb.c_2 {
    /**
     * Selects the apply branch; onNavigationItemSelected does not read it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        NavController navController = (NavController) this.first;
        MainActivity activity = (MainActivity) this.second;
        NavDestination current = navController.g();
        // Navigates only when the selected item is not the current destination
        if ((current != null && current.o_2 == item.getItemId() ? 1 : 0) == 0) {
            NavDestination destination = navController.g();
            NavGraph parent = destination.i;
            int enterAnim;
            int exitAnim;
            int popEnterAnim;
            int popExitAnim;
            // An ActivityNavigator.Destination result picks the anim resources; any other result,
            // null included, picks the animator resources.
            if (parent.q(item.getItemId(), true) instanceof ActivityNavigator.Destination) {
                enterAnim = dk.releaze.seveneleven.R.anim.nav_default_enter_anim;
                exitAnim = dk.releaze.seveneleven.R.anim.nav_default_exit_anim;
                popEnterAnim = dk.releaze.seveneleven.R.anim.nav_default_pop_enter_anim;
                popExitAnim = dk.releaze.seveneleven.R.anim.nav_default_pop_exit_anim;
            } else {
                enterAnim = dk.releaze.seveneleven.R.animator.nav_default_enter_anim;
                exitAnim = dk.releaze.seveneleven.R.animator.nav_default_exit_anim;
                popEnterAnim = dk.releaze.seveneleven.R.animator.nav_default_pop_enter_anim;
                popExitAnim = dk.releaze.seveneleven.R.animator.nav_default_pop_exit_anim;
            }
            int popUpTo;
            // When neither bit of 0x30000 is set in the item's order, popUpTo is the id of the
            // destination NavGraph.Companion.a returns; otherwise it is -1. For example, order
            // 0x10000 masks to 0x10000, giving -1.
            if ((item.getOrder() & 0x30000) == 0) {
                popUpTo = NavGraph.Companion.a(navController.i()).o_2;
            } else {
                popUpTo = -1;
            }
            // popUpTo is the third argument, and the last four are the enter, exit, pop-enter and
            // pop-exit animations chosen above.
            NavOptions options = new NavOptions(true, false, popUpTo, false, false, enterAnim, exitAnim, popEnterAnim, popExitAnim);
            try {
                navController.l(item.getItemId(), null, options);
                NavDestination newDestination = navController.g();
                if (newDestination != null) {
                    NavigationUI.b(newDestination, item.getItemId());
                }
            } catch (IllegalArgumentException e) {
                // Navigation failures are ignored
            }
        }
        ((DrawerLayout) activity.findViewCached(dk.releaze.seveneleven.R.id.drawerLayout)).closeDrawers();
        return true;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 1:
                {
                    l_2 store = (l_2) this.first;
                    u5.k_2 context = (u5.k_2) this.second;
                    SQLiteDatabase database = (SQLiteDatabase) o;
                    // A null id returns FALSE without any query. Otherwise the id is bound as a
                    // string parameter, and LIMIT 1 stops at the first matching events row.
                    Long contextId = l_2.h(database, context);
                    return contextId == null ? Boolean.FALSE
                            : (Boolean) l_2.D(store.g()
                            .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                            new app.observers.FragmentCallbacks(2));
                }
            case 2:
                return InviteRepository.changeGuestProfile((InviteRepository) this.first, (String) this.second, (User) o);
            case 3:
                return ReceiptPresenter.setProfileEmail((ReceiptPresenter) this.first, (String) this.second, (User) o);
            default:
                {
                    InvitePresenter presenter = (InvitePresenter) this.first;
                    String phoneNumber = (String) this.second;
                    // Reads the repository field directly off the presenter.
                    return presenter.inviteRepository.inviteIsSent(phoneNumber);
                }
        }
    }

    public HomeActionHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
