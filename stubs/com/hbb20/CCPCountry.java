package com.hbb20;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import country.Country;
import country.CountryList;

/**
 * Stand-in for the country-code picker's CCPCountry (com.hbb20:ccp is not served): one country with its
 * ISO code, phone code (without "+") and name, read from the bundled asset CountryPhoneCode.json
 * (country.CountryList). getCountryForCode finds a country by its phone code.
 */
public class CCPCountry {
    static final String ASSET = "CountryPhoneCode.json";
    private static List<CCPCountry> all;

    private String nameCode;
    private String phoneCode;
    private String name;
    private String englishName;

    public CCPCountry(String nameCode, String phoneCode, String name) {
        this.nameCode = nameCode;
        this.phoneCode = phoneCode;
        this.name = name;
        this.englishName = name;
    }

    /** All countries of the bundled list, in its order (read once). */
    public static synchronized List<CCPCountry> getLibraryMasterCountryList(Context context) {
        if (all == null) {
            List<CCPCountry> list = new ArrayList<>();
            try (Reader reader = new InputStreamReader(context.getAssets().open(ASSET), StandardCharsets.UTF_8)) {
                CountryList countries = new Gson().fromJson(reader, CountryList.class);
                if (countries != null && countries.getCountries() != null) {
                    for (Country c : countries.getCountries()) {
                        list.add(new CCPCountry(c.getIsoCode(), strip(c.getPhoneCode()), c.getName()));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + ASSET, e);
            }
            all = Collections.unmodifiableList(list);
        }
        return all;
    }

    /** The country with this phone code ("+" optional); a copy, so callers may rename it. Null when none. */
    public static CCPCountry getCountryForCode(Context context, CountryCodePicker.Language language,
                                               String customMasterCountries, String code) {
        String wanted = strip(code);
        for (CCPCountry country : getLibraryMasterCountryList(context)) {
            if (country.phoneCode.equals(wanted)) {
                return new CCPCountry(country.nameCode, country.phoneCode, country.name);
            }
        }
        return null;
    }

    private static String strip(String code) {
        if (code == null) {
            return "";
        }
        String trimmed = code.trim();
        return trimmed.startsWith("+") ? trimmed.substring(1) : trimmed;
    }

    public String getNameCode() {
        return nameCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    @Override
    public String toString() {
        return name + " (+" + phoneCode + ")";
    }
}
