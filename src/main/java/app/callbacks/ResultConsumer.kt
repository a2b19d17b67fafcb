/*
 * Routes one emitted value per call to a screen, presenter or repository helper, with kind fixing
 * both the expected target type and how the value is cast. Most kinds pass the value straight to a
 * static helper together with target, while kinds 0 and 1 act on an activity directly. A
 * mismatched target or value type fails at the cast with ClassCastException.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import app.screens.BaseActivity
import com.app.SplashScreenActivity
import com.zalnetia.api.models.PointsTierStatusModel
import com.zalnetia.api.models.response.GetPromoCodeVerifyResponse
import com.zalnetia.api.models.response.UsageCodeResponse
import com.zalnetia.core.db.model.User
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.consents.InitializeConsentsPresenter
import com.zalnetia.core.screens.deals.DealsRedeemPresenter
import com.zalnetia.core.screens.main.CouponsPresenter
import com.zalnetia.core.screens.points.PointsMainPresenter
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter
import com.zalnetia.core.screens.profile.EditProfilePresenter
import com.zalnetia.core.screens.profile.ProfileStoresPresenter
import com.zalnetia.core.screens.rating.RatingPresenter
import com.zalnetia.core.screens.registration.StoresPresenter
import com.zalnetia.core.utils.Utils

class ResultConsumer(val kind: Int, val target: Any) : tb.b_2<Any?> {

    /**
     * Kinds 0–11 each expect a fixed target type and value type. Any other kind logs o as a
     * Throwable, with target (a String) as the message before it (Utils.logError).
     */
    override fun accept(o: Any?) {
        when (kind) {
            0 -> (target as SplashScreenActivity).apply {
                // A null user counts as not authorized, because user?.authorized is then null and
                // not true; only an authorized user leads to initUserProfile.
                val user = o as User?
                if (user?.authorized != true) {
                    onNoAuth.invoke()
                } else {
                    presenter.initUserProfile()
                }
            }
            // The emitted value is ignored here; progress is shown before onNoAuth is invoked.
            1 -> (target as BaseActivity).apply {
                showProgress(true)
                onNoAuth.invoke()
            }
            // Here target is a MutableLiveData of the verify response rather than a repository
            // instance.
            2 -> StoreRepository.postPromoCodeResult(
                target as MutableLiveData<GetPromoCodeVerifyResponse>,
                o as GetPromoCodeVerifyResponse
            )
            // Kinds 8 and 9 both take a User but send it to different presenters, and kinds 3 and
            // 10 each take a list of a different model type.
            3 -> InitializeConsentsPresenter.onUserConsentsReceived(
                target as InitializeConsentsPresenter,
                o as List<com.zalnetia.core.db.model.Consent>
            )
            4 -> DealsRedeemPresenter.onUsageCodeSuccess(
                target as DealsRedeemPresenter,
                o as UsageCodeResponse
            )
            5 -> CouponsPresenter.ignoreShareError(
                target as CouponsPresenter,
                o as Throwable
            )
            6 -> PointsMainPresenter.acceptTierStatus(
                target as PointsMainPresenter,
                o as PointsTierStatusModel
            )
            7 -> ConsentsSettingsPresenter.onConsentsCommitted(
                target as ConsentsSettingsPresenter,
                o as Boolean
            )
            8 -> EditProfilePresenter.onProfileLoaded(
                target as EditProfilePresenter,
                o as User
            )
            9 -> ProfileStoresPresenter.applyUser(
                target as ProfileStoresPresenter,
                o as User
            )
            10 -> RatingPresenter.showLoadedCategories(
                target as RatingPresenter,
                o as List<com.zalnetia.api.models.RatingCategoryStateModel>
            )
            // The value must be a non-null String; a null value fails the cast.
            11 -> StoresPresenter.onPaymentUrlReceived(
                target as StoresPresenter,
                o as String
            )
            else -> Utils.logThrowable(target as String, o as Throwable)
        }
    }
}
