/*
 * Moxy view contract extending BaseView with two more calls, one taking a LiveData list of Coupon
 * and one a message string; commands default to one-execution strategy.
 */
package registration;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface CouponView extends BaseView {
    void showSectionData(LiveData<List<Coupon>> sectionData);

    void showSms(String message);
}
