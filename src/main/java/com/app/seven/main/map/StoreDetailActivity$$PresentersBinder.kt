/*
 * Tells Moxy how to create and attach the StorePresenter for StoreDetailActivity.
 * getPresenterFields lists a single field; Moxy calls its providePresenter to build the presenter,
 * then bind to store it in the activity's presenter property.
 */
package com.app.seven.main.map

import com.google.gson.internal.h
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.store.StorePresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `StoreDetailActivity$$PresentersBinder` : PresenterBinder<StoreDetailActivity>() {

    class StorePresenterField : PresenterField<StoreDetailActivity>("presenter",null, StorePresenter::class.java) {

        override fun providePresenter(delegateTarget: StoreDetailActivity): MvpPresenter<*> {
            // The repository is the result of the h.B chain called with StoreRepository::class,
            // cast to StoreRepository; a result of any other type throws ClassCastException.
            return StorePresenter(
                h.B(delegateTarget).b.b(null, StoreRepository::class, null) as StoreRepository
            )
        }

        override fun bind(target: StoreDetailActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as StorePresenter
        }

    }

    override fun getPresenterFields(): MutableList<PresenterField<in StoreDetailActivity>> {
        return mutableListOf(
            StorePresenterField()
        )
    }

}
