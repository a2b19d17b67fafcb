/*
 * Tells Moxy which presenters a CouponsFragment owns and how to create and attach each one.
 * getPresenterFields lists two fields; Moxy calls providePresenter to build a presenter and bind
 * to give it back to the fragment.
 */
package com.app.main

import com.zalnetia.core.screens.main.CouponsPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.getKoin

class `CouponsFragment$$PresentersBinder` : PresenterBinder<CouponsFragment>() {

    @Suppress("UNCHECKED_CAST")
    override fun getPresenterFields(): List<PresenterField<in CouponsFragment>> {

        val presenters = arrayListOf<PresenterField<in CouponsFragment>>()

        presenters.add(CouponsPresenterField() as PresenterField<in CouponsFragment>)
        presenters.add(UnauthorizedUserPresenterField() as PresenterField<in CouponsFragment>)

        return presenters
    }

    /**
     * Registered under the tag "presenter" with a null second argument.
     */
    inner class CouponsPresenterField : PresenterField<CouponsFragment>("presenter", null, CouponsPresenter::class.java) {

        override fun providePresenter(fragment: CouponsFragment): CouponsPresenter {

            // Built from the fragment's section id plus a dependency resolved from Koin by its
            // expected type.
            return CouponsPresenter(fragment.getSectionId(), fragment.getKoin().get())
        }

        override fun bind(fragment: CouponsFragment, presenter: MvpPresenter<*>) {

            fragment.presenter = presenter as CouponsPresenter
        }
    }

    inner class UnauthorizedUserPresenterField : PresenterField<CouponsFragment>("presenterProfile", null, UnauthorizedUserPresenter::class.java) {

        override fun providePresenter(fragment: CouponsFragment): UnauthorizedUserPresenter {

            // Needs an attached fragment because of context!!; the other two arguments come from
            // Koin.
            return UnauthorizedUserPresenter(fragment.context!!, fragment.getKoin().get(), fragment.getKoin().get())
        }

        /**
         * Binding does nothing, so the fragment keeps no reference to this presenter.
         */
        override fun bind(fragment: CouponsFragment, presenter: MvpPresenter<*>) {

            // no implementation required
        }
    }
}
