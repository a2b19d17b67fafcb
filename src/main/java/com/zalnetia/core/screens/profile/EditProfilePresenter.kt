/*
 * Loads and saves the user's profile for the edit screen. On the first attach it makes two
 * separate AuthRepository requests: one for the profile and one for the consents that carry the
 * minimum age. Each result reaches the view on the main thread. The four save overloads share one
 * pattern: show progress, call the repository, then on success hide progress and run the caller's
 * onSuccess. Failures go to defaultErrorHandler. The first two overloads call updateUserProfile
 * and the last two call updateUserSmallInfo.
 */
package com.zalnetia.core.screens.profile

import io.reactivex.functions.Action
import com.zalnetia.core.db.model.User
import com.zalnetia.core.db.model.Consent
import com.zalnetia.api.models.UserModel
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

@InjectViewState
class EditProfilePresenter(
        private val authRepository: AuthRepository
) : BasePresenter<EditProfileView>() {

    public override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Both requests are started one after the other without waiting, and nothing here orders
        // when showUser and showMinimumAge arrive.
        fetchProfile()
        fetchMinimumAge()
    }

    private fun fetchMinimumAge() {
        authRepository.userConsents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ consents ->
                    // The minimum age is read from the "Master" consent, 0 when absent
                    val minimumAge = consents.find { it.name == "Master" }?.data?.minimumAge ?: 0
                    // find returns the first consent whose name equals "Master" exactly. A name
                    // differing only in case does not match, and later duplicates are ignored.
                    viewState.showMinimumAge(minimumAge)
                }, defaultErrorHandler)
                .also { disposeOnStop(it) }
    }

    private fun fetchProfile() {
        authRepository.userProfile
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userInfo ->
                    viewState.showUser(userInfo)
                }, defaultErrorHandler)
                .also { disposeOnStop(it) }
    }

    /**
     * This is the only overload that forwards externalIdentifiers. userType goes as decimal text,
     * so 3 becomes "3" and null stays null.
     */
    fun save(firstName: String?, lastName: String?, dateOfBirth: Long, gender: String?,
             userType: Long?, externalIdentifiers: List<UserModel.ExternalIdentifierModel>?, onSuccess: () -> Unit) {

        viewState.showProgress(true)
        authRepository.updateUserProfile(firstName, lastName, dateOfBirth, gender, userType?.toString(), externalIdentifiers)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showProgress(false)
                    // onSuccess runs only after the call completes without error and after
                    // progress is hidden. On error this handler is skipped, so onSuccess is not
                    // invoked.
                    onSuccess.invoke()
                }, defaultErrorHandler)
                .also { disposeOnStop(it) }
    }

    /**
     * Follows the same flow as the overload above, but calls the updateUserProfile form that takes
     * no externalIdentifiers.
     */
    fun save(firstName: String?, lastName: String?, dateOfBirth: Long, gender: String?,
             userType: Long?, onSuccess: () -> Unit) {

        viewState.showProgress(true)
        authRepository.updateUserProfile(firstName, lastName, dateOfBirth, gender, userType?.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showProgress(false)
                    onSuccess.invoke()
                }, defaultErrorHandler)
                .also { disposeOnStop(it) }
    }

    /**
     * Unlike the other small-info overload, this one sends nationalCode. dateOfBirth is passed as
     * its decimal text, so 19900101 becomes "19900101", and a missing one as none.
     */
    fun save(firstName: String?, dateOfBirth: Long?, nationalCode: String?, onSuccess: () -> Unit) {

        viewState.showProgress(true)
        // nationalCode is passed positionally as the third argument, after the text form of
        // dateOfBirth.
        authRepository.updateUserSmallInfo(firstName, dateOfBirth?.toString(), nationalCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showProgress(false)
                    onSuccess.invoke()
                }, defaultErrorHandler)
                .also { disposeOnStop(it) }
    }

    /**
     * Because this nationalCode-free overload defaults userType, save(name, dob) { } resolves
     * here. userType is passed by name as the birthday, so newPlateNumber keeps its default. This is
     * the save(email, storeId, birthday) { } of the edit-my-page screen.
     */
    fun save(firstName: String?, dateOfBirth: Long?, userType: Long? = null, onSuccess: () -> Unit) {
        viewState.showProgress(true)
        // firstName and the text of dateOfBirth go positionally. userType is bound to the
        // parameter named birthday and passed as a Long, not converted to text as the other
        // overloads do.
        authRepository.updateUserSmallInfo(firstName, dateOfBirth?.toString(), birthday = userType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showProgress(false)
                    onSuccess.invoke()
                }, defaultErrorHandler)
                .also { disposeOnStop(it) }
    }

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        /**
         * Performs the same "Master" lookup as fetchMinimumAge on a list that has already been
         * fetched, with 0 as the fallback.
         */
        @JvmStatic
        fun onMinimumAgeConsentsLoaded(presenter: EditProfilePresenter, consents: List<Consent>) =
            presenter.viewState.showMinimumAge(consents.find { it.name == "Master" }?.data?.minimumAge ?: 0)
        /**
         * Mirrors the success handler of fetchProfile, with the presenter passed in explicitly.
         */
        @JvmStatic
        fun onProfileLoaded(presenter: EditProfilePresenter, userInfo: User) = presenter.viewState.showUser(userInfo)
        /**
         * Hides progress and then runs onSuccess, the same steps as the success handlers of the
         * save overloads.
         */
        @JvmStatic
        fun onProfileUpdated(presenter: EditProfilePresenter, onSuccess: () -> Unit, result: Boolean) {
            presenter.viewState.showProgress(false)
            onSuccess.invoke()
        }
        /**
         * Does the same as onProfileUpdated, but takes an Action, so it calls run() instead of
         * invoke().
         */
        @JvmStatic
        fun onSaveResult(presenter: EditProfilePresenter, onSuccess: Action, result: Boolean) {
            presenter.viewState.showProgress(false)
            onSuccess.run()
        }
        /**
         * Each of the handle helpers below just applies the callback to the item and returns
         * whatever the callback returns.
         */
        @JvmStatic
        fun <T> handleProfileLoadError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleProfileUpdateError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleMinimumAgeError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleSaveError(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleSaveFailure(callback: (T) -> Unit, item: T) = callback(item)
        @JvmStatic
        fun <T> handleSmallInfoError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
