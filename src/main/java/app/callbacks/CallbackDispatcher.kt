/*
 * Routes one RxJava Consumer callback to one of fourteen handlers, picked by the integer kind
 * fixed at construction. Both the target and the emitted value are untyped, so each branch casts
 * them to the types its handler needs. A kind that does not match its target or value throws
 * ClassCastException only when a value is emitted, not when the dispatcher is built. Kinds 2 to 12
 * pass the cast target to a handler named on that target's class, kinds 1 and 13 do their work
 * inline, and the fallback sets a field before calling its handler.
 */
package app.callbacks

import com.zalnetia.api.models.response.GetContentResponse
import com.zalnetia.api.models.response.GetReceiptsResponse
import com.zalnetia.api.models.response.GetStoresResponse
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.api.models.response.SharePointsResponse
import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.db.model.User
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.consents.InitializeConsentsPresenter
import com.zalnetia.core.screens.main.CouponsScanPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import com.zalnetia.core.screens.points.PointsPresenter
import com.zalnetia.core.screens.profile.EditProfilePresenter
import com.zalnetia.core.screens.profile.GroupActivationPresenter
import com.zalnetia.core.screens.profile.ProfilePresenter
import com.zalnetia.core.screens.receipt.ReceiptPresenter
import com.zalnetia.core.screens.registration.RegistrationPresenter
import com.zalnetia.core.screens.shop.ShopOfferPresenter
import app.screens.BaseActivity
import io.reactivex.functions.Consumer
import app.views.ConsentsView

/**
 * kind selects the branch in accept, and target must be an instance of the class that branch casts
 * to.
 */
class CallbackDispatcher(private val kind: Int, private val target: Any) : Consumer<Any?> {

    /**
     * Called once for each emitted value; nothing here checks kind, so every value goes through
     * the same branch.
     */
    override fun accept(o: Any?) {
        when (kind) {
            1 -> {
                val activity = target as BaseActivity
                // The cast is nullable, so a null emission reaches this branch and only hides the
                // progress indicator.
                val user = o as User?
                activity.showProgress(false)
                // Registration opens only for an existing user whose authorized flag is false; a
                // null user causes no navigation.
                if (user != null && !user.authorized) {
                    activity.goToRegistrationAction.invoke()
                }
            }
            2 -> {
                StoreRepository.replaceStores(target as StoreRepository, o as GetStoresResponse)
            }
            3 -> {
                // The value is cast to Throwable, so this kind, like kind 5, only fits an error
                // callback.
                InitializeConsentsPresenter.onConsentsLoadFailed(
                    target as InitializeConsentsPresenter,
                    o as Throwable,
                )
            }
            4 -> {
                CouponsScanPresenter.handleContentLoaded(
                    target as CouponsScanPresenter,
                    o as GetContentResponse,
                )
            }
            5 -> {
                UnauthorizedUserPresenter.onFetchProfileFailure(
                    target as UnauthorizedUserPresenter,
                    o as Throwable,
                )
            }
            6 -> {
                PointsPresenter.handleSharePointsSuccess(
                    target as PointsPresenter,
                    o as SharePointsResponse,
                )
            }
            7 -> {
                // Generic types are erased, so this cast checks only that the value is a List, not
                // its element type.
                EditProfilePresenter.onMinimumAgeConsentsLoaded(
                    target as EditProfilePresenter,
                    o as List<Consent>,
                )
            }
            8 -> {
                GroupActivationPresenter.onActivationResult(
                    target as GroupActivationPresenter,
                    o as Boolean,
                )
            }
            9 -> {
                ProfilePresenter.showGroups(target as ProfilePresenter, o as List<com.zalnetia.core.db.model.Group>)
            }
            10 -> {
                ReceiptPresenter.showRefreshedReceipts(
                    target as ReceiptPresenter,
                    o as GetReceiptsResponse,
                )
            }
            11 -> {
                RegistrationPresenter.handleInitialResponseForPresenter(
                    target as RegistrationPresenter,
                    o as InitializeAppResponse,
                )
            }
            12 -> {
                ShopOfferPresenter.onPaymentUrlReceived(
                    target as ShopOfferPresenter,
                    o as String,
                )
            }
            13 -> {
                // This ProfilePresenter is a different class from the one used by kind 9, and its
                // viewState must also implement ConsentsView or the next cast throws.
                val presenter = target as com.zalnetia.core.seven.screens.main.ProfilePresenter
                @Suppress("UNCHECKED_CAST")
                val consents = o as List<Consent>
                (presenter.viewState as ConsentsView).initConsents(consents)
            }
            else -> {
                // Every kind not listed above lands here, including 0, negatives and anything
                // above 13.
                val presenter = target as com.zalnetia.core.seven.screens.registration.RegistrationPresenter
                // The response is stored on the presenter first because showMinimumAge takes only
                // the presenter.
                presenter.initializeResponse = o as InitializeAppResponse
                com.zalnetia.core.seven.screens.registration.RegistrationPresenter.showMinimumAge(presenter)
            }
        }
    }
}
