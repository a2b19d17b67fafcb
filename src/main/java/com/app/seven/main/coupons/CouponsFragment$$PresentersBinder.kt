/*
 * The presenter fields combine those of the com.app.main CouponsFragment binder with one more
 * field, which puts a CountryPresenter into presenterCountry. Moxy builds each presenter through
 * the field's providePresenter and assigns it with bind.
 */
package com.app.seven.main.coupons

import com.zalnetia.core.seven.screens.invite.CountryPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Tells Moxy which presenters to create for CouponsFragment, how to build each one and where to assign it.
 */
class `CouponsFragment$$PresentersBinder` : PresenterBinder<CouponsFragment>() {

    override fun getPresenterFields(): List<PresenterField<in CouponsFragment>> {
        val presenters = arrayListOf<PresenterField<in CouponsFragment>>()
        // A new instance of the other binder supplies its fields first. The list's
        // PresenterField<in CouponsFragment> element type accepts them only because they work on a
        // supertype of this fragment.
        presenters.addAll(com.app.main.`CouponsFragment$$PresentersBinder`().presenterFields)
        presenters.add(CountryPresenterField())
        return presenters
    }

    inner class CountryPresenterField : PresenterField<CouponsFragment>("presenterCountry", null, CountryPresenter::class.java) {
        /**
         * The presenter is constructed directly, with no input from the fragment, unlike the
         * fragment-built presenters in the other binders.
         */
        override fun providePresenter(delegated: CouponsFragment): MvpPresenter<*> = CountryPresenter()

        override fun bind(delegated: CouponsFragment, presenter: MvpPresenter<*>) {
            delegated.presenterCountry = presenter as CountryPresenter
        }
    }
}
