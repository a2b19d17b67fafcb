/*
 * Click listener that dispatches on a fixed type to one of nine fragment actions; the fragment is
 * kept as MvpAppCompatFragment and cast to the concrete screen in each branch. The branches cover
 * sliding panel states, presenter calls, group code activation, calls on the navigation controller
 * and a contact pick request. A type that does not match the fragment's class fails at the cast
 * when clicked.
 */
package app.listeners;

import a1.NavDestination;
import a1.g0_2;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import androidx.fragment.app.Fragment;

import bd.Intrinsics;

import com.app.main.CouponsFragment;
import com.app.main.HomeFragment;
import com.app.main.map.MapFragment;
import com.app.profile.GroupActivationFragment;
import com.app.seven.auth.consents.TermsFragmentForConsent;
import com.app.seven.auth.registration.RegistrationStoresFragment;
import com.app.seven.main.receipts.ReceiptsListFragment;
import com.app.seven.profile.EditMyPageFragment;
import com.zalnetia.core.db.model.Group;
import com.zalnetia.core.screens.profile.GroupActivationPresenter;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dk.releaze.seveneleven.R;

import in.aabhasjindal.otptextview.OtpTextView;

import moxy.MvpAppCompatFragment;

import s6.NavControllerFinder;

public final class FragmentClickListener2 implements View.OnClickListener {
    public final MvpAppCompatFragment fragment;
    public final int type;

    public FragmentClickListener2(MvpAppCompatFragment mvpAppCompatFragment, int i) {
        this.type = i;
        this.fragment = mvpAppCompatFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MvpAppCompatFragment mvpAppCompatFragment = this.fragment;
        switch (i) {
            case 0: {
                CouponsFragment couponsFragment = (CouponsFragment) mvpAppCompatFragment;
                Intrinsics.f("this$0", couponsFragment);
                // Signed-in users just get the coupon panel hidden; everyone else is sent to
                // registration instead.
                if (couponsFragment.getUserSignedIn()) {
                    ((SlidingUpPanelLayout) couponsFragment.findCachedView(R.id.slidingLayout))
                            .setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                } else {
                    couponsFragment.goToRegistration();
                }
                return;
            }
            case 1: {
                HomeFragment homeFragment = (HomeFragment) mvpAppCompatFragment;
                Intrinsics.f("this$0", homeFragment);
                homeFragment.getPresenter().onCoffeeReviewClicked();
                return;
            }
            case 2: {
                // Collapses the map panel, the counterpart of case 1 in
                // FragmentActionClickListener, which expands it; requireView throws if the view is
                // gone.
                MapFragment mapFragment = (MapFragment) mvpAppCompatFragment;
                Intrinsics.f("this$0", mapFragment);
                ((SlidingUpPanelLayout) mapFragment.requireView().findViewById(R.id.slidingLayout))
                        .setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                return;
            }
            case 3: {
                GroupActivationFragment groupActivationFragment = (GroupActivationFragment) mvpAppCompatFragment;
                Intrinsics.f("this$0", groupActivationFragment);
                // Without a loaded group the click does nothing.
                Group value = groupActivationFragment.getGroup();
                if (value != null) {
                    // The code is read from the OTP view; a null or wrong-length code makes the
                    // click a no-op and leaves the view as it is.
                    String otp = ((OtpTextView) groupActivationFragment.requireView().findViewById(R.id.otpView)).getOtp();
                    // Activation codes are 8 characters long
                    if (otp != null && otp.length() == 8) {
                        ((OtpTextView) groupActivationFragment.requireView().findViewById(R.id.otpView)).b();
                        g0_2.n(groupActivationFragment);
                        GroupActivationPresenter presenter = groupActivationFragment.presenter;
                        // A null presenter ends the branch with a throw, so activateGroup is only
                        // reached with a presenter, the group and an 8-character code.
                        if (presenter == null) {
                            Intrinsics.l("presenter");
                            throw null;
                        }
                        presenter.activateGroup(value, otp);
                    }
                }
                return;
            }
            case 4: {
                TermsFragmentForConsent termsFragment = (TermsFragmentForConsent) mvpAppCompatFragment;
                Intrinsics.f("this$0", termsFragment);
                // Same two calls as case 5 of FragmentActionClickListener, here on the terms
                // fragment; case 5 below repeats them for the registration stores fragment.
                g0_2.n(termsFragment);
                NavControllerFinder.findNavController(termsFragment).n();
                return;
            }
            case 5: {
                RegistrationStoresFragment storesFragment = (RegistrationStoresFragment) mvpAppCompatFragment;
                Intrinsics.f("this$0", storesFragment);
                g0_2.n(storesFragment);
                NavControllerFinder.findNavController(storesFragment).n();
                return;
            }
            case 6: {
                // This CouponsFragment comes from the seven package, not case 0's, and makes the
                // same contact pick request with code 2025 as RewardsFragment does.
                Fragment couponsFragment = (com.app.seven.main.coupons.CouponsFragment) mvpAppCompatFragment;
                Intrinsics.f("this$0", couponsFragment);
                couponsFragment.startActivityForResult(new Intent("android.intent.action.PICK",
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 2025);
                return;
            }
            case 7: {
                ReceiptsListFragment receiptsListFragment = (ReceiptsListFragment) mvpAppCompatFragment;
                Intrinsics.f("this$0", receiptsListFragment);
                // Reloads receipts together with their stores through the list's presenter.
                receiptsListFragment.getPresenter().loadReceiptsWithStores();
                return;
            }
            default: {
                EditMyPageFragment editMyPageFragment = (EditMyPageFragment) mvpAppCompatFragment;
                Intrinsics.f("this$0", editMyPageFragment);
                // Same destination guard as the profile branch of FragmentActionClickListener: the
                // stores action is pushed only while the edit page is current, so repeat clicks do
                // nothing.
                NavDestination destination = NavControllerFinder.findNavController(editMyPageFragment).g();
                if (destination != null && destination.o_2 == R.id.editMyPageFragment) {
                    NavControllerFinder.findNavController(editMyPageFragment)
                            .l(R.id.action_editMyPageFragment_to_storesFragment, null, null);
                }
                return;
            }
        }
    }
}
