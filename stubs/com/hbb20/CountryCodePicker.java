package com.hbb20;

import java.util.Locale;

/**
 * Stand-in for the country-code picker library (com.hbb20:ccp, not served): only the member the
 * code calls so far, the language in which CCPCountry names countries.
 */
public class CountryCodePicker {
    public enum Language {
        ENGLISH(Locale.ENGLISH);

        final Locale locale;

        Language(Locale locale) {
            this.locale = locale;
        }
    }
}
