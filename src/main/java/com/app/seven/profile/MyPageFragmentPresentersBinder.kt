/*
 * Tells Moxy how to create and assign the two presenters of MyPageFragment. Each PresenterField
 * names the fragment property it fills, builds a presenter from Koin, and then casts and stores it
 * in that lateinit property. ProfilePresenter is built here directly with an AuthRepository, while
 * StoresPresenter is fetched ready-made from Koin.
 */
package com.app.seven.profile

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.registration.StoresPresenter
import com.zalnetia.core.seven.screens.main.ProfilePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.koin.android.ext.android.getKoin

class `MyPageFragment$$PresentersBinder` :
    PresenterBinder<MyPageFragment>() {
    override fun getPresenterFields(): List<PresenterField<in MyPageFragment>> =
        ArrayList<PresenterField<in MyPageFragment>>(2).apply {
            add(
                ProfilePresenterField()
            )
            add(
                StoresPresenterField()
            )
        }

    inner class ProfilePresenterField : PresenterField<MyPageFragment>(
        "presenter",
        null,
        ProfilePresenter::class.java
    ) {
        override fun providePresenter(delegateViewState: MyPageFragment): MvpPresenter<*> {
            return ProfilePresenter(delegateViewState.getKoin().get<AuthRepository>())
        }

        override fun bind(delegateViewState: MyPageFragment, presenter: MvpPresenter<*>) {
            // The cast throws a ClassCastException if Moxy hands over a presenter of any other
            // type.
            delegateViewState.presenter = presenter as ProfilePresenter
        }
    }

    inner class StoresPresenterField : PresenterField<MyPageFragment>(
        "presenterStore",
        null,
        StoresPresenter::class.java
    ) {
        override fun providePresenter(delegateViewState: MyPageFragment): MvpPresenter<*> {
            // Koin supplies the StoresPresenter instance, so how it is scoped depends on the Koin
            // module that declares it.
            return delegateViewState.getKoin().get<StoresPresenter>()
        }

        override fun bind(delegateViewState: MyPageFragment, presenter: MvpPresenter<*>) {
            delegateViewState.presenterStore = presenter as StoresPresenter
        }
    }
}
