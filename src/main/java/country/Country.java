package country;

import java.io.Serializable;

/**
 * One entry of the bundled CountryPhoneCode.json: the country's name, its two-letter ISO code and its
 * phone code. The pickers strip the "+" from phoneCode after loading.
 */
public final class Country implements Serializable {
    private String name;
    private String isoCode;
    private String phoneCode;

    public final String getName() {
        return this.name;
    }

    public final String getIsoCode() {
        return this.isoCode;
    }

    public final String getPhoneCode() {
        return this.phoneCode;
    }

    public final void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }
}
