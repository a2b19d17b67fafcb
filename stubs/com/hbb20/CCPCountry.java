package com.hbb20;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

/**
 * Stand-in for the country-code picker library's country (com.hbb20:ccp, not served), the called
 * members only: a country found by its calling code, named in the picker's language. The calling
 * code's main region comes from libphonenumber, the name from the platform's locale data.
 */
public class CCPCountry {
    private String phoneCode;
    private String name;
    private String englishName;

    public CCPCountry(String phoneCode, String name) {
        this.phoneCode = phoneCode;
        this.name = name;
        this.englishName = name;
    }

    /** The country of a calling code ("45", "+45"), or null when no region uses it. */
    public static CCPCountry getCountryForCode(Context context, CountryCodePicker.Language language,
            String preferredCountries, String code) {
        String digits = code.startsWith("+") ? code.substring(1) : code;
        int callingCode;
        try {
            callingCode = Integer.parseInt(digits.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        String region = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(callingCode);
        if (region == null || PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY.equals(region) || "ZZ".equals(region)) {
            return null;
        }
        Locale locale = language == null ? Locale.ENGLISH : language.locale;
        CCPCountry country = new CCPCountry(String.valueOf(callingCode),
                new Locale("", region).getDisplayCountry(locale));
        country.englishName = new Locale("", region).getDisplayCountry(Locale.ENGLISH);
        return country;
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
}
