package com.zalnetia.core.screens.invite;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Each command runs once on an attached view, except the section data, which a re-attached view
 * gets again. After a re-attach, the SMS template has to be sent again.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface InviteView extends BaseView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showSectionData(LiveData<List<Coupon>> section);

    void showSms(String template);
}
