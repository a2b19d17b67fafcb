/*
 * Registers MapFragment's single presenter with the Moxy binder. getPresenterFields reports one
 * field. Its providePresenter builds a MapPresenter around a StoreRepository obtained through
 * h.B(target), and its bind casts the given presenter to MapPresenter.
 */
package com.app.seven.main.map

import com.google.gson.internal.h
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.map.MapPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

public class `MapFragment$$PresentersBinder` : PresenterBinder<MapFragment>() {

    inner class MapPresenterField :
        PresenterField<MapFragment>("presenter", null, MapPresenter::class.java) {

        override fun bind(target: MapFragment, presenter: MvpPresenter<*>) {
            presenter as MapPresenter
        }

        override fun providePresenter(target: MapFragment): MvpPresenter<*> {
            return MapPresenter(h.B(target).b.b(null, StoreRepository::class, null) as StoreRepository)
        }
    }

    override fun getPresenterFields(): List<PresenterField<in MapFragment>> {
        val fields = ArrayList<PresenterField<in MapFragment>>(1)
        fields.add(MapPresenterField())
        return fields
    }
}
