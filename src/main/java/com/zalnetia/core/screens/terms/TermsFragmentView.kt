/*
 * Declares the commands the terms screen takes from its presenter, such as showing the consent
 * text and opening PIN entry; by default each command runs once on an attached view.
 */
package com.zalnetia.core.screens.terms

import android.text.Spanned
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface TermsFragmentView : BaseView {

    fun showContent(title: Spanned?, text: Spanned?)

    fun showEnterPinScreen(userId: String, birthday: Long, consentId: Long, store: Long?)

    fun showPinOnItsWayMessage() {}

    fun showPinOnItsWayMessage(onPositiveButtonClick: (() -> Unit) = {}) {}

    fun showEnterPinScreenWithPinOnItsWay(userId: String, birthday: Long, consentId: Long, store: Long?) {}
}
