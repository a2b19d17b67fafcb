/*
 * Connects MainActivity to its MainPresenter under the Moxy MVP library. Moxy gets one field
 * binder. Its providePresenter builds a new MainPresenter from a ContentRepository and an
 * AuthRepository, each obtained by passing that class to a lookup reached through h.B(activity).
 * Its bind writes the instance into the activity's presenter field.
 */
package com.app.main;

import com.google.gson.internal.h;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.main.MainPresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {

    @Override
    public List<PresenterField<? super MainActivity>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new MainPresenterFieldBinder());
        return arrayList;
    }

    public final class MainPresenterFieldBinder extends PresenterField<MainActivity> {
        public MainPresenterFieldBinder() {
            super("presenter", null, MainPresenter.class);
        }

        @Override
        public void bind(MainActivity mainActivity, MvpPresenter mvpPresenter) {
            mainActivity.presenter = (MainPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainActivity mainActivity) {
            // The presenter is constructed here rather than looked up, so the two repositories
            // must follow MainPresenter's constructor order: content first, then auth.
            return new MainPresenter((ContentRepository) h.B(mainActivity).b.b(null, Reflection.getOrCreateKotlinClass(ContentRepository.class), null),
                    (AuthRepository) h.B(mainActivity).b.b(null, Reflection.getOrCreateKotlinClass(AuthRepository.class), null));
        }
    }
}
