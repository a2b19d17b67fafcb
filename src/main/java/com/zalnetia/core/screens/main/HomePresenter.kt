/*
 * Drives the home screen of a Moxy view: it pulls section content from ContentRepository, pushes
 * it to the view state, and turns click callbacks into navigation commands. Loading starts once,
 * on the first attach. showData reruns on every attach and on refresh, so the view is redrawn from
 * whatever the repository holds at that moment.
 */
package com.zalnetia.core.screens.main

import com.zalnetia.core.model.Sections
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState

/**
 * Presenter for Home data
 *
 * @param sectionId sectionId for home data.
 * Shows data of the sections:
 * - Loyalty activity (Loyalty section)
 * - Action section (Offers)
 *
 */
@InjectViewState
class HomePresenter(
    val sectionId: Long,
    val contentRepository: ContentRepository
) : BasePresenter<HomeView>() {

    /**
     * Reads the section for the presenter's own sectionId and the Loyalty lookup on every call,
     * with no caching here.
     */
    fun showData() {
        viewState.showSectionData(
            contentRepository.getSection(this.sectionId)
        )
        viewState.showLoyaltyImage(
            contentRepository.getFirstOfSectionWithThumb(
                Sections.Loyalty.number
            )
        )
    }

    override fun attachView(view: HomeView) {
        super.attachView(view)
        showData()
    }

    fun showActivityDescription() {
        viewState.showActivityDescription(
            contentRepository.getFirstOfSectionWithDescription(
                Sections.Loyalty.number
            )
        )
    }

    fun showActionSection() {
        viewState.showActionSection(
            contentRepository.getFirstOfActionSection(
                Sections.Offers.number
            )
        )
    }

    fun onLoyaltyClicked(sectionId: Long) {
        viewState.openLoyaltySection(sectionId)
    }

    fun onActionClicked() {
        viewState.openAction()
    }

    fun onCouponClicked(section: Long) {
        viewState.openCoupon(section)
    }

    fun onCoffeeReviewClicked() {
        viewState.openCoffeeReview()
    }

    fun onRateCoffeeClicked() {
        viewState.openRateCoffee()
    }

    /**
     * showData runs directly after loadContent returns and reads whatever the repository holds at
     * that point.
     */
    fun refresh() {
        viewState.showProgress(true)
        loadData()
        showData()
    }

    private fun loadData() {
        contentRepository.loadContent()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProgress(true)
        loadData()
    }
}
