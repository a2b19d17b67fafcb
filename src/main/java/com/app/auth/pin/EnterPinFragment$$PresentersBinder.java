/*
 * Connects EnterPinFragment to its presenter under the Moxy MVP library. getPresenterFields gives
 * Moxy a single field binder. Its providePresenter gets the EnterPinPresenter by passing the
 * presenter's Kotlin class to a lookup reached through h.B(fragment), and its bind writes the
 * instance Moxy hands back into the fragment's public presenter field.
 */
package com.app.auth.pin;

import com.google.gson.internal.h;
import com.zalnetia.core.screens.pin.EnterPinPresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class EnterPinFragment$$PresentersBinder extends PresenterBinder<EnterPinFragment> {

    @Override
    public List<PresenterField<? super EnterPinFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinder());
        return arrayList;
    }

    public final class PresenterFieldBinder extends PresenterField<EnterPinFragment> {
        public PresenterFieldBinder() {
            super("presenter", null, EnterPinPresenter.class);
        }

        @Override
        public void bind(EnterPinFragment enterPinFragment, MvpPresenter mvpPresenter) {
            enterPinFragment.presenter = (EnterPinPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EnterPinFragment enterPinFragment) {
            // The cast fixes the lookup's result to EnterPinPresenter; any other type coming back
            // fails here with ClassCastException.
            return (EnterPinPresenter) h.B(enterPinFragment).b.b(null, Reflection.getOrCreateKotlinClass(EnterPinPresenter.class), null);
        }
    }
}
