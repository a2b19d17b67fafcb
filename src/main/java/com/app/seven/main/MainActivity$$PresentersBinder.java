/*
 * Builds and attaches the two presenters that MainActivity declares with @InjectPresenter.
 * getPresenterFields hands the framework one PresenterField per activity field. For each field,
 * providePresenter creates a new presenter from the activity and from repository instances fetched
 * by class token. bind then writes that presenter into the matching public field on the activity,
 * so the field name given to each descriptor and the field assigned in its bind must stay in step.
 */
package com.app.seven.main;

import bd.Reflection;

import com.google.gson.internal.h;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.main.MainPresenter;
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {
    public final class MainPresenterField extends PresenterField {
        public MainPresenterField() {
            // The first argument names the activity field this descriptor fills, and it is the
            // same field that bind assigns below.
            super("presenter", null, MainPresenter.class);
        }

        @Override
        public final void bind(Object obj, MvpPresenter mvpPresenter) {
            ((MainActivity) obj).presenter = (MainPresenter) mvpPresenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            MainActivity mainActivity = (MainActivity) obj;
            // The discarded getClass call throws NullPointerException on a null activity before
            // any repository is requested.
            mainActivity.getClass();
            // Arguments go in content-then-auth order here, while UnauthorizedUserPresenter below
            // takes the activity first and then auth before content; the orders must match each
            // constructor.
            return new MainPresenter(
                    (ContentRepository) h.B(mainActivity).b.b(null, Reflection.a(ContentRepository.class), null),
                    (AuthRepository) h.B(mainActivity).b.b(null, Reflection.a(AuthRepository.class), null)
            );
        }
    }

    public final class UnauthorizedUserPresenterField extends PresenterField {
        public UnauthorizedUserPresenterField() {
            super("presenterProfile", null, UnauthorizedUserPresenter.class);
        }

        @Override
        public final void bind(Object obj, MvpPresenter mvpPresenter) {
            ((MainActivity) obj).presenterProfile = (UnauthorizedUserPresenter) mvpPresenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            MainActivity mainActivity = (MainActivity) obj;
            mainActivity.getClass();
            return new UnauthorizedUserPresenter(
                    mainActivity,
                    (AuthRepository) h.B(mainActivity).b.b(null, Reflection.a(AuthRepository.class), null),
                    (ContentRepository) h.B(mainActivity).b.b(null, Reflection.a(ContentRepository.class), null)
            );
        }
    }

    @Override
    public List<PresenterField<? super MainActivity>> getPresenterFields() {
        // The list is sized for exactly the two descriptors, and they are added in the order the
        // fields are declared on the activity.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new MainPresenterField());
        arrayList.add(new UnauthorizedUserPresenterField());
        return arrayList;
    }
}
