/*
 * Builds the country list for a phone-number picker and tracks the chosen country and typed
 * number. onViewCreated must run first: it turns libphonenumber's supported calling codes into
 * countries, sorts them by English name, moves the entries named by h.y().b() to the front, shows
 * the list and re-sends any earlier selection. The selection methods index into that list, and
 * getPhone joins code and number.
 */
package com.zalnetia.core.screens.invite;

import bd.j_2;

import androidx.fragment.app.z0_2;

import com.google.gson.internal.h;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.hbb20.CCPCountry;
import com.zalnetia.core.screens.BasePresenter;
import com.zalnetia.core.utils.CountryProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import moxy.InjectViewState;

import qc.i_2;
import qc.o;

@InjectViewState
public final class CountryPresenter extends BasePresenter<CountryView> {
    private final CountryProvider countryProvider;

    private CCPCountry selectedCode;
    private String selectedPhone;
    private List<? extends CCPCountry> items;

    public CountryPresenter(CountryProvider countryProvider) {
        this.countryProvider = countryProvider;
    }

    /**
     * Entries whose phone code is absent from h.y().b() keep their incoming order. A looked-up
     * country for each code of o.n0(h.y().b()) is then inserted at index 0, so codes iterated as A
     * then B give a list that starts B, A.
     */
    private List<CCPCountry> buildCodes(List<? extends CCPCountry> list) {
        List<CCPCountry> difItems = new ArrayList<>();

        for (CCPCountry item : list) {
            if (!h.y().b().contains(item.getPhoneCode()))
                difItems.add(item);
        }

        List<CCPCountry> items = new ArrayList<>();
        items.addAll(difItems);

        for (String code : (List<String>) o.n0(h.y().b())) {
            CCPCountry country = countryProvider.getCountryByCode(code);
            j_2.c(country);
            items.add(0, country);
        }

        return items;
    }

    public String getPhone() {
        // Empty until both country and number are set; otherwise plain concatenation, so phone
        // code 44 and number 7700 give 447700.
        return this.selectedCode == null || this.selectedPhone == null ? "" : this.selectedCode.getPhoneCode() + this.selectedPhone;
    }

    public String getSelectedPhone() {
        return this.selectedPhone != null ? this.selectedPhone : "";
    }

    /**
     * Fails if items is still unset or index is out of range. Sends setCountryCode for every entry
     * that shares the chosen phone code, so one call can send several positions.
     */
    public void onCodeSelected(int index) {
        this.selectedCode = this.items.get(index);
        int position = 0;
        for (CCPCountry code : this.items) {
            if (this.selectedCode != null && j_2.a(code.getPhoneCode(), this.selectedCode.getPhoneCode())) {
                getViewState().setCountryCode(position);
            }
            ++position;
        }
    }

    /**
     * Only records the choice; nothing is sent to the view.
     */
    public void onCountryCodeSelected(int index) {
        this.selectedCode = this.items.get(index);
    }

    /**
     * Leaves selectedCode unchanged and only sends the position of each entry whose phone code
     * equals code.
     */
    public void onCountryCodeSelected(String code) {
        int position = 0;

        for (CCPCountry country : this.items) {
            if (j_2.a(country.getPhoneCode(), code)) {
                getViewState().setCountryCode(position);
            }
            ++position;
        }
    }

    public void onPhoneSelected(String phone) {
        this.selectedPhone = phone;
    }

    public void onViewCreated() {
        Map hashMap;
        hashMap = new HashMap<>();

        final Set<Integer> callingCodes = PhoneNumberUtil.getInstance().getSupportedCallingCodes();

        Iterable<Integer> arr = o.s0(callingCodes);
        final Collection<Integer> filteredCodes = new ArrayList<>();

        for (Integer callingCode : arr) {
            // Drops calling codes the provider cannot map to a country, looked up by their decimal
            // string.
            if (countryProvider.getCountryByCode(String.valueOf(callingCode)) != null) {
                filteredCodes.add(callingCode);
            }
        }

        ArrayList<CCPCountry> countries = new ArrayList<>(i_2.c0(filteredCodes, 10));

        for (Integer callingCode : filteredCodes) {
            CCPCountry country = countryProvider.getCountryByCode(String.valueOf(callingCode));
            j_2.c(country);
            countries.add(country);
        }

        this.items = buildCodes(o.o0(countries, new Comparator<CCPCountry>() {
            @Override
            public final int compare(CCPCountry object1, CCPCountry object2) {
                return z0_2.r(object1.getEnglishName(), object2.getEnglishName());
            }
        }));

        getViewState().showCountryCodes(this.items);

        // Re-sends a selection made before this call so the rebuilt list shows it; nothing is sent
        // while selectedCode is null.
        int position = 0;
        for (CCPCountry code : items) {
            if (this.selectedCode != null && j_2.a(code.getPhoneCode(), this.selectedCode.getPhoneCode())) {
                getViewState().setCountryCode(position);
            }
            ++position;
        }
    }
}
