/*
 * Supplies Moxy with the TermsPresenter for TermsFragmentForConsent. The single field resolves the
 * presenter from Koin and assigns it to the fragment's presenter property. The consent subclass's
 * binder reuses this list, so the same field serves that fragment too.
 */
package com.app.seven.auth.consents

import com.zalnetia.core.screens.terms.TermsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.getKoin

class `TermsFragmentForConsent$$PresentersBinder` : PresenterBinder<TermsFragmentForConsent>() {


    override fun getPresenterFields(): MutableList<PresenterField<in TermsFragmentForConsent>> {
        return ArrayList<PresenterField<in TermsFragmentForConsent>>(1).apply {
            add(TermsPresenterField())
        }
    }

    inner class TermsPresenterField : PresenterField<TermsFragmentForConsent>(
        "presenter", null, TermsPresenter::class.java
    ) {

        override fun providePresenter(delegateParent: TermsFragmentForConsent): MvpPresenter<*> {
            return delegateParent.getKoin().get<TermsPresenter>()
        }

        override fun bind(view: TermsFragmentForConsent, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a TermsPresenter.
            view.presenter = presenter as TermsPresenter
        }
    }

}
