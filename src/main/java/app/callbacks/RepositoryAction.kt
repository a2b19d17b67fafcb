/*
 * Forwards reactive callbacks to repository and presenter helpers, with kind selecting the helper
 * and target supplying its first argument. accept and apply read kind independently, so the same
 * number means different work in each: kind 4 in accept delivers loaded consents to
 * InitializeConsentsPresenter, while in apply it sends a consent update through AuthRepository. c,
 * d and g ignore kind and cast target straight to MainActivity, MapFragment or z5.c_2. A target or
 * value of the wrong type for the chosen branch fails with ClassCastException.
 */
package app.callbacks

import android.view.View
import android.widget.LinearLayout
import com.app.main.MainActivity
import com.app.seven.main.map.MapFragment
import com.zalnetia.api.models.UserModel
import com.zalnetia.api.models.request.UpdateUserProfileRequest
import com.zalnetia.api.models.request.UpdateUserSmallInfoRequest
import com.zalnetia.api.models.response.GetContentResponse
import com.zalnetia.api.models.response.GetJustShopCategoriesResp
import com.zalnetia.api.models.response.GetPointsProgramResponse
import com.zalnetia.api.models.response.GetReceiptsResponse
import com.zalnetia.core.db.model.User
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.PointsRepository
import com.zalnetia.core.repository.ReceiptsRepository
import com.zalnetia.core.repository.StatisticsRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.consents.InitializeConsentsPresenter
import com.zalnetia.core.screens.main.CouponsForActionPresenter
import com.zalnetia.core.screens.main.CouponsPresenter
import com.zalnetia.core.screens.main.CouponsScanPresenter
import com.zalnetia.core.screens.points.PointsPresenter
import com.zalnetia.core.screens.profile.ConsentsInteractor
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter
import com.zalnetia.core.screens.profile.ProfilePresenter
import com.zalnetia.core.seven.screens.invite.InvitePresenter
import dk.releaze.seveneleven.R
import java.text.ParseException

class RepositoryAction(val kind: Int, val target: Any) : tb.b_2<Any?>, p7.e_2, g7.a_2.b_2, a6.b_2.a_2, tb.c_2<Any?, Any?> {

    /**
     * Declares ParseException so that Java callers of accept must handle it; Kotlin itself does
     * not check exceptions.
     */
    @Throws(ParseException::class)
    override fun accept(o: Any?) {
        when (kind) {
            1 -> AuthRepository.saveUserStoresModel(
                target as AuthRepository,
                o as UserModel
            )
            2 -> PointsRepository.storePointsProgram(
                target as PointsRepository,
                o as GetPointsProgramResponse
            )
            3 -> StatisticsRepository.saveStatistics(
                target as StatisticsRepository,
                o as List<*>
            )
            4 -> InitializeConsentsPresenter.onUserConsentsLoaded(
                target as InitializeConsentsPresenter,
                o as List<com.zalnetia.core.db.model.Consent>
            )
            5 -> CouponsForActionPresenter.onRefreshResponse(
                target as CouponsForActionPresenter,
                o as GetContentResponse
            )
            6 -> CouponsPresenter.ignoreLoadError(
                target as CouponsPresenter,
                o as Throwable
            )
            // Unlike the other branches, the target here is a function value rather than a
            // presenter or repository.
            7 -> CouponsScanPresenter.onPlateNumberUpdated(
                target as () -> Unit,
                o as UserModel
            )
            8 -> PointsPresenter.handleProgramUser(
                target as PointsPresenter,
                o as User
            )
            9 -> ConsentsSettingsPresenter.onConsentsFetched(
                target as ConsentsSettingsPresenter,
                o as List<com.zalnetia.core.db.model.Consent>
            )
            10 -> ProfilePresenter.showConsents(
                target as ProfilePresenter,
                o as List<com.zalnetia.core.db.model.Consent>
            )
            else -> (target as InvitePresenter).apply {
                // Every kind outside 1 to 10, including 0 and negatives, ends here and expects an
                // InvitePresenter target with a String value.
                viewState.showSms(o as String)
            }
        }
    }

    override fun c(o: Any?) {
        (target as MainActivity).apply {
            // A null token fails the !! assertion before registerDevice runs; the version string
            // is passed as a fixed literal.
            val token = o as String?
            presenter.registerDevice(token!!, "3.0.2")
        }
    }

    override fun d() {
        val fragment = target as MapFragment
        // The nullable cast allows a missing view, in which case nothing is posted; a found view
        // that is not a LinearLayout throws ClassCastException.
        val view: View? = fragment.findCachedView(R.id.metadataLayout) as LinearLayout?
        view?.post(androidx.activity.h(11, fragment))
    }

    override fun g(): Any? {
        return (target as z5.c_2).j()
    }

    /**
     * Kinds 4 to 8 pick a repository step; every other kind sends a map of Long to Boolean through
     * ConsentsInteractor.splitConsentUpdates.
     */
    override fun apply(o: Any): Any? = when (kind) {
        4 -> AuthRepository.sendConsentsUpdate(
            target as AuthRepository,
            o as UpdateUserProfileRequest
        )
        // Here target is a list rather than a repository, and the User is the value passed along
        // with it.
        5 -> AuthRepository.buildStoresRequest(
            target as List<*>,
            o as User
        )
        6 -> ContentRepository.updateUserSmallInfo(
            target as ContentRepository,
            o as UpdateUserSmallInfoRequest
        )
        7 -> ReceiptsRepository.cacheReceipts(
            target as ReceiptsRepository,
            o as GetReceiptsResponse
        )
        8 -> StoreRepository.saveCategoriesFromNet(
            target as StoreRepository,
            o as GetJustShopCategoriesResp
        )
        else -> ConsentsInteractor.splitConsentUpdates(
            target as ConsentsInteractor,
            o as Map<Long, Boolean>
        )
    }
}
