/*
 * ShopFragment receives an UnauthorizedUserPresenter in presenterProfile and a ShopPresenter in
 * presenter, and each is built by a fragment method. Moxy takes both fields from
 * getPresenterFields, calls providePresenter to create each presenter and bind to store it in its
 * property.
 */
package com.app.seven.shop.fragments

import com.app.seven.shop.presenter.ShopPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Tells Moxy which presenters to create for ShopFragment, how to build each one and where to assign it.
 */
class `ShopFragment$$PresentersBinder` : PresenterBinder<ShopFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ShopFragment>> {
        val presenters = arrayListOf<PresenterField<in ShopFragment>>()
        // The profile field is listed before the shop field, the reverse of HomeFragment's binder.
        presenters.add(UnauthorizedUserPresenterField())
        presenters.add(ShopPresenterField())
        return presenters
    }

    inner class UnauthorizedUserPresenterField : PresenterField<ShopFragment>("presenterProfile", null, UnauthorizedUserPresenter::class.java) {
        /**
         * The fragment method is provideProfilePresenter, whereas HomeFragment's binder calls
         * providePresenterProfile for the same presenter type.
         */
        override fun providePresenter(delegated: ShopFragment): MvpPresenter<*> = delegated.provideProfilePresenter()

        override fun bind(delegated: ShopFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter is not an
            // UnauthorizedUserPresenter.
            delegated.presenterProfile = presenter as UnauthorizedUserPresenter
        }
    }

    inner class ShopPresenterField : PresenterField<ShopFragment>("presenter", null, ShopPresenter::class.java) {
        /**
         * The shop presenter comes from the fragment's provideShopPresenter and goes into
         * presenter, the tag given above.
         */
        override fun providePresenter(delegated: ShopFragment): MvpPresenter<*> = delegated.provideShopPresenter()

        override fun bind(delegated: ShopFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as ShopPresenter
        }
    }
}
