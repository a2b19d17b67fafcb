/*
 * Gives Moxy the presenter for MasterConsentsFragment's presenter field. getPresenterFields lists
 * one field. providePresenter creates the instance from a lookup, and bind stores it in
 * target.presenter.
 */
package com.app.auth.consents;

import bd.Reflection;

import com.google.gson.internal.h;
import com.zalnetia.core.screens.consents.MasterConsentsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MasterConsentsFragment$$PresentersBinder extends PresenterBinder<MasterConsentsFragment> {

    @Override
    public List<PresenterField<? super MasterConsentsFragment>> getPresenterFields() {
        // The capacity of 1 matches the single presenter field that MasterConsentsFragment
        // declares.
        ArrayList<PresenterField<? super MasterConsentsFragment>> list = new ArrayList<>(1);
        list.add(new MasterConsentsPresenterField());

        return list;
    }

    public class MasterConsentsPresenterField extends PresenterField<MasterConsentsFragment> {
        public MasterConsentsPresenterField() {
            // The tag "presenter" matches the field that bind assigns; no presenter id is given.
            super("presenter", null, MasterConsentsPresenter.class);
        }

        @Override
        public void bind(MasterConsentsFragment target, MvpPresenter presenter) {
            target.presenter = (MasterConsentsPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(MasterConsentsFragment delegated) {
            // The instance comes from the lookup that starts at h.B(delegated), keyed by
            // MasterConsentsPresenter's class; the cast throws if that lookup returns another
            // type.
            return (MasterConsentsPresenter) h.B(delegated).b.b(null, Reflection.a(MasterConsentsPresenter.class), null);
        }
    }
}
