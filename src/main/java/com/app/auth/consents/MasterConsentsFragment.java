/*
 * Fragment that shows the updated master consent and forwards the user to the terms screen.
 * onViewCreated wires the continue button to presenter.initConsents. showConsents is the view
 * callback that receives the user and the init response and navigates with them. decorateView sets
 * the texts from translation keys. viewCache holds views found in the current view and is cleared
 * in onDestroyView.
 */
package com.app.auth.consents;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.z0_2;

import app.screens.BaseFragment;

import bd.Intrinsics;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.screens.consents.MasterConsentsPresenter;
import com.zalnetia.core.screens.consents.MasterConsentsView;
import com.zalnetia.core.utils.DebouncedOnClickListener;
import com.zalnetia.translation.Restring;

import dk.releaze.seveneleven.R;

import java.util.LinkedHashMap;

import moxy.presenter.InjectPresenter;

import kotlin.Pair;

import navhost.NavControllerFinder;

/**
 * Tells the user that the master consent was updated.
 * The continue button initializes the consents and leads on to the terms.
 */
public final class MasterConsentsFragment extends BaseFragment implements MasterConsentsView {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f("view", view);
        super.onViewCreated(view, savedInstanceState);

        // The continue button is looked up in viewCache first, then in the fragment's view; it is
        // cached only when it is found.
        LinkedHashMap cache = this.viewCache;
        Integer key = R.id.continueButton;
        View continueButton = (View) cache.get(key);
        if (continueButton == null) {
            View root = getView();
            if (root != null) {
                continueButton = root.findViewById(R.id.continueButton);
                if (continueButton != null) {
                    cache.put(key, continueButton);
                }
            }
        }
        ((CircularProgressButton) continueButton).setOnClickListener(new DebouncedOnClickListener(0, 1, null) {
            @Override
            public void onDebouncedClick(View view) {
                presenter.initConsents();
            }
        });
    }

    @Override
    public void showConsents(User user, InitializeAppResponse initResponse) {
        Intrinsics.f("user", user);
        Intrinsics.f("initResponse", initResponse);

        // The bundle carries the user's id, phone and birthday, a null store and the whole init
        // response under "arg_content", for the terms screen.
        final Bundle bundle = z0_2.n(new Pair[]{
                new Pair<String, Object>("user_id", user.getUserId()),
                new Pair<String, Object>("phone", user.getPhoneNumber()),
                new Pair<String, Object>("birthday", user.getBirthday()),
                new Pair<String, Object>("store", null),
                new Pair<String, Object>("arg_content", initResponse)});
        // Navigation goes through the action that links the master consent destination to the
        // terms fragment.
        NavControllerFinder.find(this).navigate(R.id.action_masterConsentFragment_to_termsFragment, bundle, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared because the cached views belong to the destroyed view hierarchy; a
        // later onViewCreated must look them up again.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_master_consents;
    }

    @Override
    public View decorateView(View view) {
        // Each text is set by view id from a translation key, so the wording comes from the
        // translation strings and not the layout.
        Restring restring = Restring.INSTANCE;
        restring.text(view, R.id.updatedTerms, "master_consent_update_header");
        restring.text(view, R.id.updatedTermsText, "master_consent_update_description");
        restring.text(view, R.id.continueButton, "generic_button_continue_to_terms_and_conditions");
        return view;
    }

    @InjectPresenter
    public MasterConsentsPresenter presenter;

    public LinkedHashMap viewCache = new LinkedHashMap<>();
}
