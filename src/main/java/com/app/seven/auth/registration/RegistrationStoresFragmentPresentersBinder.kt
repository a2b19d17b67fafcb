package com.app.seven.auth.registration

import com.google.gson.internal.h
import com.zalnetia.core.screens.registration.StoresPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * This binder gives Moxy one presenter field, matched by the name "presenter" and the
 * StoresPresenter type.
 */
class `RegistrationStoresFragment$$PresentersBinder` : PresenterBinder<RegistrationStoresFragment>() {
    public override fun getPresenterFields(): MutableList<PresenterField<in RegistrationStoresFragment?>> {
        val presenterBinders = ArrayList<PresenterField<in RegistrationStoresFragment?>>(1)
        presenterBinders.add(StoresPresenterFieldBinder())
        return presenterBinders
    }

    inner class StoresPresenterFieldBinder : PresenterField<RegistrationStoresFragment?>(
        "presenter", null, StoresPresenter::class.java
    ) {
        public override fun providePresenter(delegateObject: RegistrationStoresFragment?): MvpPresenter<*> {
            // Moxy must pass a non-null fragment here, or this throws.
            val target = delegateObject!!
            return h.B(target).b.b(
                null,
                StoresPresenter::class,
                null
            ) as StoresPresenter
        }

        public override fun bind(target: RegistrationStoresFragment?, presenter: MvpPresenter<*>?) {
            // This fills the fragment's lateinit presenter. Any presenter that is not a
            // StoresPresenter throws ClassCastException.
            target!!.presenter = presenter as StoresPresenter
        }
    }
}
