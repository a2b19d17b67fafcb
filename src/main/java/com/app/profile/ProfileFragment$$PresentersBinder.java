/*
 * Tells Moxy how to fill ProfileFragment's presenter field. getPresenterFields returns one
 * ProfilePresenterField. Its providePresenter obtains a ProfilePresenter through h.B for the
 * fragment, and its bind assigns that presenter to the fragment's field.
 */
package com.app.profile;

import com.google.gson.internal.h;
import com.zalnetia.core.screens.profile.ProfilePresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ProfileFragment$$PresentersBinder extends PresenterBinder<ProfileFragment> {

public ProfileFragment$$PresentersBinder() {
}

@Override
public List<PresenterField<? super ProfileFragment>> getPresenterFields() {
// Capacity 1, since the fragment has a single injected presenter.
ArrayList arrayList = new ArrayList<>(1);
arrayList.add(new ProfilePresenterField());
return arrayList;
}

public final class ProfilePresenterField extends PresenterField {

public ProfilePresenterField() {
super("presenter", null, ProfilePresenter.class);
}

@Override
public final void bind(Object target, MvpPresenter presenter) {
((ProfileFragment) target).presenter = (ProfilePresenter) presenter;
}

@Override
public final MvpPresenter providePresenter(Object target) {
ProfileFragment profileFragment = (ProfileFragment) target;
// Throws NullPointerException for a null target before the lookup.
profileFragment.getClass();
return (ProfilePresenter) h.B(profileFragment).b.b(null, Reflection.getOrCreateKotlinClass(ProfilePresenter.class), null);
}
}
}
