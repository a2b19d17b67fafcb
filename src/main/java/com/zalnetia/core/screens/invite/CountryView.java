/*
 * Declares the two country-code screen commands beyond BaseView; by default each is delivered once
 * through the one-execution strategy rather than replayed.
 */
package com.zalnetia.core.screens.invite;

import com.hbb20.CCPCountry;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface CountryView extends BaseView {
    void setCountryCode(int countryCodePosition);

    void showCountryCodes(List<? extends CCPCountry> codes);
}
