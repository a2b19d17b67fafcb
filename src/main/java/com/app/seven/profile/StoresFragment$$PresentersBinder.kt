/*
 * Supplies Moxy with the one presenter StoresFragment declares: providePresenter builds a
 * StoresPresenter from a StoreRepository fetched through the fragment's Koin instance, and bind
 * writes the presenter Moxy hands back into the fragment's presenter field.
 */
package com.app.seven.profile

import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.registration.StoresPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.getKoin

open class `StoresFragment$$PresentersBinder` :
    PresenterBinder<StoresFragment>() {
    inner class StoresPresenterField : PresenterField<StoresFragment>(
        "presenter",
        null,
        StoresPresenter::class.java
    ) {
        override fun bind(
            delegated: StoresFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if the presenter passed in is not a
            // StoresPresenter.
            delegated.presenter = presenter as StoresPresenter
        }

        override fun providePresenter(delegated: StoresFragment): StoresPresenter {
            val presenter =
                StoresPresenter(
                    delegated.getKoin().get<StoreRepository>(),
                )
            return presenter
        }
    }

    /**
     * Lists a single field, so Moxy manages only the presenter property.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in StoresFragment>> {
        return mutableListOf(
            StoresPresenterField()
        )
    }

}
