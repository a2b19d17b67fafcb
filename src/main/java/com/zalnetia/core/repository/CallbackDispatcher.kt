/*
 * Sends each value from an RxJava Consumer to one of many repositories and presenters, and an
 * integer selector fixed at construction picks which one. accept casts the stored target and the
 * emitted value to the types that selector expects, then calls the matching method. Whoever builds
 * an instance must pair the selector and target consistently. Most branches forward one call,
 * while selector 17 also drives the profile screen and starts a groups subscription.
 */
package com.zalnetia.core.repository

import com.zalnetia.api.models.RatingsStoreStatisticsModel
import com.zalnetia.api.models.UserModel
import com.zalnetia.api.models.response.GetPointsIssuesResponse
import com.zalnetia.api.models.response.GetProcessShopBasketResponse
import com.zalnetia.api.models.response.GetShopCategoriesResponse
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.api.models.response.UsageCodeResponse
import com.zalnetia.core.db.model.User
import com.zalnetia.core.screens.consents.MasterConsentsPresenter
import com.zalnetia.core.screens.deals.DealsPresenter
import com.zalnetia.core.screens.invite.InvitePresenter
import com.zalnetia.core.screens.main.CouponsScanPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import com.zalnetia.core.screens.pin.EnterPinPresenter
import com.zalnetia.core.screens.points.PointsMainPresenter
import com.zalnetia.core.screens.profile.ConsentsInteractor
import com.zalnetia.core.screens.rating.RatingPresenter
import com.zalnetia.core.screens.rating.StoreStatisticsPresenter
import com.zalnetia.core.screens.registration.RegistrationPresenter
import com.zalnetia.core.screens.shop.ShopOfferPresenter
import com.zalnetia.core.screens.shop.ShopPresenter
import com.zalnetia.core.seven.screens.main.HomePresenter
import com.zalnetia.core.seven.screens.main.ProfilePresenter
import java.text.ParseException
import io.reactivex.functions.Consumer

/**
 * target is typed Any, so a wrong selector and target pairing shows up only as a
 * ClassCastException once a value arrives.
 */
class CallbackDispatcher(val selector: Int, val target: Any) :
  Consumer<Any?> {
  /**
   * The annotation only adds ParseException to the JVM throws clause seen by Java callers; Kotlin
   * enforces nothing here.
   */
  @Throws(ParseException::class)
  override fun accept(value: Any?) {
    // Nothing is checked at construction, and a null value fails every non-null cast except in
    // branch 16, which never reads the value.
    when (selector) {
      0 -> (target as ContentRepository).onUpdateUserPlateNumber(value as UserModel)
      1 -> (target as PointsRepository).storePointsIssues(value as GetPointsIssuesResponse)
      2 -> (target as ReceiptsRepository).updateUserFromModel(value as UserModel)
      3 -> (target as MasterConsentsPresenter).onConsentsInitialized((value as InitializeAppResponse))
      4 -> (target as DealsPresenter).onLikeError((value as Throwable))
      5 -> (target as InvitePresenter).onSmsTemplateLoaded((value as String))
      6 -> (target as CouponsScanPresenter).handleUsageCodeResponse((value as UsageCodeResponse))
      7 -> (target as UnauthorizedUserPresenter).showProfileUser((value as User))
      8 -> (target as EnterPinPresenter).handlePinSuccess((value as UserModel))
      9 -> (target as PointsMainPresenter).requestPointsProgram((value as User))
      10 -> (target as ConsentsInteractor).clearOnSuccess((value as Boolean))
      11 -> (target as RatingPresenter).showSubmitResult((value as Boolean))
      12 -> (target as StoreStatisticsPresenter).showStatistics((value as RatingsStoreStatisticsModel))
      13 -> (target as RegistrationPresenter).handleRegisterResponse((value as InitializeAppResponse))
      14 -> (target as ShopOfferPresenter).onProcessBasketResponse((value as GetProcessShopBasketResponse))
      15 -> (target as ShopPresenter).onShopsUploaded((value as GetShopCategoriesResponse))
      // The emitted value is ignored; the emission only signals that showData should run.
      16 -> (target as HomePresenter).showData()
      17 -> {
        val presenter = target as ProfilePresenter
        val user = value as User
        // Progress is hidden before the user is shown, and both happen before the groups
        // subscription starts.
        presenter.viewState.showProgress(false)
        presenter.viewState.showUser(user)
        // User groups are delivered on the main thread and disposed together with the screen.
        val observer = xb.d<List<com.zalnetia.core.db.model.Group>>({ groups -> presenter.viewState.showGroups(groups) }, presenter.defaultErrorHandler)
        presenter.authRepository.userGroups.observeOn(qb.a_2.a()).subscribe(observer)
        // Each user emission creates and registers another groups observer, and each one is bound
        // to the presenter's stop.
        presenter.disposeOnStop(observer)
      }
      else -> {
        // Any selector outside 0 to 17, including a negative one, lands here; this is the
        // seven-package presenter, not the one used by selector 13.
        val presenter = target as com.zalnetia.core.seven.screens.registration.RegistrationPresenter
        val response = value as InitializeAppResponse
        // The response is kept on the presenter before showConsets receives it.
        presenter.initializeResponse = response
        presenter.showConsets(response)
      }
    }

  }
}
