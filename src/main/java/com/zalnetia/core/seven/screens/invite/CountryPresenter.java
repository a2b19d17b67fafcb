/*
 * Builds the phone-code country list for a RegistrationView and tracks the user's choice.
 * loadCountryCodes gets the list from loadSupportedPhoneCodes, stores it in countries and shows
 * it. The selection methods then find positions in that same list and report them with
 * setCountryCode. selectedCode and selectedPhone together make the number that getPhone returns,
 * so loadCountryCodes must run before any method that reads countries.
 */
package com.zalnetia.core.seven.screens.invite;

import android.content.Context;

import androidx.activity.m_2;

import bd.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.internal.h;
import com.zalnetia.core.screens.BasePresenter;

import registration.CountryCodeComparator;
import registration.RegistrationView;

import country.Country;
import country.CountryList;

import id.Charsets;
import id.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import moxy.InjectViewState;

import kotlin.collections.CollectionsKt;
import qc.CollectionsUtils;
import qc.MutableCollectionsKt;

@InjectViewState
public final class CountryPresenter extends BasePresenter<RegistrationView> {

    /**
     * Null until loadCountryCodes runs; any position given to the selection methods is an index
     * into this list.
     */
    public ArrayList countries;

    /**
     * The chosen Country; its phone code is the one matched when positions are marked, and it is
     * the prefix in getPhone.
     */
    public Country selectedCode;

    /**
     * Never set inside this class; only getPhone reads it.
     */
    public String selectedPhone;

    /**
     * Parses the asset "CountryPhoneCode.json" with Gson into a CountryList and returns its
     * countries in display order. The "DK" country comes first, then the groups whose phone code
     * is in h.y().b(), then the rest ordered by CountryCodeComparator. A null context, a null
     * parse result or a null country list each give an empty list; opening the asset can throw
     * IOException.
     */
    private final ArrayList loadSupportedPhoneCodes(Context context) throws IOException {
        ArrayList arrayList = new ArrayList();
        if (context != null) {
            InputStream inputStream = context.getAssets().open("CountryPhoneCode.json");
            CountryList countryList;
            InputStreamReader str = new InputStreamReader(inputStream, Charsets.UTF_8);
            // If parsing fails, the reader and the error go to m_2.r before the error is rethrown;
            // on success m_2.r gets the reader and null, so it is reached on both paths.
            try {
                countryList = new Gson().fromJson(str, CountryList.class);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    m_2.r(str, e);
                }
            }
            m_2.r(str, null);
            if (countryList != null) {
                List<Country> countries = countryList.getCountries();
                if (countries != null) {
                    arrayList.addAll(countries);
                }
            }
        }
        Iterable unsorted = arrayList;
        // The list named unsorted is ordered by name from here on, and every later pass walks it,
        // so each group built below keeps its countries in name order.
        unsorted = CollectionsKt.sortedWith(unsorted, new CountryNameComparator());
        ArrayList otherCountries = new ArrayList();
        for (Object element : unsorted) {
            Country currentCountry = (Country) element;
            // Codes are compared in their raw JSON form, before the StringUtils.replace step at
            // the end.
            if (!CollectionsKt.contains(h.y().b(), currentCountry.getPhoneCode())) {
                otherCountries.add(element);
            }
        }

        ArrayList sortedCountries = new ArrayList();
        sortedCountries.addAll(otherCountries);
        // Only the first "SJ" country in name order is taken, and it joins the ordinary part even
        // when its code is in h.y().b(), because the group pass below leaves "SJ" out.
        Country sjCountry = null;
        for (Object element : unsorted) {
            Country country = (Country) element;
            if (!(Intrinsics.areEqual(country.getIsoCode(), "SJ")))
                continue;
            sjCountry = country;
            break;
        }
        if (sjCountry != null)
            sortedCountries.add(sjCountry);
        // CountryCodeComparator replaces the name order of this ordinary part, including the "SJ"
        // entry; a list of zero or one entries is not sorted.
        if (sortedCountries.size() > 1) {
            MutableCollectionsKt.sortWith(sortedCountries, new CountryCodeComparator());
        }
        // Walking the codes in reverse while inserting each group at index 0 keeps the groups in
        // their original order. For codes [A, B], B's group goes in first and A's group is then
        // placed before it, giving A, B, then the ordinary part.
        Iterable usedPhoneCodes = CollectionsKt.reversed(h.y().b());
        for (Object usedPhoneCode : usedPhoneCodes) {
            List<Country> sameCountrycodes = new ArrayList();
            for (Object element : unsorted) {
                Country currentCountry = (Country) element;
                // "DK" and "SJ" are left out of the groups: "SJ" is already in the ordinary part
                // and "DK" is placed on its own below.
                if(Intrinsics.areEqual(currentCountry.getPhoneCode(), usedPhoneCode) && !Intrinsics.areEqual(currentCountry.getIsoCode(), "DK") && !Intrinsics.areEqual(currentCountry.getIsoCode(), "SJ"))
                    sameCountrycodes.add(currentCountry);
            }
            if (!sameCountrycodes.isEmpty())
                sortedCountries.addAll(0, sameCountrycodes);
        }
        Country danishCountry = null;
        for (Object element : unsorted) {
            Country country = (Country) element;
            if (Intrinsics.areEqual(country.getIsoCode(), "DK")) {
                danishCountry = country;
                break;
            }
        }
        // Inserted last at index 0, so the "DK" country, when present, ends up first.
        if (danishCountry != null)
            sortedCountries.add(0, danishCountry);
        ArrayList countryList = new ArrayList(CollectionsUtils.collectionSizeOrDefault(sortedCountries, 10));

        // setPhoneCode changes the parsed Country objects themselves, so the returned list holds
        // those same objects with rewritten codes; a null code stays null.
        for (Country country : (ArrayList<Country>) sortedCountries) {
            Country element;
            element = country;
            String code = element.getPhoneCode();
            element.setPhoneCode(code != null ? id.StringUtils.replace(code, "+", "") : null);
            countryList.add(element);
        }
        return countryList;
    }

    /**
     * selectedCode must be set or this throws NullPointerException; the result is the stored phone
     * code followed directly by selectedPhone.
     */
    public final String getPhone() {
        return selectedCode.getPhoneCode() + selectedPhone;
    }

    /**
     * The IOException is rethrown unchecked rather than wrapped. countries is replaced and shown
     * before the loop, so the reported positions come from the new list.
     */
    public final void loadCountryCodes(Context context) {
        try {
            countries = loadSupportedPhoneCodes(context);
        } catch (IOException e) {
            throw rethrow(e);
        }
        getViewState().showCountryCodes(countries);
        Iterable<Country> collection = countries;
        int index = 0;
        // Every index whose code equals selectedCode's code gets its own setCountryCode call, so
        // countries that share a code produce several calls, the last at the highest index; with
        // selectedCode null nothing is sent.
        for (Object countriesItem : collection) {
            if (index < 0)
                h.Z();
            Country country = (Country)countriesItem;
            if (selectedCode != null) {
                boolean equalCodes = Intrinsics.areEqual(country.getPhoneCode(), selectedCode.getPhoneCode());
                if (equalCodes)
                    getViewState().setCountryCode(index);
            }
            index++;
        }
    }

    public final void onCodeSelected(int position) {
        boolean equalCodes;
        ArrayList arrayList = countries;
        // A position outside the list throws IndexOutOfBoundsException; the loop then reports
        // every position that shares the chosen code, this one included.
        selectedCode = (Country)arrayList.get(position);

        Iterable<Country> collection = countries;
        int index = 0;
        for (Object countriesItem : collection) {
            if (index < 0)
                h.Z();
            Country country = (Country)countriesItem;
            if (selectedCode != null) {
                equalCodes = Intrinsics.areEqual(country.getPhoneCode(), selectedCode.getPhoneCode());
                if (equalCodes)
                    getViewState().setCountryCode(index);
            }
            index++;
        }
    }

    public final void onCountryCodeSelected(int position) {
        // Only records the choice; unlike onCodeSelected it sends nothing to the view.
        selectedCode = (Country)countries.get(position);
    }

    /**
     * Leaves selectedCode unchanged and only reports positions. str is compared with the codes as
     * rewritten by the replace step, so it must be in that form to match.
     */
    public final void onCountryCodeSelected(String str) {
        Iterable<Country> collection = countries;
        int index = 0;
        boolean equalCodes;
        for (Object countriesItem : collection) {
            if (index < 0)
                h.Z();
            Country country = (Country)countriesItem;
            equalCodes = Intrinsics.areEqual(country.getPhoneCode(), str);
            if (equalCodes)
                getViewState().setCountryCode(index);
            index++;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time because of erasure, so the original IOException
        // itself propagates; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
