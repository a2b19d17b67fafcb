/*
 * Tells Moxy how to make and assign the RateCoffeeFragment presenter. getPresenterFields lists one
 * field, tagged "presenter". providePresenter builds a RatingPresenter from a RatingRepository and
 * an AuthRepository, each found through h.B(fragment). bind stores the result in the fragment's
 * presenter property.
 */
package com.app.main.rating

import com.google.gson.internal.h
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.repository.RatingRepository
import com.zalnetia.core.screens.rating.RatingPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RateCoffeeFragment$$PresentersBinder` : PresenterBinder<RateCoffeeFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RateCoffeeFragment?>?>? {
        // One entry, matching the single @InjectPresenter field in RateCoffeeFragment.
        return mutableListOf<PresenterField<in RateCoffeeFragment?>?>(RatingPresenterField())
    }

    inner class RatingPresenterField : PresenterField<RateCoffeeFragment?>(
        "presenter",
        null,
        RatingPresenter::class.java
    ) {

        override fun providePresenter(delegateTarget: RateCoffeeFragment?): MvpPresenter<*> {
            // The cast throws if Moxy passes a null target.
            val fragment = delegateTarget as RateCoffeeFragment
            // The repositories are requested by class; each result is cast and throws
            // ClassCastException on a mismatch.
            return RatingPresenter(
                h.B(fragment).b.b(
                    null, RatingRepository::class,
                    null
                ) as RatingRepository, h.B(fragment).b.b(
                    null,
                    AuthRepository::class, null
                ) as AuthRepository
            )
        }

        /**
         * This runs with the presenter that providePresenter returned, filling the lateinit field
         * that onCreate reads.
         */
        override fun bind(delegateTarget: RateCoffeeFragment?, presenter: MvpPresenter<*>) {
            (delegateTarget as RateCoffeeFragment).presenter = presenter as RatingPresenter
        }
    }
}
