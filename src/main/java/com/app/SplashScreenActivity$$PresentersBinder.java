/*
 * Gives Moxy the presenter for SplashScreenActivity's presenter field. getPresenterFields returns
 * one field description. Moxy asks providePresenter for the instance and hands it to bind, which
 * stores it in target.presenter.
 */
package com.app;

import bd.Reflection;

import com.google.gson.internal.h;
import com.zalnetia.core.screens.consents.InitializeConsentsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SplashScreenActivity$$PresentersBinder extends PresenterBinder<SplashScreenActivity> {

    @Override
    public List<PresenterField<? super SplashScreenActivity>> getPresenterFields() {
        // The capacity of 1 matches the single presenter field that SplashScreenActivity declares.
        ArrayList<PresenterField<? super SplashScreenActivity>> list = new ArrayList<>(1);
        list.add(new InitializeConsentsPresenterField());

        return list;
    }

    public class InitializeConsentsPresenterField extends PresenterField<SplashScreenActivity> {

        public InitializeConsentsPresenterField() {
            // The tag "presenter" matches the field that bind assigns, and the presenter id is
            // left null.
            super("presenter", null, InitializeConsentsPresenter.class);
        }

        @Override
        public void bind(SplashScreenActivity target, MvpPresenter presenter) {
            target.presenter = (InitializeConsentsPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(SplashScreenActivity delegated) {
            // The instance comes from the lookup that starts at h.B(delegated), keyed by
            // InitializeConsentsPresenter's class; the cast throws if that lookup returns another
            // type.
            return (InitializeConsentsPresenter) h.B(delegated).b.b(null, Reflection.a(InitializeConsentsPresenter.class), null);
        }
    }
}
