/*
 * Records every ShopOfferView call as a Moxy command and then delivers it to each attached view,
 * so that a call made while no view is attached can be replayed when one attaches. Each override
 * follows the same order. It hands the command to viewCommands.beforeApply, returns early if no
 * view is present, loops over views, and finally calls afterApply. Most commands use
 * OneExecutionStateStrategy, so a command stays queued until it has run once and is then removed.
 * goToRegistration alone uses SkipStrategy, so it is never queued and runs only on views attached
 * at call time.
 */
package com.zalnetia.core.screens.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnetia.api.models.response.GetPromoCodeVerifyResponse
import com.zalnetia.core.db.model.ShopOfferModel
import com.zalnetia.core.db.model.StoreId
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import io.reactivex.Single

open class `ShopOfferView$$State` : MvpViewState<ShopOfferView>(), ShopOfferView {
    /**
     * Wraps the Single in a command before anything else, so the queue keeps it even when the
     * early return below is taken; the view subscribes to it only when the call is delivered.
     */
    override fun checkPayment(bool: Single<Boolean>) {
        val command = CheckPaymentCommand(bool)
        // Must run before the hasNotView check, because that check can return early. Skipping it
        // would lose calls made while the screen is detached instead of replaying them on the next
        // attach.
        viewCommands.beforeApply(command)

        // With no attached view, the method stops after queuing and does not call afterApply, so a
        // OneExecution command stays pending for the next view.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.checkPayment(bool)
        }

        // Reached only after at least one view has run the call; under OneExecutionStateStrategy
        // this is where the command leaves the queue, so it is not replayed again.
        viewCommands.afterApply(command)
    }

    override fun checkPromoCode(promoCodeVerify: MutableLiveData<GetPromoCodeVerifyResponse>) {
        val command = CheckPromoCodeCommand(promoCodeVerify)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.checkPromoCode(promoCodeVerify)
        }

        viewCommands.afterApply(command)
    }

    override fun getPaymentConfiguration(url: String) {
        val command = GetPaymentConfigurationCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.getPaymentConfiguration(url)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The LiveData is passed by reference, so a command replayed later lets the view observe the
     * list as it is at that moment, not as it was at call time.
     */
    override fun getStoreIdAndSendConfirm(resp: LiveData<List<StoreId>>) {
        val command = GetStoreIdAndSendConfirmCommand(resp)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.getStoreIdAndSendConfirm(resp)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps this command out of the queue in beforeApply, so a registration jump
     * requested while detached is simply dropped rather than replayed.
     */
    override fun goToRegistration() {
        val command = GoToRegistrationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.goToRegistration()
        }

        viewCommands.afterApply(command)
    }

    override fun initShopOffer(shopOfferModel: LiveData<ShopOfferModel>) {
        val command = InitShopOfferCommand(shopOfferModel)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.initShopOffer(shopOfferModel)
        }

        viewCommands.afterApply(command)
    }

    /**
     * If success and message are set while detached, they are replayed together once, so the view
     * gets the same pair the presenter sent.
     */
    override fun processShopBasket(success: Boolean, message: String?) {
        val command = ProcessShopBasketCommand(success, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.processShopBasket(success, message)
        }

        viewCommands.afterApply(command)
    }

    override fun showConsents() {
        val command = ShowConsentsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConsents()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorAlert(message: String) {
        val command = ShowErrorAlertCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorAlert(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload carries a click callback and gets its own command class,
     * ShowErrorAlert1Command, so the view state always calls back the matching overload.
     */
    override fun showErrorAlert(message: String, onPositiveButtonClick: () -> Unit) {
        val command = ShowErrorAlert1Command(message, onPositiveButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorAlert(message, onPositiveButtonClick)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean, key: String?) {
        val command = ShowProgressCommand(visible, key)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(visible, key)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the arguments of one call so apply can repeat it on a view that attaches later; the
     * first constructor argument is the tag Moxy uses to identify the command.
     */
    inner class CheckPaymentCommand(val bool: Single<Boolean>) : ViewCommand<ShopOfferView>(
      "checkPayment", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ShopOfferView) {
            view.checkPayment(bool)
        }

    }

    inner class CheckPromoCodeCommand(val promoCodeVerify: MutableLiveData<GetPromoCodeVerifyResponse>) : ViewCommand<ShopOfferView>(
      "checkPromoCode", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ShopOfferView) {
            view.checkPromoCode(promoCodeVerify)
        }

    }

    inner class GetPaymentConfigurationCommand(val url: String) : ViewCommand<ShopOfferView>(
      "getPaymentConfiguration", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ShopOfferView) {
            view.getPaymentConfiguration(url)
        }

    }

    inner class GetStoreIdAndSendConfirmCommand(val resp: LiveData<List<StoreId>>) : ViewCommand<ShopOfferView>(
      "getStoreIdAndSendConfirm", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ShopOfferView) {
            view.getStoreIdAndSendConfirm(resp)
        }

    }

    /**
     * Its strategy must stay SkipStrategy to match the annotation on
     * ShopOfferView.goToRegistration; with OneExecution, a pending navigation would fire on the
     * next attach.
     */
    inner class GoToRegistrationCommand : ViewCommand<ShopOfferView>(
      "goToRegistration", SkipStrategy::class.java
    ) {

        override fun apply(view: ShopOfferView) {
            view.goToRegistration()
        }

    }

    inner class InitShopOfferCommand(val shopOfferModel: LiveData<ShopOfferModel>) : ViewCommand<ShopOfferView>(
      "initShopOffer", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ShopOfferView) {
            view.initShopOffer(shopOfferModel)
        }

    }

    inner class ProcessShopBasketCommand(val success: Boolean, val message: String?) : ViewCommand<ShopOfferView>(
      "processShopBasket", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ShopOfferView) {
            view.processShopBasket(success, message)
        }

    }

    inner class ShowConsentsCommand : ViewCommand<ShopOfferView>(
      "showConsents", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ShopOfferView) {
            view.showConsents()
        }

    }

    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<ShopOfferView>(
      "showError", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ShopOfferView) {
            view.showError(throwable)
        }

    }

    inner class ShowErrorAlertCommand(val message: String) : ViewCommand<ShopOfferView>(
      "showErrorAlert", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ShopOfferView) {
            view.showErrorAlert(message)
        }

    }

    /**
     * Shares the tag "showErrorAlert" with the one-argument alert; under OneExecutionStateStrategy
     * each command is still queued and run separately.
     */
    inner class ShowErrorAlert1Command(val message: String, val onPositiveButtonClick: () -> Unit) : ViewCommand<ShopOfferView>(
      "showErrorAlert", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ShopOfferView) {
            view.showErrorAlert(message, onPositiveButtonClick)
        }

    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<ShopOfferView>(
      "showMessage", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ShopOfferView) {
            view.showMessage(message)
        }

    }

    /**
     * A progress change made while detached is kept and applied once on attach. For example,
     * showProgress(true, key) followed by showProgress(false, key) replays both calls in that
     * order.
     */
    inner class ShowProgressCommand(val visible: Boolean, val key: String?) : ViewCommand<ShopOfferView>(
      "showProgress", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ShopOfferView) {
            view.showProgress(visible, key)
        }

    }

}
