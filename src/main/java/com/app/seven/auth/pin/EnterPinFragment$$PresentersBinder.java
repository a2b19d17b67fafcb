/*
 * Tells Moxy how to give EnterPinFragment its presenter. getPresenterFields returns one
 * PresenterBinding. Through it, providePresenter fetches an EnterPinPresenter from the container
 * that h.B returns for the fragment, and bind stores that presenter in the fragment's presenter
 * field.
 */
package com.app.seven.auth.pin;

import bd.t_2;

import com.google.gson.internal.h;
import com.zalnetia.core.screens.pin.EnterPinPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class EnterPinFragment$$PresentersBinder extends PresenterBinder<EnterPinFragment> {

    public final class PresenterBinding extends PresenterField {
        public PresenterBinding() {
            super("presenter", null, EnterPinPresenter.class);
        }

        @Override
        public final void bind(Object o, MvpPresenter presenter) {
            ((EnterPinFragment) o).presenter = (EnterPinPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object o) {
            EnterPinFragment target = (EnterPinFragment) o;
            return (EnterPinPresenter) h.B(target).b
                .b(null, t_2.a(EnterPinPresenter.class), null);
        }
    }


    @Override
    public List<PresenterField<? super EnterPinFragment>> getPresenterFields() {
        // Sized for the single injected presenter field the fragment declares.
        ArrayList presenters = new ArrayList(1);

        presenters.add(new PresenterBinding());

        return presenters;
    }
}
