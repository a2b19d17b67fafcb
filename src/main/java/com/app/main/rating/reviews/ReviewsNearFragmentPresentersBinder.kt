/*
 * Lists the presenters Moxy injects into ReviewsNearFragment. It puts a MapPresenter under
 * "presenterMap" first, then the fields from ReviewsFragment's binder, so the inherited
 * StatisticsPresenter is also created and bound.
 */
package com.app.main.rating.reviews

import com.google.gson.internal.h
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.map.MapPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ReviewsNearFragment$$PresentersBinder` : PresenterBinder<ReviewsNearFragment>() {
	
	override fun getPresenterFields(): MutableList<PresenterField<in ReviewsNearFragment>> {
		val result = ArrayList<PresenterField<in ReviewsNearFragment>>(1)
		result.add(MapPresenterField())
		// The list grows past its initial capacity of 1 to hold both fields.
		result += `ReviewsFragment$$PresentersBinder`().getPresenterFields()
		return result
	}
	
	inner class MapPresenterField :
		PresenterField<ReviewsNearFragment>("presenterMap", null, MapPresenter::class.java) {
		
		override fun providePresenter(delegate: ReviewsNearFragment): MvpPresenter<*> {
			// The StoreRepository comes from h.B(delegate); the cast throws if the lookup returns
			// another type.
			return MapPresenter(h.B(delegate).b.b(null, StoreRepository::class, null) as StoreRepository)
		}
		
		override fun bind(target: ReviewsNearFragment, presenter: MvpPresenter<*>) {
			presenter as MapPresenter
		}
	}
}
