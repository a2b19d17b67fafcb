/*
 * Moxy takes the fields from getPresenterFields, builds each presenter through the fragment's
 * providePresenter, and then assigns it with bind. The single field fills
 * GroupActivationFragment's presenter property and is tagged with that property's name.
 */
package com.app.profile

import com.zalnetia.core.screens.profile.GroupActivationPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Tells Moxy which presenters to create for GroupActivationFragment, how to build each one and where to assign it.
 */
class `GroupActivationFragment$$PresentersBinder` : PresenterBinder<GroupActivationFragment>() {

    /**
     * A fresh one-element list is built on every call.
     */
    override fun getPresenterFields(): List<PresenterField<in GroupActivationFragment>> {
        val presenters = arrayListOf<PresenterField<in GroupActivationFragment>>()
        presenters.add(GroupActivationPresenterField())
        return presenters
    }

    inner class GroupActivationPresenterField : PresenterField<GroupActivationFragment>("presenter", null, GroupActivationPresenter::class.java) {
        /**
         * Construction is left to the fragment's own factory method.
         */
        override fun providePresenter(delegated: GroupActivationFragment): MvpPresenter<*> = delegated.providePresenter()

        override fun bind(delegated: GroupActivationFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException on any presenter type other than
            // GroupActivationPresenter.
            delegated.presenter = presenter as GroupActivationPresenter
        }
    }
}
