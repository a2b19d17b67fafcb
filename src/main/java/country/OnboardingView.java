/*
 * Declares what the presenter can tell an onboarding screen: the country list and a chosen code,
 * age limits, and a consent step that carries the app init response, revision, device id and
 * stores. Moxy's OneExecutionStateStrategy on the interface makes each queued command run once.
 */
package country;

import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface OnboardingView extends BaseView {

    void showCountryCodes(List<Country> countries);

    void setAgeInfo(int minAge, String maxAge);

    void showConsets(InitializeAppResponse responseAppWithWatermil, long revision, String deviceID, List<Store> storesTemp);

    void setCountryCode(int noCode);
}
