package navigation;

import android.view.View;
import android.widget.EditText;

import com.app.seven.main.HomeFragment;
import com.app.seven.main.rewards.RewardsFragment;
import com.app.seven.profile.MyPageFragment;

import dk.releaze.seveneleven.R;

/**
 * A click that leads to another section (kind 5: back from registration's consent text). Kind 7: the home
 * screen's refer-a-friend teaser opens the invite section, while home is the current destination. Kind 9:
 * the rewards screen's phone row puts the focus on the number field and opens the keyboard on it. Kind 10:
 * My page's log-out row logs out (the screen then goes to registration).
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                // the consent text viewer of registration: back to the consents list, as its back callback goes
                s6.NavControllerFinder.findNavController((com.app.profile.ConsentRegistrationViewerFragment) target).popBackStack();
                return;
            case 10: {
                MyPageFragment myPageFragment = (MyPageFragment) target;
                myPageFragment.presenter.logout();
                return;
            }
            case 7: {
                HomeFragment fragment = (HomeFragment) target;
                a1.NavController navController = s6.a_2.v(fragment);
                a1.NavDestination destination = navController.g();
                if (destination != null && destination.o_2 == R.id.home) {
                    navController.l(R.id.inviteFragment, null, null);
                }
                return;
            }
            case 9: {
                RewardsFragment fragment = (RewardsFragment) target;
                EditText phoneNumber = fragment.requireView().findViewById(R.id.phoneNumber);
                phoneNumber.requestFocus();
                views.ViewUtils.showKeyboard(phoneNumber);
                return;
            }
        }
    }
}
