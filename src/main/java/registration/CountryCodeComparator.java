/*
 * Orders Country objects by phone code; a non-Country element makes the cast throw
 * ClassCastException.
 */
package registration;

import androidx.fragment.app.Comparisons;

import country.Country;

import java.util.Comparator;

public final class CountryCodeComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return Comparisons.compareValues(((Country) first).getPhoneCode(), ((Country) second).getPhoneCode());
    }

}
