/*
 * Loads the shared content once when the view first attaches and then fills the coupons view with
 * three slices of it, read by section number. refresh shows progress and subscribes to the
 * repository's content load, observed on a_2.a(), and the observer is passed to disposeOnStop.
 * Only a successful load triggers showData, which ignores the loaded value and reads the sections
 * back from ContentRepository.
 */
package com.zalnetia.core.seven.screens.main

import com.zalnetia.core.model.Sections
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState
import qb.a_2
import app.views.CouponsView2 as CouponsView
import io.reactivex.internal.observers.ConsumerSingleObserver

@InjectViewState
class HomePresenter(
        val contentRepository: ContentRepository, val authRepository: AuthRepository) : BasePresenter<CouponsView>() {


    /**
     * Section numbers come from the Sections constants and are fixed for the presenter's lifetime.
     */
    private val loyaltySectionId = Sections.Loyalty.number
    private val couponsSectionId = Sections.Coupons.number
    private val activitiesSectionId = Sections.Activities.number
    private val referAFriendSectionId = Sections.ReferAFriend.number

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        refresh()
    }

    fun refresh() {
        viewState.showProgress(true)
        val contentLoad = contentRepository
                .loadSingleContent()
                .observeOn(a_2.a())
        // The loaded value is discarded. Success only triggers showData, and any error goes to
        // defaultErrorHandler.
        val observer = ConsumerSingleObserver<Any?>({ showData() }, defaultErrorHandler::invoke)
        contentLoad.subscribe(observer)
        disposeOnStop(observer)
    }

    fun showData() {
        viewState.showSectionCouponDetail(contentRepository.getBySectionOnly(couponsSectionId))
        viewState.showSectionLoyalty(contentRepository.getBySectionOnly(loyaltySectionId))
        // The activities and refer-a-friend sections are passed together, and the repository
        // builds the bottom coupon list from both.
        viewState.showBottomCoupons(contentRepository
                .getBottomCouponsWithThumbAndText(activitiesSectionId, referAFriendSectionId))
    }
}
