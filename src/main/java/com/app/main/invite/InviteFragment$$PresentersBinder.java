/*
 * Moxy binding for InviteFragment: getPresenterFields reports a single field. Its providePresenter
 * builds an InvitePresenter from the fragment's referralSectionId and two repositories, and its
 * bind stores that presenter in the fragment's presenter field. Because providePresenter reads
 * referralSectionId, the fragment's constructor must already have set that value, which it does.
 */
package com.app.main.invite;

import bd.t_2;

import com.google.gson.internal.h;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.repository.InviteRepository;
import com.zalnetia.core.screens.invite.InvitePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class InviteFragment$$PresentersBinder extends PresenterBinder<InviteFragment> {
    @Override
    public List<PresenterField<? super InviteFragment>> getPresenterFields() {
        ArrayList presenterBinders = new ArrayList(1);
        presenterBinders.add(new InvitePresenterField());
        return (List)presenterBinders;
    }

    public final class InvitePresenterField extends PresenterField {

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((InviteFragment)target).presenter = (InvitePresenter)presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            InviteFragment fragment = (InviteFragment) delegated;
            // InviteRepository and ContentRepository are each fetched by their class token each
            // time a presenter is created, and the casts rely on the returned objects having those
            // types.
            return new InvitePresenter(fragment.referralSectionId,
                    (InviteRepository)h.B(fragment).b.b(null, t_2.a(InviteRepository.class), null),
                    (ContentRepository)h.B(fragment).b.b(null, t_2.a(ContentRepository.class), null));

        }

        public InvitePresenterField() {
            // The "presenter" name matches the fragment field that bind assigns.
            super("presenter", null, InvitePresenter.class);
        }
    }
}
