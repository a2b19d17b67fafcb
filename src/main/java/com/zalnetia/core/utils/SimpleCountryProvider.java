/*
 * Looks up CountryCodePicker country data by dialing code, in English. For two codes it replaces
 * the country name and the English name with fixed names.
 */
package com.zalnetia.core.utils;

import android.content.Context;

import bd.Intrinsics;

import com.hbb20.CCPCountry;
import com.hbb20.CountryCodePicker;

public final class SimpleCountryProvider implements CountryProvider {
    private final Context context;

    public final Context getContext() {
        return this.context;
    }

    @Override
    public CCPCountry getCountryByCode(String code) {
        Intrinsics.f("code", code);
        CCPCountry country = CCPCountry.getCountryForCode(this.context, CountryCodePicker.Language.ENGLISH, (String) null, code);
        // The match is on the exact code text, so "44" triggers it and "+44" does not.
        if (Intrinsics.a(code, "44")) {
            country.setEnglishName("United Kingdom");
            country.setName("United Kingdom");
        }

        // Both the localized and the English name are set, so either accessor gives the same name.
        if (Intrinsics.a(code, "358")) {
            country.setEnglishName("Finland");
            country.setName("Finland");
        }

        return country;
    }

    public SimpleCountryProvider(Context context) {
        super();
        Intrinsics.f("context", context);
        this.context = context;
    }
}
