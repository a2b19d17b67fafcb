/*
 * Supplies Moxy with the presenters that ConsentsTermsFragment needs. The field list puts a
 * ConsentsSettingsPresenter field first, then adds every field from the parent class's binder. The
 * fragment therefore gets both its consent presenter and the inherited terms presenter, each
 * fetched from Koin and assigned onto the fragment.
 */
package com.app.seven.auth.consents

import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.getKoin

class `ConsentsTermsFragment$$PresentersBinder` : PresenterBinder<ConsentsTermsFragment>() {


    override fun getPresenterFields(): MutableList<PresenterField<in ConsentsTermsFragment>> {
        return ArrayList<PresenterField<in ConsentsTermsFragment>>(1).apply {
            add(ConsentsPresenterField())
            // The parent's fields are appended here, so the inherited presenter property is filled
            // too. The capacity of 1 is only an initial size; the list grows past it.
            addAll(`TermsFragmentForConsent$$PresentersBinder`().presenterFields)
        }
    }

    inner class ConsentsPresenterField : PresenterField<ConsentsTermsFragment>(
        "presenterConsent", null, ConsentsSettingsPresenter::class.java
    ) {

        override fun providePresenter(delegateParent: ConsentsTermsFragment): MvpPresenter<*> {
            return delegateParent.getKoin().get<ConsentsSettingsPresenter>()
        }

        override fun bind(view: ConsentsTermsFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds because providePresenter above always returns a
            // ConsentsSettingsPresenter.
            view.presenterConsent = presenter as ConsentsSettingsPresenter
        }
    }

}
