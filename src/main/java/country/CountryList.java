/*
 * Holds the list of Country objects that Gson fills from the JSON field named countries, and
 * returns that list as stored.
 */
package country;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CountryList {

    @SerializedName("countries")
    private List<Country> countries;

    public final List<Country> getCountries() {
        return countries;
    }
}
