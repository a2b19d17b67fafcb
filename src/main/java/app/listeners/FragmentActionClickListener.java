/*
 * One click listener shared by many screens: the int type chosen at construction says which class
 * the untyped target is, and onClick casts target to that class and runs its action. A mismatched
 * type and target fails with ClassCastException at click time, not when the listener is built.
 * Actions range from presenter calls and opening a sliding panel to starting activities and
 * pushing navigation actions.
 */
package app.listeners;

import a1.NavDestination;
import a1.g0_2;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import bd.Intrinsics;

import com.app.main.BrowserActivity;
import com.app.main.HomeFragment;
import com.app.main.map.MapFragment;
import com.app.main.receipts.ReceiptsActivity;
import com.app.profile.MyPageActivity;
import com.app.profile.ProfileFragment;
import com.app.seven.auth.consents.ConsentsTermsFragment;
import com.app.seven.auth.registration.RegistrationFragment;
import com.app.seven.auth.registration.RegistrationStoresFragment;
import com.app.seven.main.contact.ContactUsFragment;
import com.app.seven.main.map.MapSearchStoreFragment;
import com.app.seven.main.rewards.RewardsFragment;
import com.app.seven.profile.MyPageFragment;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dk.releaze.seveneleven.R;

import s6.NavControllerFinder;

public final class FragmentActionClickListener implements View.OnClickListener {
    /**
     * The screen object the click acts on; its runtime class must match the branch that type
     * selects.
     */
    public final Object target;
    public final int type;

    public FragmentActionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) obj;
                Intrinsics.f("this$0", homeFragment);
                // Leaves the response to the home presenter rather than acting in the view.
                homeFragment.getPresenter().onActionClicked();
                return;
            }
            case 1: {
                // Looks the sliding panel up in the fragment's root view on each click and opens
                // it fully; requireView throws if the fragment has no view yet.
                MapFragment mapFragment = (MapFragment) obj;
                Intrinsics.f("this$0", mapFragment);
                ((SlidingUpPanelLayout) mapFragment.requireView().findViewById(R.id.slidingLayout))
                        .setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                return;
            }
            case 2: {
                ReceiptsActivity receiptsActivity = (ReceiptsActivity) obj;
                Intrinsics.f("this$0", receiptsActivity);
                // Runs the logo action only while the toolbar shows a logo, so a click on a
                // toolbar without one does nothing.
                if (((Toolbar) receiptsActivity.findCachedView(R.id.toolbar)).getLogo() != null) {
                    receiptsActivity.logoClickAction.invoke();
                }
                return;
            }
            case 3: {
                MyPageActivity myPageActivity = (MyPageActivity) obj;
                Intrinsics.f("this$0", myPageActivity);
                // Same logo guard as case 2, for the profile page activity.
                if (((Toolbar) myPageActivity.findCachedView(R.id.toolbar)).getLogo() != null) {
                    myPageActivity.logoClickAction.invoke();
                }
                return;
            }
            case 4: {
                ProfileFragment profileFragment = (ProfileFragment) obj;
                Intrinsics.f("this$0", profileFragment);
                // Acts only while the current destination is the profile screen; a null
                // destination or a repeated click after the move finds another destination and
                // does nothing.
                NavDestination destination = NavControllerFinder.findNavController(profileFragment).g();
                if (destination != null && destination.o_2 == R.id.profile) {
                    NavControllerFinder.findNavController(profileFragment)
                            .l(R.id.action_profile_to_consentsSettings, null, null);
                }
                return;
            }
            case 5: {
                ConsentsTermsFragment consentsTermsFragment = (ConsentsTermsFragment) obj;
                Intrinsics.f("this$0", consentsTermsFragment);
                g0_2.n(consentsTermsFragment);
                NavControllerFinder.findNavController(consentsTermsFragment).n();
                return;
            }
            case 6: {
                RegistrationFragment registrationFragment = (RegistrationFragment) obj;
                Intrinsics.f("this$0", registrationFragment);
                ((EditText) registrationFragment.findCachedView(R.id.phoneNumber)).setText("");
                return;
            }
            case 7: {
                RegistrationStoresFragment storesFragment = (RegistrationStoresFragment) obj;
                Intrinsics.f("this$0", storesFragment);
                // Delegates to the stores fragment's own action handler.
                storesFragment.onActionButtonClicked();
                return;
            }
            case 8: {
                ContactUsFragment contactUsFragment = (ContactUsFragment) obj;
                Intrinsics.f("this$0", contactUsFragment);
                String url = contactUsFragment.url;
                // Opens the fragment's contact URL in BrowserActivity, passed as the "url" extra.
                Intent intent = new Intent(contactUsFragment.getContext(), BrowserActivity.class);
                intent.putExtra("url", url);
                contactUsFragment.startActivity(intent);
                return;
            }
            case 9: {
                // MapSearchStoreFragment is held in a RegistrationStoresFragment variable, so it
                // reaches the same onActionButtonClicked entry point as case 7.
                RegistrationStoresFragment searchStoreFragment = (MapSearchStoreFragment) obj;
                Intrinsics.f("this$0", searchStoreFragment);
                searchStoreFragment.onActionButtonClicked();
                return;
            }
            case 10: {
                Fragment rewardsFragment = (RewardsFragment) obj;
                Intrinsics.f("this$0", rewardsFragment);
                // Asks the system contact picker for a phone number; the pick comes back to the
                // fragment as an activity result under request code 2025.
                rewardsFragment.startActivityForResult(new Intent("android.intent.action.PICK",
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 2025);
                return;
            }
            default: {
                MyPageFragment myPageFragment = (MyPageFragment) obj;
                Intrinsics.f("this$0", myPageFragment);
                // Clears the receipts highlight first, then opens the receipts activity from the
                // seven package, not the one used in case 2.
                myPageFragment.setReceiptsHighlighted(false);
                myPageFragment.startActivity(new Intent(myPageFragment.getContext(),
                        com.app.seven.main.receipts.ReceiptsActivity.class));
                return;
            }
        }
    }
}
