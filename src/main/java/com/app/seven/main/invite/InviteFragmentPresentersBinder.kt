/*
 * Tells Moxy how to create and attach InviteFragment's presenters. getPresenterFields returns one
 * PresenterField for each presenter, and each field names a fragment field, creates its presenter
 * and assigns it back in bind. InvitePresenter is built from the fragment's sectionId plus
 * repositories resolved with Koin's get on the fragment. CountryPresenter takes no arguments, and
 * UnauthorizedUserPresenter takes the fragment's context and two repositories.
 */
package com.app.seven.main.invite

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.InviteRepository
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import com.zalnetia.core.seven.screens.invite.CountryPresenter
import com.zalnetia.core.seven.screens.invite.InvitePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.get

class `InviteFragment$$PresentersBinder` : PresenterBinder<InviteFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in InviteFragment>> {
        // A capacity of 3 matches the three fields added below.
        val presenters: MutableList<PresenterField<in InviteFragment>> = ArrayList(3)
        presenters.add(InvitePresenterField())
        presenters.add(CountryPresenterField())
        presenters.add(ProfilePresenterField())
        return presenters
    }

    /**
     * The string "presenter" must match the fragment's lateinit field, and reading that field
     * before bind runs throws UninitializedPropertyAccessException.
     */
    inner class InvitePresenterField : PresenterField<InviteFragment>("presenter", null, InvitePresenter::class.java) {
        override fun providePresenter(`object`: InviteFragment): MvpPresenter<*> {
            return InvitePresenter(`object`.sectionId,
                    `object`.get<InviteRepository>(),
                    `object`.get<ContentRepository>())
        }

        override fun bind(`object`: InviteFragment, presenter: MvpPresenter<*>) {
            `object`.presenter = presenter as InvitePresenter
        }
    }

    inner class CountryPresenterField : PresenterField<InviteFragment>("presenterCountry", null, CountryPresenter::class.java) {
        override fun providePresenter(`object`: InviteFragment): MvpPresenter<*> {
            return CountryPresenter()
        }

        override fun bind(`object`: InviteFragment, presenter: MvpPresenter<*>) {
            `object`.presenterCountry = presenter as CountryPresenter
        }
    }

    inner class ProfilePresenterField : PresenterField<InviteFragment>("presenterProfile", null, UnauthorizedUserPresenter::class.java) {
        override fun providePresenter(`object`: InviteFragment): MvpPresenter<*> {
            // context!! throws if the fragment is not attached when Moxy asks for this presenter.
            return UnauthorizedUserPresenter(`object`.context!!,  `object`.get<AuthRepository>(),  `object`.get<ContentRepository>())
        }

        override fun bind(`object`: InviteFragment, presenter: MvpPresenter<*>) {
        }
    }
}
