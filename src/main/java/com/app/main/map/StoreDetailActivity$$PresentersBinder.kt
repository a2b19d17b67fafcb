/*
 * Tells Moxy how to create and inject StoreDetailActivity's single presenter: providePresenter
 * builds a StorePresenter from the StoreRepository returned by the h.B(delegateTarget) chain, and
 * bind writes it into the activity's presenter property.
 */
package com.app.main.map

import com.google.gson.internal.h
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.store.StorePresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `StoreDetailActivity$$PresentersBinder` : PresenterBinder<StoreDetailActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in StoreDetailActivity>> {
        return mutableListOf(StoreDetailPresenterField())
    }

    inner class StoreDetailPresenterField :
        PresenterField<StoreDetailActivity>("presenter", null, StorePresenter::class.java) {

        override fun providePresenter(delegateTarget: StoreDetailActivity): MvpPresenter<*> {
            return StorePresenter(
                h.B(delegateTarget).b.b(null, StoreRepository::class, null) as StoreRepository
            )
        }

        override fun bind(delegateTarget: StoreDetailActivity, presenter: MvpPresenter<*>) {
            // The field is declared with StorePresenter::class.java, so the presenter handed in
            // here is cast back to that type.
            delegateTarget.presenter = presenter as StorePresenter
        }
    }
}
