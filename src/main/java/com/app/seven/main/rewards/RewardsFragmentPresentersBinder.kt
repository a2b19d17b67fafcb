/*
 * Supplies Moxy with the presenter fields of RewardsFragment: first its own CountryPresenter
 * field, then every field the CouponsFragment binder reports, so the subclass is bound to both
 * sets of presenters.
 */
package com.app.seven.main.rewards

import com.app.main.`CouponsFragment$$PresentersBinder`
import com.zalnetia.core.seven.screens.invite.CountryPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RewardsFragment$$PresentersBinder` : PresenterBinder<RewardsFragment>() {

    override fun getPresenterFields(): List<PresenterField<in RewardsFragment>> {
        val presenters = mutableListOf<PresenterField<in RewardsFragment>>()
        presenters.add(CountryPresenterField())
        presenters.addAll(`CouponsFragment$$PresentersBinder`().presenterFields)
        return presenters
    }

    /**
     * Creates a new CountryPresenter when Moxy asks for one, and binds it by casting it into the
     * lateinit presenterCountry field.
     */
    inner class CountryPresenterField
        : PresenterField<RewardsFragment>("presenterCountry", null, CountryPresenter::class.java) {
        override fun providePresenter(delegated: RewardsFragment): MvpPresenter<*> {
            return CountryPresenter()
        }

        override fun bind(delegated: RewardsFragment, presenter: MvpPresenter<*>?) {
            delegated.presenterCountry = presenter as CountryPresenter
        }
    }

}
