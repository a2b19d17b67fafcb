/*
 * Moxy view contract extending BaseView with calls that show a list of Country entries and set an
 * integer country code, one-execution by default.
 */
package registration;

import com.zalnetia.core.screens.BaseView;

import country.Country;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface RegistrationView extends BaseView {
    void showCountryCodes(List<Country> countryCodes);

    void setCountryCode(int code);
}
