/*
 * Orders Country objects by passing the two names to z0_2.r and returning its result unchanged.
 */
package country;

import androidx.fragment.app.z0_2;

import java.util.Comparator;

public final class CountryComparator<T> implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return z0_2.r(((Country) o1).getName(), ((Country) o2).getName());
    }
}
