/*
 * Tells Moxy how to create and inject ReviewsFragment's single presenter. getPresenterFields
 * returns one field for "presenter"; its providePresenter builds a StatisticsPresenter from two
 * repositories, and its bind writes that presenter into the fragment.
 */
package com.app.main.rating.reviews

import com.google.gson.internal.h
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.StatisticsRepository
import com.zalnetia.core.screens.rating.StatisticsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ReviewsFragment$$PresentersBinder` : PresenterBinder<ReviewsFragment>() {
	
	override fun getPresenterFields(): MutableList<PresenterField<in ReviewsFragment>> {
		val presenters = ArrayList<PresenterField<in ReviewsFragment>>(1)
		presenters.add(StatisticsPresenterField())
		return presenters
	}
	
	inner class StatisticsPresenterField :
		PresenterField<ReviewsFragment>("presenter", null, StatisticsPresenter::class.java) {
		
		override fun providePresenter(delegate: ReviewsFragment): MvpPresenter<*> {
			// Both repositories come from h.B(delegate); each cast throws if the lookup returns
			// another type.
			return StatisticsPresenter(
				h.B(delegate).b.b(null, StatisticsRepository::class, null) as StatisticsRepository,
				h.B(delegate).b.b(null, AuthRepository::class, null) as AuthRepository
			)
		}
		
		override fun bind(target: ReviewsFragment, presenter: MvpPresenter<*>) {
			// This assignment initializes the fragment's lateinit presenter.
			target.presenter = presenter as StatisticsPresenter
		}
	}
}
