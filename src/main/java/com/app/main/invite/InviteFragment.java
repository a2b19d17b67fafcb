/*
 * Invite screen fragment: the user types in a phone number or picks a contact and sends an invite,
 * and the presenter decides the outcome through the InviteView callbacks. A tap on the invite
 * button passes the typed number to InvitePresenter.onInviteClicked. The presenter answers through
 * showSms, which either shakes the button and reports a failure or opens the SMS app with the
 * returned text addressed to the number in the field. Picked contacts come back through
 * onActivityResult, which writes their digits into the phone field. All view access goes through
 * findCachedView, whose cache is emptied when the view is destroyed.
 */
package com.app.main.invite;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.b_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import bd.j_2;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import app.screens.clicks.ScreenActionListener;

import com.app.main.MainActivity;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.model.Sections;
import com.zalnetia.core.screens.invite.InvitePresenter;
import com.zalnetia.core.screens.invite.InviteView;
import com.zalnetia.core.utils.DebouncedOnClickListener;
import com.zalnetia.core.utils.Utils;
import com.zalnetia.translation.AppStrings;
import com.zalnetia.translation.Restring;

import dk.releaze.seveneleven.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

import app.observers.ScreenObserver;

import app.screens.BaseFragment;
import app.screens.DialogDismissListener;

import views.ViewUtils;

public class InviteFragment extends BaseFragment implements InviteView {
    /**
     * Returned by getLayoutId and fixed in the constructor.
     */
    public final int layoutRes;
    @InjectPresenter
    public InvitePresenter presenter;
    /**
     * Read by the presenter binder when the presenter is created, so it is assigned in the
     * constructor before any binding happens.
     */
    public final long referralSectionId;
    /**
     * Caches views from the current view hierarchy by boxed id.
     */
    public LinkedHashMap viewCache15 = new LinkedHashMap();
    public static final int DEFAULT_ID = 0;

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public View decorateView(View view) {
        Restring restring = Restring.INSTANCE;
        // The description, the button text and the phone hint are filled from translation keys
        // through Restring.
        restring.text(view, com.hbb20.R.id.text, "friend_referral_description");
        restring.text(view, R.id.invite, "generic_button_send");
        restring.hint(view, R.id.phoneNumber, "phone_number_label");
        return view;
    }

    @Override
    public void showSectionData(LiveData<List<Coupon>> section) {
        j_2.f("section", section);
        FragmentActivity activity = this.getActivity();
        AppCompatActivity compatActivity;
        // The action bar title and the main-mode change apply only when the host is MainActivity;
        // in any other activity both are skipped, while the title view inside the fragment is
        // still set.
        if (activity instanceof MainActivity) {
            compatActivity = (MainActivity) activity;
        } else {
            compatActivity = null;
        }

        ActionBar supportActionBar;
        if (compatActivity != null) {
            supportActionBar = compatActivity.getSupportActionBar();
        } else {
            supportActionBar = null;
        }

        if (supportActionBar != null) {
            supportActionBar.setTitle(AppStrings.INSTANCE.getTitleFriendReferalSection());
        }

        FragmentActivity currentActivity = this.getActivity();
        MainActivity mainActivity = null;
        if (currentActivity instanceof MainActivity) {
            mainActivity = (MainActivity) currentActivity;
        }

        if (mainActivity != null) {
            mainActivity.setMainMode(false);
        }

        ((TextView) this.findCachedView(com.hbb20.R.id.title)).setText(AppStrings.INSTANCE.getTitleFriendReferalSection());
        // Observing with the view lifecycle owner ties the observer to this view, so it stops when
        // the view is destroyed and a recreated view registers a fresh observer.
        section.observe(this.getViewLifecycleOwner(), new ScreenObserver(1, this));
    }

    @Override
    public void showSms(String template) {
        j_2.f("template", template);
        // Two template values act as markers rather than message bodies: "api" shakes the button
        // and shows a cannot-invite dialog, and "error" shakes it and shows the no-network
        // message. Any other string is sent as the SMS text, so a body equal to either marker
        // would never reach the SMS app.
        if (j_2.a(template, "api")) {
            // shake the invite button
            CircularProgressButton button = (CircularProgressButton) this.findCachedView(R.id.invite);
            AnimatorSet set = new AnimatorSet();
            // Over 1000 ms the keyframes slide the button 35 px right and left twice, then 15 px
            // and 6 px each way, and end at 0 so it settles where it started.
            set.setDuration(1000L).playTogether(new Animator[]{(Animator)ObjectAnimator.ofFloat((Object)button, "translationX", new float[]{0.0F, 35.0F, -35.0F, 35.0F, -35.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F})});
            set.start();
            Context context = this.getContext();
            // The shake has already started, so a fragment without a context still animates but
            // skips the dialog.
            if (context == null) {
                return;
            }

            AlertDialog dialog = (new AlertDialog.Builder(context)).setMessage((CharSequence)AppStrings.INSTANCE.getFriendReferralCannotInvite()).setPositiveButton((CharSequence)AppStrings.INSTANCE.getOk(), new DialogDismissListener(2)).create();
            dialog.show();
        } else if (j_2.a(template, "error")) {
            // shake the invite button
            CircularProgressButton button = (CircularProgressButton)findCachedView(R.id.invite);
            final AnimatorSet set = new AnimatorSet();
            set.setDuration(1000L).playTogether(new Animator[]{(Animator)ObjectAnimator.ofFloat((Object)button, "translationX", new float[]{0.0F, 35.0F, -35.0F, 35.0F, -35.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F})});
            set.start();
            this.showMessage(AppStrings.INSTANCE.getErrorNoNetworkConnection());
        } else {
            // The recipient is read from the field at this moment, not taken from the number
            // passed to the presenter, so edits made while waiting change who receives the
            // message.
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + ((EditText)findCachedView(R.id.phoneNumber)).getText()));
            intent.putExtra("sms_body", template);
            this.startActivity(intent);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        View it = getView();
        if (it != null) {
            // Posting defers the work to the view's message queue, so it runs after onResume
            // returns rather than inside it.
            it.post(new b_2(7, this));
        }
    }

    public InviteFragment() {
        this.layoutRes = R.layout.fragment_invite;
        this.referralSectionId = Sections.ReferAFriend.getNumber();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        j_2.f("view", view);
        super.onViewCreated(view, savedInstanceState);
        EditText phoneNumberInput = (EditText) this.findCachedView(R.id.phoneNumber);
        j_2.e("phoneNumber", phoneNumberInput);
        // Fires after every edit, including the setText in onActivityResult, so a picked contact
        // also updates the button state.
        phoneNumberInput.addTextChangedListener((TextWatcher)(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // the invite button is enabled only for a non-blank number
                ((CircularProgressButton) InviteFragment.this.findCachedView(R.id.invite)).setEnabled(s != null ? id.m_2.t0(s).length() != 0 : false);
            }
        }));
        EditText phoneNumber = (EditText) this.findCachedView(R.id.phoneNumber);
        j_2.e("phoneNumber", phoneNumber);
        ViewUtils.setupInput(phoneNumber);
        ((ImageView) this.findCachedView(R.id.openContacts)).setOnClickListener(new ScreenActionListener(this, 6));
        ((CircularProgressButton) this.findCachedView(R.id.invite)).setOnClickListener(new DebouncedOnClickListener(500L) {
            @Override
            public void onDebouncedClick(View v) {
                InvitePresenter invitePresenter = presenter;
                // If no presenter was ever injected, j_2.l is called and then throw null raises a
                // NullPointerException, so nothing is sent.
                if (invitePresenter == null) {
                    j_2.l("presenter");
                    throw null;
                } else {
                    // The number is read at click time, so it reflects whatever the field holds
                    // when the tap is handled.
                    String phone = ((EditText)findCachedView(R.id.phoneNumber)).getText().toString();
                    invitePresenter.onInviteClicked(phone);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2015 with resultCode -1, the platform's RESULT_OK, is handled; other
        // results, including cancelled picks, leave the field untouched.
        if (requestCode == 2015) {
            if (resultCode == -1) {
                Utils utils = Utils.INSTANCE;
                Context context = this.getContext();
                j_2.c(context);
                // A null Intent gives a null contact URI, which is still passed to
                // extractPhoneNumber.
                Uri contactUri = data != null ? data.getData() : null;
                String phone = utils.extractPhoneNumber(context, contactUri);
                EditText phoneNumber = (EditText) this.findCachedView(R.id.phoneNumber);

                String digits;
                // Stripping every non-digit turns "+1 (555) 010-2030" into "15550102030", so the
                // leading plus is dropped as well. When no number is extracted, digits stays null
                // and setText(null) leaves the field empty.
                if (phone != null) {
                    // keep only the digits of the picked number
                    Pattern pattern = Pattern.compile("[^0-9]");
                    j_2.e("compile(pattern)", pattern);
                    Matcher matcher = pattern.matcher((CharSequence)phone);
                    digits = matcher.replaceAll("");
                    j_2.e("nativePattern.matcher(in\u2026).replaceAll(replacement)", digits);
                } else {
                    digits = null;
                }
                phoneNumber.setText((CharSequence)digits);
            }
        }
    }

    // Looks a view up by id in the fragment's view and keeps found views in the cache
    public final View findCachedView(int viewId) {
        LinkedHashMap cache = this.viewCache15;
        View cached = (View) cache.get(viewId);
        View view = cached;
        // Needs a live view: before the view exists or after it is destroyed, getView returns
        // null, so the lookup yields null without touching the cache.
        if (null == cached) {
            View root = this.getView();
            if (root != null) {
                View found = root.findViewById(viewId);
                if (found != null) {
                    cache.put(viewId, found);
                    view = found;
                } else {
                    view = null;
                }
            } else {
                view = null;
            }
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        // Called from onDestroyView after super, so the next view hierarchy starts with an empty
        // cache and findCachedView cannot hand out views from the old one.
        this.viewCache15.clear();
    }
}
