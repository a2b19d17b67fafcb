/*
 * Exposes stored shop offers and categories to ShopView as LiveData read from StoreRepository, and
 * starts network loads that hide the progress indicator. Results go to the view through viewState.
 * The Rx subscription is disposed when the presenter stops.
 */
package com.zalnetia.core.screens.shop

import com.zalnetia.api.models.response.GetShopCategoriesResponse
import androidx.lifecycle.MediatorLiveData
import com.zalnetia.core.db.model.ShopOfferModel
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState
import qb.MainScheduler

@InjectViewState
class ShopPresenter(private val storeRepository: StoreRepository) : BasePresenter<ShopView>() {


    /**
     * Only a non-empty set passed explicitly reaches this overload. For example, set = {"A"} with
     * stored names A, B yields just A, and an empty set yields an empty list.
     */
    fun getAllOffers(set: Set<String> = emptySet()) {
        val allOffers = storeRepository.getShopOffers()
        // Mirrors the stored offers, keeping only those whose name is in the given set
        val allOffersAccordingly = MediatorLiveData<List<ShopOfferModel>>().apply {
            addSource(allOffers) {
                // Runs again each time the repository LiveData emits, so the filtered list stays
                // current; matching compares names exactly.
                value = it.filter { shopOfferModel ->
                    set.contains(shopOfferModel.name)
                }
            }
        }
        viewState.initOffers(allOffersAccordingly)
    }

    fun uploadAllCategoriesFromNet() {
        storeRepository
          .loadJustShopCategory()
    }

    /**
     * Only the success path hides progress here. Errors go to defaultErrorHandler, and
     * disposeOnStop ties the subscription to the presenter's stop.
     */
    fun uploadAllShopsFromNet() {
        storeRepository.loadShopOffers()
          .observeOn(MainScheduler.mainThread())
          .subscribe(
            { response ->
                viewState.showProgress(false)
            },
            defaultErrorHandler
          ).also { disposeOnStop(it) }
    }

    fun getAllCategories() {
        viewState.initCategories(storeRepository.getCategories())
    }

    /**
     * A call with no arguments resolves to this overload, because Kotlin prefers the candidate
     * that needs no default values, so it always sends every offer unfiltered.
     */
    fun getAllOffers() {
        viewState.initOffers(storeRepository.getShopOffers())
    }

    fun onClickOnShopOffer(offerModel: ShopOfferModel) {
        viewState.onClickSelectedOffer(offerModel)
    }

    fun onShopsUploaded(response: GetShopCategoriesResponse) = viewState.showProgress(false)

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        // Just invokes callback with item; @JvmStatic makes it callable from Java as a static
        // method.
        @JvmStatic
        fun <T> onUploadError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
