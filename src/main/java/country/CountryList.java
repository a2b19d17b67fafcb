package country;

import sa.b_2;

import java.util.List;

public final class CountryList {

    @b_2("countries")
    private List<Country> countries;

    /**
     * Returns the held list itself, not a copy; null while the field is unset.
     */
    public final List<Country> getCountries() {
        return countries;
    }
}
