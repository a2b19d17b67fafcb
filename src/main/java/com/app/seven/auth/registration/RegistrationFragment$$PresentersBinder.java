/*
 * Supplies RegistrationFragment's presenter to Moxy. getPresenterFields returns one PresenterField
 * for the field named "presenter". Its providePresenter builds a RegistrationPresenter around a
 * RegistrationInteractor, and its bind stores the presenter back into the fragment.
 */
package com.app.seven.auth.registration;

import bd.t_2;

import com.google.gson.internal.h;
import com.zalnetia.core.screens.registration.RegistrationInteractor;
import com.zalnetia.core.seven.screens.registration.RegistrationPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class RegistrationFragment$$PresentersBinder extends PresenterBinder<RegistrationFragment> {

    @Override
    public List<PresenterField<? super RegistrationFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super RegistrationFragment>> presenterBinders = new ArrayList<>(1);
        presenterBinders.add(new PresenterFieldBinder());
        return presenterBinders;
    }

    public final class PresenterFieldBinder extends PresenterField {

        public PresenterFieldBinder() {
            super("presenter", null, RegistrationPresenter.class);
        }

        @Override
        public MvpPresenter providePresenter(Object delegateTarget) {
            RegistrationFragment fragment = (RegistrationFragment) delegateTarget;
            // The value obtained through h.B(fragment) for RegistrationInteractor's class is cast
            // to RegistrationInteractor before it reaches the constructor, so any other type fails
            // here with a ClassCastException.
            return new RegistrationPresenter((RegistrationInteractor) h.B(fragment).b.b(null, t_2.a(RegistrationInteractor.class), null));
        }

        @Override
        public void bind(Object deletegateTarget, MvpPresenter presenter) {
            ((RegistrationFragment) deletegateTarget).presenter = (RegistrationPresenter) presenter;
        }
    }

}
