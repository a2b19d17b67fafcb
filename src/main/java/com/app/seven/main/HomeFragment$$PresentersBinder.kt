/*
 * HomeFragment gets two presenters, each built by its own fragment method: a HomePresenter goes
 * into presenter and an UnauthorizedUserPresenter into presenterProfile. Moxy collects both fields
 * from getPresenterFields, builds each one through providePresenter and hands it back through
 * bind.
 */
package com.app.seven.main

import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import com.zalnetia.core.seven.screens.main.HomePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Tells Moxy which presenters to create for HomeFragment, how to build each one and where to assign it.
 */
class `HomeFragment$$PresentersBinder` : PresenterBinder<HomeFragment>() {

    override fun getPresenterFields(): List<PresenterField<in HomeFragment>> {
        val presenters = arrayListOf<PresenterField<in HomeFragment>>()
        // The list holds the home field first and then the profile field.
        presenters.add(HomePresenterField())
        presenters.add(UnauthorizedUserPresenterField())
        return presenters
    }

    inner class HomePresenterField : PresenterField<HomeFragment>("presenter", null, HomePresenter::class.java) {
        override fun providePresenter(delegated: HomeFragment): MvpPresenter<*> = delegated.providePresenter()

        override fun bind(delegated: HomeFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as HomePresenter
        }
    }

    /**
     * The tag and the target property are both presenterProfile, while the presenter type is
     * UnauthorizedUserPresenter.
     */
    inner class UnauthorizedUserPresenterField : PresenterField<HomeFragment>("presenterProfile", null, UnauthorizedUserPresenter::class.java) {
        /**
         * The fragment's providePresenterProfile builds it, separately from the one behind the
         * presenter property.
         */
        override fun providePresenter(delegated: HomeFragment): MvpPresenter<*> = delegated.providePresenterProfile()

        override fun bind(delegated: HomeFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of another type.
            delegated.presenterProfile = presenter as UnauthorizedUserPresenter
        }
    }
}
