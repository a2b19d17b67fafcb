/*
 * Supplies the Moxy presenter bindings for the contact fragment. Each nested field class describes
 * one presenter slot: it creates the presenter when asked and writes it into the fragment's public
 * field. getPresenterFields lists the contact presenter, then the stores presenter, then every
 * field that the coupons fragment's binder lists, so the fragment also gets the presenters its
 * parent class declares.
 */
package com.app.seven.main.contact;

import com.app.main.CouponsFragment$$PresentersBinder;
import com.google.gson.internal.h;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.main.contact.ContactUsPresenter;
import com.zalnetia.core.screens.registration.StoresPresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ContactUsFragment$$PresentersBinder extends PresenterBinder<ContactUsFragment> {

    public final class StoresPresenterField extends PresenterField {
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            // bind only assigns the field; both casts throw if the target or presenter is of
            // another type.
            ContactUsFragment fragment = (ContactUsFragment) target;
            StoresPresenter storesPresenter = (StoresPresenter) presenter;
            fragment.storesPresenter = storesPresenter;
        }

        @Override
        public MvpPresenter providePresenter(Object delegate) {
            ContactUsFragment fragment = (ContactUsFragment) delegate;
            // The stores presenter is taken whole from the container reached through
            // h.B(fragment), looked up by its Kotlin class with null for the other two arguments.
            return (StoresPresenter) h.B(fragment).b.b(null, Reflection.getOrCreateKotlinClass(StoresPresenter.class), null);
        }

        public StoresPresenterField() {
            super("storesPresenter", null, StoresPresenter.class);
        }
    }

    public final class ContactUsPresenterField extends PresenterField {
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ContactUsFragment fragment = (ContactUsFragment) target;
            fragment.contactUsPresenter = (ContactUsPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object delegate) {
            ContactUsFragment fragment = (ContactUsFragment) delegate;
            // Unlike the stores presenter, this one is constructed here; its auth and store
            // repositories are each looked up separately from the same container.
            return new ContactUsPresenter((AuthRepository) h.B(fragment).b.b(null, Reflection.getOrCreateKotlinClass(AuthRepository.class), null), (StoreRepository) h.B(fragment).b.b(null, Reflection.getOrCreateKotlinClass(StoreRepository.class), null));
        }

        public ContactUsPresenterField() {
            super("contactUsPresenter", null, ContactUsPresenter.class);
        }
    }

    @Override
    public List<PresenterField<? super ContactUsFragment>> getPresenterFields() {
        // The capacity of 2 is only a hint; the list grows when the parent's fields are appended.
        ArrayList presenters = new ArrayList(2);
        presenters.add(new ContactUsPresenterField());
        presenters.add(new StoresPresenterField());
        // A new parent binder is created on each call, so its fields come after this class's own
        // two.
        presenters.addAll(new CouponsFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }


}
