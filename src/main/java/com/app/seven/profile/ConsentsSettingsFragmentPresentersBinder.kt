/*
 * Binds the fragment's presenter for Moxy. It declares a single presenter field named "presenter"
 * of type ConsentsSettingsPresenter. providePresenter supplies the instance, and bind assigns it
 * to the fragment's lateinit field. The fragment reads that field in onCreate, so this binding
 * must run first.
 */
package com.app.seven.profile

import com.google.gson.internal.h
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ConsentsSettingsFragment$$PresentersBinder` : PresenterBinder<ConsentsSettingsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ConsentsSettingsFragment>> =
        mutableListOf<PresenterField<ConsentsSettingsFragment>>().apply {
            add(
                object : PresenterField<ConsentsSettingsFragment>(
                    "presenter",
                    null,
                    ConsentsSettingsPresenter::class.java
                ) {
                    override fun providePresenter(delegated: ConsentsSettingsFragment): MvpPresenter<*> =
                        h.B(delegated).get<ConsentsSettingsPresenter>()

                    override fun bind(delegated: ConsentsSettingsFragment, presenter: MvpPresenter<*>) {
                        // If the bound presenter is not a ConsentsSettingsPresenter, this cast
                        // throws ClassCastException.
                        delegated.presenter = presenter as ConsentsSettingsPresenter
                    }
                }
            )
        }
}
