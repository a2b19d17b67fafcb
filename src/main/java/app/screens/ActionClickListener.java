/*
 * Routes view clicks to one of four actions chosen by kind, with target and payload holding the
 * objects that action needs, cast to the types each case expects. Kind 0 acts on a toolbar and its
 * activity, kind 1 navigates from the home screen with a coupon's schedule id, kind 2 opens a
 * consent, and any other kind hands a shop offer to an offers view. Pairing a kind with objects of
 * the wrong types fails with a ClassCastException on click.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.z0_2;

import com.app.seven.main.HomeFragment;
import com.app.seven.profile.ConsentsSettingsFragment;
import com.hbb20.R;
import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.ShopOfferModel;
import com.zalnetia.core.screens.profile.ConsentsSettingsView;

import a1.NavController;
import a1.NavDestination;
import bd.Intrinsics;
import adapters.OfferFragment;
import moxy.MvpPresenter;
import app.offers.view.OffersView;
import pc.Pair2;
import s6.NavControllerFinder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Receiver of the action; its required type depends on kind, as does the type of payload.
     */
    public final Object target;
    public final Object payload;
    public final int kind;

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                var tb = (Toolbar) target;
                var self = (BaseActivity) payload;
                Intrinsics.checkNotNullParameter("$this_setListeners", tb);
                Intrinsics.checkNotNullParameter("this$0", self);
                // Runs the activity's action only while the toolbar shows a logo; without one the
                // click is ignored.
                if (tb.getLogo() != null) {
                    self.emptyAction.invoke();
                }
                return;
            }
            case 1: {
                var fragment = (HomeFragment) target;
                var coupon = (Coupon) payload;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$coupon", coupon);
                NavController navController = NavControllerFinder.findNavController(fragment);
                NavDestination destination = navController.getCurrentDestination();
                // A missing current destination counts as not home, and the click then does
                // nothing.
                boolean equals = destination != null ? destination.id == R.id.home : false;
                if (equals) {
                    Pair2[] pair2Arr = new Pair2[1];
                    Integer scheduleId = coupon.getScheduleId();
                    pair2Arr[0] = new Pair2("scheduleId", scheduleId);
                    // The single scheduleId pair is passed to z0_2.n, and the returned Bundle
                    // becomes the navigation arguments.
                    Bundle bundle = z0_2.n(pair2Arr);
                    NavControllerFinder.findNavController(fragment).navigate(dk.releaze.seveneleven.R.id.action_home_to_actionsFragment, bundle, null);
                }
                return;
            }
            case 2: {
                var adapter = (ConsentsSettingsFragment.ConsentsAdapter) target;
                var item = (Consent) payload;
                Intrinsics.checkNotNullParameter("this$0", adapter);
                Intrinsics.checkNotNullParameter("$item", item);
                ((ConsentsSettingsView) adapter.fragment).openConsent(item);
                return;
            }
            // Any kind other than 0, 1 and 2 lands here.
            default: {
                var fragment = (OfferFragment) target;
                var item = (ShopOfferModel) payload;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$item", item);
                MvpPresenter presenter = fragment.presenter;
                ((OffersView) presenter.getViewState()).onClickSelectedOffer(item);
                return;
            }
        }
    }

    /**
     * Arguments are kind first, then target and payload.
     */
    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
