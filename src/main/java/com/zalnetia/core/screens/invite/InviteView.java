package com.zalnetia.core.screens.invite;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Each command runs once on an attached view. After a re-attach, the section data and SMS template
 * have to be sent again.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface InviteView extends BaseView {
    void showSectionData(LiveData<List<Coupon>> section);

    void showSms(String template);
}
