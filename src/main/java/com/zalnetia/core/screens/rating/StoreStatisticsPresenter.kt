/*
 * Loads statistics for one store by id and shows them on the Moxy view, switching to the main
 * thread before touching the view state and disposing the request on stop. Unlike the rating
 * screen, it does not look up the user first.
 */
package com.zalnetia.core.screens.rating

import com.zalnetia.api.models.RatingsStoreStatisticsModel
import com.zalnetia.core.repository.StatisticsRepository
import com.zalnetia.core.screens.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState

@InjectViewState
class StoreStatisticsPresenter(
    private var statisticsRepository: StatisticsRepository,
) : BasePresenter<StoreStatisticsView>() {

    fun getStoreStatistics(storeId: Long) {
        viewState.showProgress(true)
        statisticsRepository.loadStatisticsById(storeId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { statistics -> viewState.showStoreStatistics(statistics) },
                defaultErrorHandler,
            )
            .disposeOnStop()
    }

    /**
     * Shows an already loaded model without making any repository request.
     */
    fun showStatistics(statistics: RatingsStoreStatisticsModel) = viewState.showStoreStatistics(statistics)

    // Static forms of the callbacks this presenter hands to the dispatch classes.
    companion object {
        // Passes the item straight to the callback and adds no error handling.
        @JvmStatic
        fun <T> handleStatisticsError(callback: (T) -> Unit, item: T) = callback(item)
    }
}
