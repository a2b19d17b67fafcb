/*
 * One click listener shared by several screens, where kind decides what target is and what the
 * click does. On the splash screen it retries startup once a network is present. Other kinds clear
 * or focus a phone number field, run the PIN screen's back handling, close a search view, or
 * collapse a sliding panel. Each case casts target to the type it needs, so a mismatched kind and
 * target throw ClassCastException.
 */
package app.callbacks;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import bd.Intrinsics;
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.app.SplashScreenActivity;
import com.app.auth.pin.EnterPinFragment;
import com.app.seven.auth.registration.RegistrationFragment;
import com.app.main.activities.CouponsForActionFragment;
import com.app.main.map.StoreSearchActivity;
import com.app.seven.main.coupons.CouponsFragment;
import com.app.seven.main.map.MapFragment;
import com.zalnetia.core.utils.Utils;
import com.zalnetia.translation.AppStrings;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import runnables.DelayedRunnable;
import app.morph.CompletionAction;
import views.ViewUtils;
import dk.releaze.seveneleven.R;

public final class ViewClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                SplashScreenActivity activity = (SplashScreenActivity) target;
                int i = SplashScreenActivity.DEFAULT_VALUE;
                Intrinsics.f("this$0", activity);
                // With no network the refresh button is made visible again (0 is View.VISIBLE) and
                // a no-connection message is shown, so the user can tap again.
                if (!Utils.INSTANCE.isNetworkAvailable(activity)) {
                    ViewUtils.showMessage(
                            activity,
                            AppStrings.INSTANCE.getErrorNoNetworkConnection());
                    ((CircularProgressButton) activity.findCachedViewById(R.id.refresh)).setVisibility(0);
                    return;
                }
                ((CircularProgressButton) activity.findCachedViewById(R.id.refresh)).f(CompletionAction.instance);
                // With a network, both posts go on the activity's handler: DelayedRunnable kind 4
                // after 350 ms, then refreshRunnable after 700 ms, so they run in that order.
                activity.handler.postDelayed(new DelayedRunnable(4, activity), 350L);
                activity.handler.postDelayed(activity.refreshRunnable, 700L);
                return;
            }
            case 1: {
                EnterPinFragment fragment = (EnterPinFragment) target;
                int i = EnterPinFragment.DEFAULT_VALUE;
                Intrinsics.f("this$0", fragment);
                // The click acts like the back button by calling the fragment's back-pressed
                // callback directly.
                fragment.backPressedCallback.handleOnBackPressed();
                return;
            }
            case 2: {
                // The local named activity holds a RegistrationFragment, and its phone number
                // field is cleared to an empty string.
                RegistrationFragment activity = (RegistrationFragment) target;
                int i = RegistrationFragment.DEFAULT_INDEX;
                Intrinsics.f("this$0", activity);
                ((EditText) activity.findCachedView(R.id.phoneNumber)).setText("");
                return;
            }
            case 3: {
                CouponsForActionFragment fragment = (CouponsForActionFragment) target;
                int i = CouponsForActionFragment.DEFAULT_INDEX;
                Intrinsics.f("this$0", fragment);
                // A logged-in user gets the sliding panel collapsed, and anyone else is sent to
                // registration instead.
                if (fragment.userLoggedIn) {
                    ((SlidingUpPanelLayout) fragment.findCachedView(R.id.slidingLayout)).setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    return;
                } else {
                    fragment.goToRegistration();
                    return;
                }
            }
            case 4: {
                // Here target is the SearchView itself rather than a screen, and it is set back to
                // its iconified state.
                SearchView searchView = (SearchView) target;
                int i = StoreSearchActivity.DEFAULT_VALUE;
                Intrinsics.f("$searchView", searchView);
                searchView.setIconified(true);
                return;
            }
            case 5: {
                // This CouponsFragment is the one from the seven package, not the one
                // CallbackDispatcher2 imports.
                CouponsFragment fragment = (CouponsFragment) target;
                int i = CouponsFragment.DEFAULT_INDEX;
                Intrinsics.f("this$0", fragment);
                ((EditText) fragment.findCachedView(R.id.phoneNumber)).requestFocus();
                // The field is looked up again after focus is requested, because showKeyboard
                // needs the view itself.
                EditText editText = (EditText) fragment.findCachedView(R.id.phoneNumber);
                Intrinsics.e("phoneNumber", editText);
                ViewUtils.showKeyboard(editText);
                return;
            }
            // Every kind not listed above ends here, including negative kinds.
            default: {
                MapFragment fragment = (MapFragment) target;
                int i = MapFragment.DEFAULT_FLAG;
                Intrinsics.f("this$0", fragment);
                SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) fragment.findCachedView(R.id.slidingLayout);
                // Unlike case 3, the panel lookup is null-checked here, so a missing layout makes
                // the click do nothing.
                if (slidingUpPanelLayout != null) {
                    slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    return;
                }
            }
        }
    }
}
