/*
 * Moxy reads getPresenterFields, calls each field's providePresenter to have the fragment build
 * the presenter, then calls bind to put that instance into the fragment. The one field here fills
 * the fragment's presenter property, and its tag uses the same name.
 */
package com.app.profile

import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Tells Moxy which presenters to create for ConsentsSettingsFragment, how to build each one and where to assign it.
 */
class `ConsentsSettingsFragment$$PresentersBinder` : PresenterBinder<ConsentsSettingsFragment>() {

    /**
     * A new list is built on each call and holds exactly one field.
     */
    override fun getPresenterFields(): List<PresenterField<in ConsentsSettingsFragment>> {
        val presenters = arrayListOf<PresenterField<in ConsentsSettingsFragment>>()
        presenters.add(ConsentsSettingsPresenterField())
        return presenters
    }

    inner class ConsentsSettingsPresenterField : PresenterField<ConsentsSettingsFragment>("presenter", null, ConsentsSettingsPresenter::class.java) {
        /**
         * The fragment, not this binder, decides how the presenter is constructed and with what
         * inputs.
         */
        override fun providePresenter(delegated: ConsentsSettingsFragment): MvpPresenter<*> = delegated.providePresenter()

        override fun bind(delegated: ConsentsSettingsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes any other presenter type.
            delegated.presenter = presenter as ConsentsSettingsPresenter
        }
    }
}
