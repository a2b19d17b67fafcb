/*
 * Lets Moxy create the fragment's presenter and inject it. The binder reports a single presenter
 * field, which supplies a TermsPresenter instance and assigns it to the fragment's lateinit
 * presenter property.
 */
package com.app.seven.auth

import com.google.gson.internal.h
import com.zalnetia.core.screens.terms.TermsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TermsFragment$$PresentersBinder` : PresenterBinder<com.app.seven.auth.TermsFragment>() {

    override fun getPresenterFields(): List<PresenterField<in com.app.seven.auth.TermsFragment>> {
        val presenterFields =
            ArrayList<PresenterField<in com.app.seven.auth.TermsFragment>>(1)
        presenterFields.add(TermsPresenterField())
        return presenterFields
    }

    /**
     * The field is registered under the tag "presenter" with a null presenter id and typed as
     * TermsPresenter.
     */
    inner class TermsPresenterField : PresenterField<com.app.seven.auth.TermsFragment>(
        "presenter", null, TermsPresenter::class.java
    ) {
        override fun bind(target: com.app.seven.auth.TermsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over any other presenter type.
            target.presenter = presenter as TermsPresenter
        }

        override fun providePresenter(target: com.app.seven.auth.TermsFragment): MvpPresenter<*> {
            target.run {
                val clazz = TermsPresenter::class
                // The instance is obtained through h with the fragment as receiver and cast to
                // TermsPresenter.
                val presenter = h.B(this).b.b(null, clazz, null) as TermsPresenter

                return presenter
            }
        }
    }
}
