/*
 * Supplies the single presenter field for MapFragment. It builds a MapPresenter from a
 * StoreRepository looked up through h.B on the fragment, and bind only casts its two arguments.
 */
package com.app.main.map

import com.google.gson.internal.h
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.map.MapPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MapFragment$$PresentersBinder` : PresenterBinder<MapFragment>() {

    inner class MapPresenterField() : PresenterField<Any>(
        "presenter",
        null,
        MapPresenter::class.java
    ) {
        override fun providePresenter(mvpView: Any) = mvpView.let {
            mvpView as MapFragment
            // The lookup result is cast to StoreRepository, so a result of another type throws
            // ClassCastException.
            MapPresenter(h.B(mvpView).b.b(null, StoreRepository::class, null) as StoreRepository)
        }

        override fun bind(mvpView: Any, presenter: MvpPresenter<*>) {
            mvpView as MapFragment
            presenter as MapPresenter
        }
    }

    override fun getPresenterFields(): List<PresenterField<in MapFragment>> =
        ArrayList<PresenterField<in MapFragment>>(1).let {
            it.add(MapPresenterField())
            it
        }
}
