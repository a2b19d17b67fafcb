/*
 * Tells Moxy which presenters BaseShopOfferFragment uses and how to make and attach them. Each
 * nested field builds its presenter from repositories resolved through Koin on the fragment, then
 * binds it. The unauthorized-user presenter is created but not kept on the fragment. The store
 * presenter is written into the fragment's presenter field, which requirePresenter then returns.
 */
package com.app.base

import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import com.zalnetia.core.screens.shop.BaseShopOfferPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import org.koin.android.ext.android.get

@Suppress("unchecked_cast")
class `BaseShopOfferFragment$$PresentersBinder` :
    PresenterBinder<BaseShopOfferFragment>() {

    /**
     * Returns the profile field first, then the store field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in BaseShopOfferFragment>> {
        val presenterFields = mutableListOf<PresenterField<in BaseShopOfferFragment>>()

        presenterFields.add(ProfilePresenterField())
        presenterFields.add(StorePresenterField())

        return presenterFields
    }

    private inner class ProfilePresenterField : PresenterField<BaseShopOfferFragment>(
        "presenterProfile",
        null,
        UnauthorizedUserPresenter::class.java
    ) {
        /**
         * context!! throws if the fragment is not attached when the presenter is created.
         */
        override fun providePresenter(delegateView: BaseShopOfferFragment): UnauthorizedUserPresenter {
            return UnauthorizedUserPresenter(
                delegateView.context!!,
                delegateView.get<AuthRepository>(),
                delegateView.get<ContentRepository>()
            )
        }

        override fun bind(
            delegateView: BaseShopOfferFragment,
            presenter: MvpPresenter<*>
        ) {
            // the fragment keeps no reference to this presenter
            presenter as UnauthorizedUserPresenter
        }
    }

    private inner class StorePresenterField : PresenterField<BaseShopOfferFragment>(
        "presenter",
        null,
        BaseShopOfferPresenter::class.java
    ) {
        override fun providePresenter(delegateView: BaseShopOfferFragment): BaseShopOfferPresenter {
            return BaseShopOfferPresenter(delegateView.get<StoreRepository>())
        }

        override fun bind(
            delegateView: BaseShopOfferFragment,
            presenter: MvpPresenter<*>
        ) {
            // Until this runs, reading the fragment's lateinit presenter throws; a presenter of
            // another type fails the cast with ClassCastException.
            delegateView.presenter = presenter as BaseShopOfferPresenter
        }
    }
}
