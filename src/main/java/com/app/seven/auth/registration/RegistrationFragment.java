/*
 * Drives a phone-number registration screen: it localizes texts, restores a saved country code and
 * phone from shared preferences, and loads countries from a JSON asset. It orders those countries
 * and hands them to the presenter, whose view state calls back into showCountryCodes and
 * setCountryCode here. The continue button saves the entry, stores the phone on the presenter and
 * either shows consents from a cached init response or first runs a silent initialize.
 * updateContinueState enables continue only when the phone text is non-empty after m_2.t0 and the
 * age switch is checked. Views are fetched through an id cache that onDestroyView clears.
 */
package com.app.seven.auth.registration;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.s0_2;

import adapters.CountryCodeAdapter;

import app.ui.base.BaseMvpFragment;

import bd.j_2;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import collections.CollectionsUtils;
import collections.ListSorting;

import com.app.auth.registration.RegistrationActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;
import com.google.gson.internal.h;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.repository.CallbackDispatcher;
import com.zalnetia.core.screens.registration.SharedViewModel;
import com.zalnetia.core.seven.screens.registration.RegistrationPresenter;
import com.zalnetia.core.utils.DebouncedOnClickListener;
import com.zalnetia.core.utils.Utils;
import com.zalnetia.translation.Restring;

import country.Country;
import country.CountryComparator;
import country.CountryList;
import country.CountryNameComparator;
import country.OnboardingView;

import dk.releaze.seveneleven.R;

import app.offers.view.PaymentErrorConsumer;

import functions.ErrorHandlerFunction;

import id.m_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import navigation.ActivityNavigator;

import app.listeners.FragmentActionClickListener;

import moxy.presenter.InjectPresenter;

import navigation.NavControllerFinder;

import observers.CallbackObserver;

import operators.CallbackSingle;
import io.reactivex.Single;

import pb.n_2;

import pc.f_2;

import app.compat.core.ResultRouter;

import schedulers.MainScheduler;

import strings.StringUtils;
import strings.TextCharsets;

import toggles.AgeSwitchListener;

import views.ViewUtils;

/**
 * Implements OnboardingView so that calls the presenter makes on its view state (country list,
 * selection, age info, consents) reach the methods below.
 */
public final class RegistrationFragment extends BaseMvpFragment implements OnboardingView {
    /** The constant the decompiled dispatch classes read from this screen (app.callbacks.ViewClickHandler). */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Filled by RegistrationFragment$$PresentersBinder.bind; read through getPresenter, which
     * throws while it is still null.
     */
    @InjectPresenter
    public RegistrationPresenter presenter;

    /**
     * Start value of the position counter used when preselecting the saved country code.
     */
    public static final int ZERO = 0;

    /**
     * Phone restored from preferences, replaced by the typed number on continue, and written back
     * into the phone field at the end of onViewCreated.
     */
    public String savedPhone;

    /**
     * Preference file read in onViewCreated and written on continue under CODE_KEY and PHONE_KEY;
     * changing it makes entries saved earlier unreachable.
     */
    public final String preferencesName = "Phone_Narvesen";
    public final int layoutId = R.layout.fragment_registration;
    /**
     * Phone code of the chosen country, without '+' once it comes from the spinner list; also
     * restored from preferences and saved on continue.
     */
    public String countryCode;
    /**
     * Spinner position from the last onItemSelected, null before the first selection.
     */
    public Integer selectedCountryIndex;

    public String ageTitle = "";

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Replaces the text or hint of each listed view with the translation for the given key through
     * Restring, and returns the same view.
     */
    @Override
    public View decorateView(View view) {
        Restring restring = Restring.INSTANCE;
        restring.text(view, R.id.authorizeTitle, "registration_header");
        restring.text(view, R.id.authorizeText, "registration_description");
        restring.hint(view, R.id.phoneNumber, "phone_number_label");
        restring.hint(view, R.id.birthday, "birthday_label");
        restring.text(view, R.id.registerUserButton, "generic_button_continue");
        restring.text(view, R.id.privacyNote, "registration_privacy_note");
        restring.text(view, R.id.continueWithoutLogin, "generic_button_skip_registration");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        j_2.f("view", view);

        super.onViewCreated(view, savedInstanceState);
        // getActivity is null when the fragment is detached; in that case nothing is restored.
        SharedPreferences preferences = getActivity() != null ? getActivity().getSharedPreferences(preferencesName, Context.MODE_PRIVATE) : null;
        if (preferences != null) {
            // A missing key yields the given default, so on first launch both fields get the
            // defaults rather than null.
            String code = preferences.getString("CODE_KEY", "");
            String phone = preferences.getString("PHONE_KEY", "");
            if (code != null && phone != null) {
                countryCode = code;
                savedPhone = phone;

                // Must be set before the preselection loop at the end of this method, which
                // compares each item's phone code with phonePrefix.
                getPresenter().phonePrefix = countryCode;
            }
        }

        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            j_2.f("<set-?>", (SharedViewModel) s0_2.a(fragmentActivity).a(SharedViewModel.class));
        }
        // Continue handler: saves the entry, then moves on to consents either directly or after a
        // silent initialize.
        CircularProgressButton registerUserButton = (CircularProgressButton) findCachedView(R.id.registerUserButton);
        registerUserButton.setOnClickListener(new DebouncedOnClickListener(0L, 1, null) {
            @Override
            public void onDebouncedClick(View v) {
                String phone = m_2.t0(((EditText) findCachedView(R.id.phoneNumber)).getText().toString()).toString();
                Integer countryIndex = selectedCountryIndex;

                countryCode = countryCode;
                savedPhone = phone;
                // Saved before the presenter call, so the next visit restores this code and number
                // even if the later step fails; null values are written as empty strings, and
                // commit writes synchronously.
                SharedPreferences preferences = getActivity() != null ? getActivity().getSharedPreferences(preferencesName, Context.MODE_PRIVATE) : null;
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("CODE_KEY", countryCode == null ? "" : countryCode);
                    editor.putString("PHONE_KEY", savedPhone != null ? savedPhone : "");
                    editor.commit();
                }
                RegistrationPresenter presenter = getPresenter();
                j_2.f("phone", phone);
                // Set before either branch below, so the presenter holds the number on both paths.
                presenter.selectedPhone = phone;

                InitializeAppResponse response = presenter.initializeResponse;

                // Exactly one of the two branches runs: a cached init response goes straight to
                // showConsets, otherwise the initialize chain below runs first.
                if (response != null) {
                    presenter.showConsets(response);
                }
                if (response == null) {
                    // No cached init response yet: initialize silently, then continue on the main thread
                    Single silentInitialize = presenter.interactor.silentInitialize().observeOn(MainScheduler.get());
                    CallbackDispatcher callbackForMainThread = new CallbackDispatcher(18, presenter);
                    n_2 observable = new CallbackSingle(silentInitialize, callbackForMainThread);
                    ResultRouter resultRouter = new ResultRouter(7);
                    ErrorHandlerFunction defaultError = presenter.getDefaultErrorHandler()::invoke;
                    PaymentErrorConsumer consumer = new PaymentErrorConsumer(20, defaultError);
                    CallbackObserver callbackObserver = new CallbackObserver(resultRouter, consumer);
                    // Nothing runs until observable.a subscribes callbackObserver here; the same
                    // observer is then passed to presenter.disposeOnStop.
                    observable.a(callbackObserver);
                    presenter.disposeOnStop(callbackObserver);
                }
            }
        });

        EditText phoneNumberInput = (EditText) findCachedView(R.id.phoneNumber);
        j_2.e("phoneNumber", phoneNumberInput);
        phoneNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is hidden only for a non-null empty text; each edit also rechecks
                // whether continue may be enabled.
                Utils.INSTANCE.setVisible((ImageView) findCachedView(R.id.clearPhone), !(s != null && s.length() == 0));
                updateContinueState();
            }
        });

        EditText nummberInput = (EditText) findCachedView(R.id.phoneNumber);
        j_2.e("phoneNumber", nummberInput);
        ViewUtils.setUpInput(nummberInput);

        EditText phoneNumberInput2 = (EditText) findCachedView(R.id.phoneNumber);
        j_2.e("phoneNumber", phoneNumberInput2);
        ViewUtils.setUpKeyboard(phoneNumberInput2);

        ImageView clearPhoneInput = (ImageView) findCachedView(R.id.clearPhone);
        clearPhoneInput.setOnClickListener(new FragmentActionClickListener(6, this));

        SwitchMaterial ageSwitch = (SwitchMaterial) findCachedView(R.id.ageSwitch);
        // The user cannot toggle the age switch until setAgeInfo makes it clickable, and
        // updateContinueState needs it checked.
        ageSwitch.setClickable(false);
        SwitchMaterial ageSwitch2 = (SwitchMaterial) findCachedView(R.id.ageSwitch);
        ageSwitch2.setOnCheckedChangeListener(new AgeSwitchListener(this));

        TextView continueWithoutLogin = (TextView) findCachedView(R.id.continueWithoutLogin);
        // OR-ing keeps the existing paint flags and only adds the underline.
        continueWithoutLogin.setPaintFlags(continueWithoutLogin.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        TextView continueWithoutLogin2 = (TextView) findCachedView(R.id.continueWithoutLogin);
        // Skip registration: opens the main screen, then finishes this activity so it leaves the
        // back stack; each step checks getActivity for null.
        continueWithoutLogin2.setOnClickListener(new DebouncedOnClickListener(0L, 1, null) {
            @Override
            public void onDebouncedClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ActivityNavigator.openMainScreen(activity);
                }
                Activity activity2 = getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
            }
        });

        // Builds the country list; without a context, items stays empty and the rest of the method
        // works on an empty list.
        RegistrationPresenter presenter = this.getPresenter();
        Context context = this.getContext();
        ArrayList items = new ArrayList();
        String jsonFileString;

        if (context != null) {
            jsonFileString = "CountryPhoneCode.json";

            try {
                // An IOException from the asset code is rethrown unchecked through rethrow, so
                // onViewCreated keeps its signature.
                InputStream inputStream = context.getAssets().open(jsonFileString);
                j_2.e("assets.open(\"CountryPhoneCode.json\")", inputStream);
                Charset charset = TextCharsets.DEFAULT;
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                CountryList countryList;
                try {
                    countryList = new Gson().fromJson(inputStreamReader, CountryList.class);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        androidx.activity.m_2.r(inputStreamReader, e);
                    }
                }
                androidx.activity.m_2.r(inputStreamReader, null);
                // A null parse result or a null country list leaves items empty.
                if (countryList != null) {
                    List<Country> countries = countryList.getCountries();
                    if (countries != null) {
                        items.addAll(countries);
                    }
                }
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        // sortedItems is iterated again by each step below and never modified, so every later
        // search sees the same order.
        Iterable sortedItems = qc.o.o0(items, new CountryNameComparator());
        // Countries whose phone code is not in the configured list
        ArrayList listExceptCountries = new ArrayList();
        Iterator sortedIterator = sortedItems.iterator();

        while (sortedIterator.hasNext()) {
            Object obj = sortedIterator.next();
            Country it = (Country) obj;
            if (!qc.o.f0(h.y().b(), it.getPhoneCode())) {
                listExceptCountries.add(obj);
            }
        }

        // switchedItems starts as the countries kept by the filter above; the SJ entry, the
        // per-code groups and DK are then added to it.
        ArrayList switchedItems = new ArrayList();
        switchedItems.addAll(listExceptCountries);
        Iterator sjIterator = sortedItems.iterator();

        Object candidate;
        Object found;
        // Finds the first entry with ISO code SJ, or null, and appends it at the end of the list.
        do {
            if (!sjIterator.hasNext()) {
                found = null;
                break;
            }

            candidate = sjIterator.next();
            Country it = (Country) candidate;
            if (j_2.a(it.getIsoCode(), "SJ")) {
                found = candidate;
                break;
            }
        } while (true);

        Country hasSjCountry = (Country) found;
        if (hasSjCountry != null) {
            switchedItems.add(hasSjCountry);
        }

        // Only lists with two or more entries are passed to ListSorting.sort with
        // CountryComparator.
        if (switchedItems.size() > 1) {
            ListSorting.sort(switchedItems, new CountryComparator());
        }

        // Configured codes go to the front in reverse order, except DK and SJ
        Iterator iterator = ((List<String>) qc.o.n0(h.y().b())).iterator();

        // The matching countries for each configured code, in sortedItems order and never DK or
        // SJ, are inserted at index 0, so a later code's group lands ahead of an earlier one: for
        // codes [A, B] the list becomes [B group, A group, rest].
        while (iterator.hasNext()) {
            String countryCode = (String) iterator.next();
            ArrayList countryArr = new ArrayList();
            Iterator countryIterator = sortedItems.iterator();

            while (countryIterator.hasNext()) {
                Object obj = countryIterator.next();
                Country it = (Country) obj;
                if (j_2.a(it.getPhoneCode(), countryCode) && !j_2.a(it.getIsoCode(), "DK") && !j_2.a(it.getIsoCode(), "SJ")) {
                    countryArr.add(obj);
                }
            }

            if (!countryArr.isEmpty()) {
                switchedItems.addAll(0, countryArr);
            }
        }

        // Denmark always comes first
        iterator = sortedItems.iterator();

        while (iterator.hasNext()) {
            candidate = iterator.next();
            Country it = (Country) candidate;
            if (j_2.a(it.getIsoCode(), "DK")) {
                found = candidate;
                break;
            }

            found = null;
        }

        Country dkCountry = (Country) found;
        if (dkCountry != null) {
            switchedItems.add(0, dkCountry);
        }

        // Strip the '+' from every phone code
        Iterable items2 = switchedItems;
        // The size passed in is only an initial capacity; destination receives every entry of
        // switchedItems in order.
        ArrayList destination = new ArrayList(CollectionsUtils.sizeOrDefault(items2, 10));
        Iterator mapIterator = items2.iterator();

        while (mapIterator.hasNext()) {
            Object next = mapIterator.next();
            Country it = (Country) next;
            String phoneCode = it.getPhoneCode();
            // Each Country object is changed in place, so the same objects seen through
            // sortedItems also lose the '+': "+45" becomes "45", and a null code stays null.
            it.setPhoneCode(phoneCode != null ? StringUtils.replace(phoneCode, "+", "") : null);
            destination.add(next);
        }

        // presenter.items must be set before showCountryCodes, because the spinner listener reads
        // the selected Country from presenter.items by position.
        presenter.items = destination;
        ((OnboardingView) presenter.getViewState()).showCountryCodes(presenter.items);
        // setCountryCode runs for every item whose code equals phonePrefix, so with codes ["45",
        // "47", "47"] and prefix "47" the selection goes to 1, then 2, and the last match wins;
        // with no match nothing is selected here.
        int index = ZERO;
        Iterator itemsIterator = presenter.items.iterator();

        while (itemsIterator.hasNext()) {
            Object item = itemsIterator.next();
            if (index < 0) {
                h.Z();
                throw null;
            }

            Country it = (Country) item;
            if (j_2.a(it.getPhoneCode(), presenter.phonePrefix)) {
                ((OnboardingView) presenter.getViewState()).setCountryCode(index);
            }

            index++;
        }

        // Autofill saved phone number
        if (savedPhone != null) {
            ((EditText) findCachedView(R.id.phoneNumber)).setText(savedPhone);
        }
    }

    /**
     * Rechecks the continue button each time the screen returns, then queues androidx.activity.b_2
     * on the view so it runs on the main thread after onResume returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateContinueState();
        View view = getView();
        if (view != null) {
            view.post(new androidx.activity.b_2(8, this));
        }
    }

    /**
     * Clearing the cache here keeps views of the destroyed hierarchy from being returned by
     * findCachedView once a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().onDestroyView();
        clearViewCache();
    }

    /**
     * Returns the bound presenter; if binding has not happened yet, it calls j_2.l and then throws
     * a NullPointerException through throw null.
     */
    public RegistrationPresenter getPresenter() {
        RegistrationPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        j_2.l("presenter");
        throw null;
    }

    /**
     * Selects position n in the country spinner; reached from the preselection loop in
     * onViewCreated through the presenter's view state.
     */
    @Override
    public void setCountryCode(int n) {
        ((Spinner) findCachedView(R.id.countryCodes)).setSelection(n);
    }

    /**
     * Installs the adapter and a listener that, on each selection, stores the phone code in
     * countryCode, the position in selectedCountryIndex and the Country at that position in
     * presenter.selectedCode; when called from onViewCreated, codes and presenter.items are the
     * same list, so both lookups agree.
     */
    @Override
    public void showCountryCodes(List<Country> codes) {
        j_2.f("codes", codes);

        Context context = getContext();
        j_2.c(context);
        ((Spinner) findCachedView(R.id.countryCodes)).setAdapter(new CountryCodeAdapter(context, codes, R.layout.spinner_item_country_code));

        ((Spinner) findCachedView(R.id.countryCodes)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                countryCode = codes.get(position).getPhoneCode();
                selectedCountryIndex = position;

                RegistrationPresenter presenter = getPresenter();
                Country code = (Country) presenter.items.get(position);
                presenter.selectedCode = code;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Navigates to the terms screen with a bundle holding the user id, phone, birthday, the server
     * id of listStore's first entry (null when no store is taken) and the whole init response
     * under arg_content.
     */
    @Override
    public void showConsets(InitializeAppResponse initResponse, long birthday, String phone, List<Store> listStore) {
        j_2.f("initResponse", initResponse);
        j_2.f("phone", phone);
        j_2.f("listStore", listStore);

        int defaultValue = RegistrationActivity.DEFAULT_VALUE;
        Store store = (Store) (h.C(listStore) >= 0 ? listStore.get(0) : null);
        Long storeId = store != null ? Long.valueOf(store.getServerId()) : null;
        Bundle bundle = z0_2.n(new f_2[]{
                new f_2<>("user_id", initResponse.getUserId()),
                new f_2<>("phone", phone),
                new f_2<>("birthday", birthday),
                new f_2<>("store", storeId),
                new f_2<>("arg_content", initResponse)});

        NavControllerFinder.find(this).l(R.id.action_phoneFragment_to_termsFragment, bundle, null);

    }

    /**
     * Enables continue only if the phone text is non-null and non-empty after m_2.t0 and the age
     * switch is checked; otherwise it disables it. Runs after every edit and on resume.
     */
    public void updateContinueState() {
        CircularProgressButton continueBtn = (CircularProgressButton) findCachedView(R.id.registerUserButton);
        Editable text = ((EditText) findCachedView(R.id.phoneNumber)).getText();
        CharSequence trimmed;
        if (text != null) {
            trimmed = m_2.t0(text);
        } else {
            trimmed = null;
        }

        boolean buttonState;
        if (trimmed != null && trimmed.length() != 0) {
            if (((SwitchMaterial) findCachedView(R.id.ageSwitch)).isChecked()) {
                buttonState = true;
            } else {
                buttonState = false;
            }
        } else {
            buttonState = false;
        }
        continueBtn.setEnabled(buttonState);
    }

    /**
     * Shows the age title and makes the age switch clickable, the only place the switch becomes
     * user-toggleable.
     */
    @Override
    public void setAgeInfo(int age, String ageTitle) {
        j_2.f("ageTitle", ageTitle);

        this.ageTitle = ageTitle;

        TextView ageText = (TextView) findCachedView(R.id.ageText);
        ageText.setText(this.ageTitle);

        SwitchMaterial ageSwitch = (SwitchMaterial) findCachedView(R.id.ageSwitch);
        ageSwitch.setClickable(true);
    }

    @Override
    public void clearViewCache() {
        viewCache28.clear();
    }

    /**
     * Maps view ids to views found by findCachedView; filled lazily and emptied by clearViewCache.
     */
    public LinkedHashMap viewCache28 = new LinkedHashMap();

    /**
     * Returns the cached view for the id, or looks it up in the fragment's root view and caches
     * it; with no root view or no match it returns null and caches nothing, so the lookup is
     * retried next time.
     */
    public View findCachedView(int viewId) {
        LinkedHashMap viewCache = this.viewCache28;
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View contentView = this.getView();
            if (contentView != null) {
                view = contentView.findViewById(viewId);
                if (view != null) {
                    viewCache.put(viewId, view);
                } else {
                    view = null;
                }
            } else {
                view = null;
            }
        }

        return view;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged;
        // the method never returns normally, and its RuntimeException return type only lets
        // callers write throw rethrow(e).
        throw (T) thrown;
    }
}
