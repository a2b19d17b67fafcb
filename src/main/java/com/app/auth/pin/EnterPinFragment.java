/*
 * PIN-entry screen driven by a Moxy presenter. onViewCreated passes user_id, birthday, consent and
 * store from the arguments to the presenter. It keeps the send button enabled only while exactly
 * four characters are typed, and on a debounced click sends the typed text and the device language
 * through sendUserPin. The presenter answers through showConsentsScreen, which moves on to consent
 * registration, or showError, which calls d() on the button and shakes it. All view lookups go
 * through viewCache, which onDestroyView empties after notifying the presenter.
 */
package com.app.auth.pin;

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
import androidx.core.content.ContextCompat;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.callbacks.ViewClickHandler;
import app.screens.BaseFragment;
import app.utils.ViewUtils;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.zalnetia.core.screens.BasePresenter;
import com.zalnetia.core.screens.pin.EnterPinFragmentView;
import com.zalnetia.core.screens.pin.EnterPinPresenter;
import com.zalnetia.core.utils.DebouncedOnClickListener;
import com.zalnetia.core.utils.Utils;
import com.zalnetia.translation.Restring;

import dk.releaze.seveneleven.R;

import java.util.LinkedHashMap;
import java.util.Objects;

import moxy.presenter.InjectPresenter;

public class EnterPinFragment extends BaseFragment implements EnterPinFragmentView {
    /** The constant the decompiled dispatch classes read from this screen (app.callbacks.ViewClickHandler). */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set by EnterPinFragment$$PresentersBinder.bind; onViewCreated and onDestroyView dereference
     * it without a null check, so it must be bound by then.
     */
    @InjectPresenter
    public EnterPinPresenter presenter;
    /**
     * Maps a view id to the view found in the current view hierarchy; getCachedView fills it
     * lazily and onDestroyView clears it, so a recreated view never gets views from the old
     * hierarchy.
     */
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Enabled from the start. It is registered with the view lifecycle as owner in
     * onViewCreated, so it only intercepts back while the fragment's view is started.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            NavHostFragment.findNavController(EnterPinFragment.this).navigate(R.id.action_pinFragment_back, null, null);
        }
    };
    /**
     * Set once in the constructor and returned by getLayoutId.
     */
    public final int layoutResId;

    public EnterPinFragment() {
        this.layoutResId = R.layout.fragment_pin;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        BasePresenter basePresenter = this.presenter;
        // The presenter is notified first, then the cache is emptied so the destroyed views are
        // not held.
        basePresenter.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // getCachedView returns null until the view exists; onViewCreated runs after it does, so
        // the password field can be found here.
        EditText value = (EditText) this.getCachedView(R.id.password);
        value.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The PIN is complete once four characters are entered.
                ((CircularProgressButton) EnterPinFragment.this.getCachedView(R.id.sendPinButton)).setEnabled(s != null && s.length() == 4);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        EditText editText = (EditText) this.getCachedView(R.id.password);
        if (editText != null) {
            ViewUtils.showKeyboard(editText);
        }
        EnterPinPresenter enterPinPresenter = this.presenter;
        Bundle arguments = this.getArguments();
        // user_id is required: with no arguments or no such key, requireNonNull throws
        // NullPointerException.
        String s = arguments != null ? arguments.getString("user_id") : null;
        Objects.requireNonNull(s);
        Bundle arguments2 = this.getArguments();
        // Bundle.getLong yields 0 for a missing key, so n3 is null only when there is no arguments
        // bundle at all; a missing birthday reaches the presenter as 0 instead of failing.
        Long n3 = arguments2 != null ? arguments2.getLong("birthday") : null;
        long longValue = Objects.requireNonNull(n3);
        Bundle arguments3 = this.getArguments();
        // Same rule as birthday: an absent consent key gives 0, only a missing bundle throws.
        Long n2 = arguments3 != null ? arguments3.getLong("consent") : null;
        long longValue2 = Objects.requireNonNull(n2);
        Bundle arguments4 = this.getArguments();
        // Store has no null check, so the presenter receives null when there are no arguments and
        // 0 when only the key is absent.
        Long n4 = arguments4 != null ? arguments4.getLong("store") : null;
        enterPinPresenter.onArgumentsArrived(s, longValue, longValue2, n4);
        ((CircularProgressButton) this.getCachedView(R.id.sendPinButton)).setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                ((CircularProgressButton) EnterPinFragment.this.getCachedView(R.id.sendPinButton)).f(l2.l_2.h);
                EnterPinPresenter pinPresenter = EnterPinFragment.this.presenter;
                String string = ((EditText) EnterPinFragment.this.getCachedView(R.id.password)).getText().toString();
                Utils instance = Utils.INSTANCE;
                // getContext is null once the fragment is detached, so a click arriving then
                // throws here before any PIN is sent.
                Context context = Objects.requireNonNull(EnterPinFragment.this.getContext());
                pinPresenter.sendUserPin(string, instance.getLanguage(context));
            }
        });
        ComponentActivity activity = Objects.requireNonNull(this.getActivity());
        // Tying the callback to the view lifecycle owner means it is removed when this view is
        // destroyed and added again for a recreated view.
        activity.getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), this.backPressedCallback);
        ((TextView) this.getCachedView(R.id.goBack)).setOnClickListener(new ViewClickHandler(1, this));
    }

    @Override
    public final void showConsentsScreen() {
        CircularProgressButton circularProgressButton = (CircularProgressButton) this.getCachedView(R.id.sendPinButton);
        Context context = this.getContext();
        // Resolving the accent color needs a context, so without one the method throws instead of
        // touching the button.
        if (context == null) {
            throw new pc.b_2();
        }
        int color = ContextCompat.getColor(context, R.color.colorAccent);
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_done_white_48dp);
        circularProgressButton.c(color, bitmap);
        NavDestination currentDestination = NavHostFragment.findNavController(this).getCurrentDestination();
        // Navigating only from pinFragment makes a second call after the screen has moved on do
        // nothing; from another destination the action id could be unknown and navigate would
        // throw.
        if (currentDestination != null && currentDestination.getId() == R.id.pinFragment) {
            NavHostFragment.findNavController(this).navigate(R.id.action_profile_to_consentsRegistration, null, null);
        }
    }

    @Override
    public final void showError(Throwable throwable) {
        ((CircularProgressButton) this.getCachedView(R.id.sendPinButton)).d();
        super.showError(throwable);
        CircularProgressButton circularProgressButton = (CircularProgressButton) this.getCachedView(R.id.sendPinButton);
        // The ten offsets are spread evenly over 1000 ms, about 111 ms per step: two swings of 35
        // px each way, then 15 and 6, ending at 0 so the button returns to its place.
        AnimatorSet animatorSet = new AnimatorSet();
        // Shake the button sideways to signal the error.
        animatorSet.setDuration(1000L).playTogether(ObjectAnimator.ofFloat(circularProgressButton, "translationX", new float[] { 0.0f, 35.0f, -35.0f, 35.0f, -35.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f }));
        animatorSet.start();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((CircularProgressButton) this.getCachedView(R.id.sendPinButton)).d();
        // getView is null when the fragment has no view; then nothing is posted.
        View view = this.getView();
        if (view != null) {
            // Posting puts the runnable on the view's message queue, so it runs after onResume has
            // returned rather than inside it.
            view.post(new androidx.activity.b_2(4, this));
        }
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public final View decorateView(View view) {
        Restring restring = Restring.INSTANCE;
        restring.text(view, R.id.authorizeTitle, "registration_header");
        restring.text(view, R.id.authorizeText, "registration_description");
        restring.hint(view, R.id.password, "one_time_pin_code_label");
        restring.text(view, R.id.sendPinButton, "generic_button_continue");
        restring.text(view, R.id.goBack, "generic_button_back");
        return view;
    }

    // Looks a view up in the fragment's layout and caches it by id.
    public final View getCachedView(int n) {
        // A miss is not cached, so a call made before the view exists or for an absent id is
        // retried on the next call instead of staying null.
        LinkedHashMap<Integer, View> viewCache = this.viewCache;
        View value = viewCache.get(n);
        if (value == null) {
            View view = this.getView();
            if (view == null) {
                return null;
            }
            value = view.findViewById(n);
            if (value == null) {
                return null;
            }
            viewCache.put(n, value);
        }
        return value;
    }
}
