package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Stand-in for the country-code picker view (com.hbb20:ccp is not served): a spinner of the countries
 * of the bundled CountryPhoneCode.json (see CCPCountry). Language is the picker's language setting.
 */
public class CountryCodePicker extends AppCompatSpinner {
    public enum Language {
        ENGLISH
    }

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item,
                CCPCountry.getLibraryMasterCountryList(context)));
    }

    public CCPCountry getSelectedCountry() {
        return (CCPCountry) getSelectedItem();
    }

    public String getSelectedCountryCode() {
        CCPCountry country = getSelectedCountry();
        return country == null ? null : country.getPhoneCode();
    }
}
