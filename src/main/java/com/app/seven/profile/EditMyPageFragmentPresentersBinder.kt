/*
 * Moxy binder that tells the framework how to create and assign the two presenters of
 * EditMyPageFragment. getPresenterFields returns one field object per annotated property, the
 * profile presenter first. For each one, providePresenter builds the instance and bind stores it
 * into the matching fragment property.
 */
package com.app.seven.profile

import com.google.gson.internal.h
import com.zalnetia.core.screens.profile.EditProfilePresenter
import com.zalnetia.core.screens.registration.StoresPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `EditMyPageFragment$$PresentersBinder`: PresenterBinder<EditMyPageFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in EditMyPageFragment>> {
        val ids = mutableListOf<PresenterField<in EditMyPageFragment>>()
        ids.add(EditProfilePresenterField())
        ids.add(StoresPresenterField())
        return ids
    }

    /**
     * The first constructor argument names the fragment property this field fills, and the class
     * argument fixes the presenter type.
     */
    inner class EditProfilePresenterField: PresenterField<EditMyPageFragment>("presenter", null, EditProfilePresenter::class.java) {
        override fun bind(fragment: EditMyPageFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds because providePresenter of this same field returns an
            // EditProfilePresenter.
            fragment.presenter = presenter as EditProfilePresenter
        }

        @Suppress("UNCHECKED_CAST")
        override fun providePresenter(fragment: EditMyPageFragment): MvpPresenter<*> {
            val scope = h.B(fragment)
            // The result is cast to the concrete presenter class, so a different type fails here
            // rather than in bind.
            return scope.b.b(null, EditProfilePresenter::class, null) as EditProfilePresenter
        }
    }

    inner class StoresPresenterField: PresenterField<EditMyPageFragment>("presenterStore", null, StoresPresenter::class.java) {
        override fun bind(fragment: EditMyPageFragment, presenter: MvpPresenter<*>) {
            // This mirrors EditProfilePresenterField and fills presenterStore.
            fragment.presenterStore = presenter as StoresPresenter
        }

        @Suppress("UNCHECKED_CAST")
        override fun providePresenter(fragment: EditMyPageFragment): MvpPresenter<*> {
            val scope = h.B(fragment)
            return scope.b.b(null, StoresPresenter::class, null) as StoresPresenter
        }
    }
}
