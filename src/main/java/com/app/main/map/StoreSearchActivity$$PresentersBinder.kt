/*
 * Tells Moxy how to create and inject StoreSearchActivity's single presenter. providePresenter
 * wraps the StoreRepository obtained through the h.B(delegateTarget) chain in a new
 * StorePresenter, and bind assigns it to the activity's presenter property.
 */
package com.app.main.map

import com.google.gson.internal.h
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.store.StorePresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `StoreSearchActivity$$PresentersBinder` : PresenterBinder<StoreSearchActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in StoreSearchActivity>> {
        return mutableListOf(StoreSearchPresenterField())
    }

    inner class StoreSearchPresenterField :
        PresenterField<StoreSearchActivity>("presenter", null, StorePresenter::class.java) {

        override fun providePresenter(delegateTarget: StoreSearchActivity): MvpPresenter<*> {
            return StorePresenter(
                h.B(delegateTarget).b.b(null, StoreRepository::class, null) as StoreRepository
            )
        }

        override fun bind(delegateTarget: StoreSearchActivity, presenter: MvpPresenter<*>) {
            // The field is registered with StorePresenter::class.java, so the presenter passed in
            // is cast back to that type.
            delegateTarget.presenter = presenter as StorePresenter
        }
    }
}
