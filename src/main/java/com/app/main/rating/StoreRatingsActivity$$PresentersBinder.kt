/*
 * Supplies Moxy with the single presenter field of StoreRatingsActivity. The field builds a
 * StoreStatisticsPresenter from the Koin-held StatisticsRepository, and bind stores it in the
 * activity's lateinit presenter property.
 */
package com.app.main.rating

import com.zalnetia.core.repository.StatisticsRepository
import com.zalnetia.core.screens.rating.StoreStatisticsPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import org.koin.android.ext.android.getKoin

class `StoreRatingsActivity$$PresentersBinder` : PresenterBinder<StoreRatingsActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in StoreRatingsActivity>> {
        return mutableListOf(
                StatisticsPresenterField()
        )
    }

    inner class StatisticsPresenterField : PresenterField<StoreRatingsActivity>(
            "presenter", null, StoreStatisticsPresenter::class.java
    ) {
        override fun providePresenter(target: StoreRatingsActivity): StoreStatisticsPresenter {
            // The repository is resolved through the activity's own Koin instance when the
            // presenter is created.
            return StoreStatisticsPresenter(target.getKoin().get<StatisticsRepository>())
        }

        override fun bind(target: StoreRatingsActivity, presenter: MvpPresenter<*>?) {
            // The unchecked cast throws if Moxy hands over a presenter of another type.
            target.presenter = presenter as StoreStatisticsPresenter
        }
    }
}
