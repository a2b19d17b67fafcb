/*
 * Shows the PIN entry screen and relays it to EnterPinPresenter, which
 * EnterPinFragment$$PresentersBinder sets. onViewCreated wires the field and buttons and hands the
 * navigation arguments to the presenter. The debounced send click passes the typed PIN with the
 * device language to sendUserPin. The presenter answers through showConsentsScreen, which gives
 * the button a done icon and moves on to consent registration, or through showError, which resets
 * and shakes the button. Views are looked up through an id cache that onDestroyView empties after
 * telling the presenter.
 */
package com.app.seven.auth.pin;

import a1.v_2;

import actions.ViewAction;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import app.ui.base.BaseMvpFragment;

import bd.j_2;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import app.screens.clicks.ScreenActionListener;

import com.zalnetia.core.screens.pin.EnterPinFragmentView;
import com.zalnetia.core.screens.pin.EnterPinPresenter;
import com.zalnetia.core.utils.DebouncedOnClickListener;
import com.zalnetia.core.utils.Utils;
import com.zalnetia.translation.AppStrings;
import com.zalnetia.translation.Restring;

import dk.releaze.seveneleven.R;

import java.util.LinkedHashMap;

import app.morph.CompletionAction;

import moxy.presenter.InjectPresenter;

import navigation.NavControllerFinder;

import views.ViewUtils;

public class EnterPinFragment extends BaseMvpFragment implements EnterPinFragmentView {
    /**
     * Maps view ids to views already found, so repeated lookups skip findViewById; it is emptied
     * in onDestroyView so views of a destroyed layout are not handed out again.
     */
    public LinkedHashMap _$_findViewCache = new LinkedHashMap<>();
    public final int layoutId = R.layout.fragment_pin;
    /**
     * Enabled from creation; a back press follows action_pinFragment_back instead of the default
     * back handling.
     */
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            NavControllerFinder.findNavController(EnterPinFragment.this).l(R.id.action_pinFragment_back, null, null);
        }
    };

    @InjectPresenter
    public EnterPinPresenter presenter;

    /**
     * Returns a cached view when present, otherwise searches the current root view and caches what
     * it finds. It returns null when the fragment has no view or the id is absent, and such misses
     * are not cached, so a later call searches again.
     */
    public final View _$_findCachedViewById(int i) {
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        if (findViewById == null) {
            return null;
        }
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public final void clearViewCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The presenter hears of the destroyed view first, then the id cache is emptied.
        EnterPinPresenter enterPinPresenter = this.presenter;
        if (enterPinPresenter == null) {
            j_2.l("presenter");
            throw null;
        }
        enterPinPresenter.onDestroyView();
        clearViewCache();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        j_2.f("view", view);
        super.onViewCreated(view, bundle);
        EditText editText = (EditText) _$_findCachedViewById(R.id.password);
        j_2.e("password", editText);
        // The button state is recomputed after every edit, so deleting a digit or typing a fifth
        // one disables it again.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // Continue is only possible with a complete four-digit pin
                ((CircularProgressButton) EnterPinFragment.this._$_findCachedViewById(R.id.sendPinButton))
                        .setEnabled(editable != null && editable.length() == 4);
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        // A second lookup through the cache; the input gets focus only if the view was found.
        EditText editText2 = (EditText) _$_findCachedViewById(R.id.password);
        if (editText2 != null) {
            ViewUtils.focusInput(editText2);
        }
        EnterPinPresenter enterPinPresenter = this.presenter;
        if (enterPinPresenter == null) {
            j_2.l("presenter");
            throw null;
        }
        // Bundle.getLong returns 0 for a missing key, so with a bundle present a missing birthday,
        // consent or store becomes 0, not null; these values are null only when there is no
        // bundle, and j_2.c is then applied to them.
        Bundle arguments = getArguments();
        Long l = null;
        String string = arguments != null ? arguments.getString("user_id") : null;
        j_2.c(string);
        Bundle arguments2 = getArguments();
        Long valueOf = arguments2 != null ? Long.valueOf(arguments2.getLong("birthday")) : null;
        j_2.c(valueOf);
        long longValue = valueOf.longValue();
        Bundle arguments3 = getArguments();
        Long valueOf2 = arguments3 != null ? Long.valueOf(arguments3.getLong("consent")) : null;
        j_2.c(valueOf2);
        long longValue2 = valueOf2.longValue();
        Bundle arguments4 = getArguments();
        if (arguments4 != null) {
            l = Long.valueOf(arguments4.getLong("store"));
        }
        enterPinPresenter.onArgumentsArrived(string, longValue, longValue2, l);
        ((CircularProgressButton) _$_findCachedViewById(R.id.sendPinButton))
                .setOnClickListener(new DebouncedOnClickListener(0L, 1, null) {
            @Override
            public final void onDebouncedClick(View view) {
                // Without a context or a network the click only shows a message (when a context
                // exists) and returns, so the button's progress call is skipped and nothing is
                // sent.
                Context context = EnterPinFragment.this.getContext();
                boolean networkAvailable = context != null && Utils.INSTANCE.isNetworkAvailable(context);
                if (!networkAvailable) {
                    Context context1 = EnterPinFragment.this.getContext();
                    if (context1 != null) {
                        ViewUtils.showMessage(context1, AppStrings.INSTANCE.getErrorNoNetworkConnection());
                    }
                    return;
                }
                ((CircularProgressButton) EnterPinFragment.this._$_findCachedViewById(R.id.sendPinButton))
                        .f(CompletionAction.instance);
                EnterPinPresenter pinPresenter = EnterPinFragment.this.presenter;
                if (pinPresenter == null) {
                    j_2.l("presenter");
                    throw null;
                }
                // The PIN is whatever the field holds; the watcher enables this button only at
                // length four.
                String pin = ((EditText) EnterPinFragment.this._$_findCachedViewById(R.id.password)).getText().toString();
                Utils utils = Utils.INSTANCE;
                Context context2 = EnterPinFragment.this.getContext();
                j_2.c(context2);
                pinPresenter.sendUserPin(pin, utils.getLanguage(context2));
            }
        });
        // The callback is tied to the view's lifecycle. The dispatcher calls it only while the
        // view is at least started and drops it when the view is destroyed.
        ComponentActivity activity = getActivity();
        j_2.c(activity);
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), this.backCallback);
        ((TextView) _$_findCachedViewById(R.id.goBack)).setOnClickListener(new ScreenActionListener(this, 12));
        ((TextView) _$_findCachedViewById(R.id.goBack)).setPaintFlags(8);
    }

    /**
     * Passes the accent color and a done icon to the send button, then navigates to consent
     * registration only while the current destination is still pinFragment, so a repeated call
     * after navigating does not fire the action from another screen.
     */
    @Override
    public final void showConsentsScreen() {
        CircularProgressButton circularProgressButton = (CircularProgressButton) _$_findCachedViewById(R.id.sendPinButton);
        Context context = getContext();
        if (context == null) {
            // getContext is null once the fragment is detached; this path then throws pc.b_2
            // rather than reading resources without a context.
            throw new pc.b_2();
        }
        int color = a0.a_2.b(context, R.color.colorAccent);
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.ic_baseline_done);
        j_2.e("decodeResource(resources…c_baseline_done\n        )", decodeResource);
        circularProgressButton.c(color, decodeResource);
        v_2 currentDestination = NavControllerFinder.findNavController(this).g();
        if (currentDestination != null && currentDestination.o_2 == R.id.pinFragment) {
            NavControllerFinder.findNavController(this).l(R.id.action_profile_to_consentsRegistration, null, null);
        }
    }

    /**
     * Resets the send button, lets the base class report the error, then shakes the button
     * sideways.
     */
    @Override
    public final void showError(Throwable th) {
        j_2.f("throwable", th);
        ((CircularProgressButton) _$_findCachedViewById(R.id.sendPinButton)).d();
        super.showError(th);
        CircularProgressButton circularProgressButton = (CircularProgressButton) _$_findCachedViewById(R.id.sendPinButton);
        AnimatorSet animatorSet = new AnimatorSet();
        // The ten offsets are spread evenly over 1000 ms, about 111 ms per step (1000 / 9 gaps).
        // They shrink from 35 to 6 pixels and end at 0, so the button stops where it started.
        animatorSet.setDuration(1000L).playTogether(ObjectAnimator.ofFloat(circularProgressButton, "translationX", new float[]{0.0f, 35.0f, -35.0f, 35.0f, -35.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f}));
        animatorSet.start();
    }

    /**
     * Each resume resets the send button and, if a view exists, posts ViewAction(5, this) to the
     * view's queue, so it runs later on the UI thread rather than inside onResume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((CircularProgressButton) _$_findCachedViewById(R.id.sendPinButton)).d();
        View view = getView();
        if (view != null) {
            view.post(new ViewAction(5, this));
        }
    }

    /**
     * Replaces the texts and the PIN field hint with translated strings looked up by key, and
     * returns the same view.
     */
    @Override
    public final View decorateView(View view) {
        Restring restring = Restring.INSTANCE;
        restring.text(view, R.id.authorizeTitle, "registration_header");
        restring.text(view, R.id.authorizeText, "registration_description");
        restring.hint(view, R.id.password, "one_time_pin_code_label");
        restring.text(view, R.id.sendPinButton, "generic_button_continue");
        restring.text(view, R.id.goBack, "generic_button_go_back");
        return view;
    }
}
