/*
 * Orders Country values by handing their getName results to z0_2.r and returning its int. The
 * casts make any non-Country argument throw ClassCastException.
 */
package com.zalnetia.core.seven.screens.invite;

import androidx.fragment.app.z0_2;

import country.Country;

import java.util.Comparator;

public final class CountryNameComparator<T> implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return z0_2.r(((Country) first).getName(), ((Country) second).getName());
    }

}
