/*
 * Tells Moxy how to fill the two @InjectPresenter fields of HomeFragment. Moxy asks
 * getPresenterFields for one PresenterField per field. For each one it calls providePresenter to
 * build the presenter and bind to store it in the fragment. Repositories come through the lookup
 * chain that starts at h.B(delegateTag).
 */
package com.app.main

import com.google.gson.internal.h
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.repository.RatingRepository
import com.zalnetia.core.screens.main.HomePresenter
import com.zalnetia.core.screens.rating.RatingPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `HomeFragment$$PresentersBinder` : PresenterBinder<HomeFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in HomeFragment>> {
        // Capacity 2 matches the two fields added.
        return ArrayList<PresenterField<in HomeFragment>>(2).apply {
            add(HomePresenterField())
            add(RatingPresenterField())
        }
    }

    inner class HomePresenterField :
        PresenterField<HomeFragment>("presenter", null, HomePresenter::class.java) {
        override fun bind(target: HomeFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as HomePresenter
        }

        override fun providePresenter(delegateTag: HomeFragment): MvpPresenter<*> {
            // The section id is read from the fragment, so HomePresenter is built for
            // couponsSectionId.
            return HomePresenter(
                delegateTag.couponsSectionId,
                h.B(delegateTag).b.b(null, ContentRepository::class, null) as ContentRepository
            )
        }
    }

    inner class RatingPresenterField :
        PresenterField<HomeFragment>("ratingPresenter", null, RatingPresenter::class.java) {
        override fun bind(target: HomeFragment, presenter: MvpPresenter<*>) {
            target.ratingPresenter = presenter as RatingPresenter
        }

        override fun providePresenter(delegateTag: HomeFragment): MvpPresenter<*> {
            // Both repositories are looked up through the same chain that HomePresenterField uses.
            return RatingPresenter(
                h.B(delegateTag).b.b(null, RatingRepository::class, null) as RatingRepository,
                h.B(delegateTag).b.b(null, AuthRepository::class, null) as AuthRepository
            )
        }
    }
}
