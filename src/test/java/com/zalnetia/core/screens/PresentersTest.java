package com.zalnetia.core.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;
import com.hbb20.CCPCountry;
import com.zalnetia.api.models.ConsentSituationModel;
import com.zalnetia.api.models.PointsTierStatusModel;
import com.zalnetia.api.models.RatingCategoryStateModel;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.ConsentKt;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.Receipt;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.db.model.UserKt;
import com.zalnetia.core.model.ConsentState;
import com.zalnetia.core.model.Sections;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.repository.RatingRepository;
import com.zalnetia.core.repository.ReceiptsRepository;
import com.zalnetia.core.screens.invite.InvitePresenter;
import com.zalnetia.core.screens.invite.InviteView;
import com.zalnetia.core.screens.main.CouponsPresenter;
import com.zalnetia.core.screens.main.CouponsView;
import com.zalnetia.core.screens.pin.EnterPinFragmentView;
import com.zalnetia.core.screens.pin.EnterPinPresenter;
import com.zalnetia.core.screens.points.PointsMainPresenter;
import com.zalnetia.core.screens.points.PointsMainView;
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter;
import com.zalnetia.core.screens.profile.ConsentsSettingsView;
import com.zalnetia.core.screens.profile.EditProfilePresenter;
import com.zalnetia.core.screens.profile.EditProfileView;
import com.zalnetia.core.screens.rating.RatingPresenter;
import com.zalnetia.core.screens.rating.RatingView;
import com.zalnetia.core.screens.receipt.ReceiptPresenter;
import com.zalnetia.core.screens.receipt.ReceiptView;
import com.zalnetia.core.screens.registration.RegistrationFragmentView;
import com.zalnetia.core.screens.registration.RegistrationPresenter;
import com.zalnetia.core.screens.registration.StoresPresenter;
import com.zalnetia.core.screens.registration.StoresView;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.AppKoinTest;
import testsupport.ViewRecord;

/**
 * Each presenter family's main rule, with the presenter, its repository and the service from the
 * app's Koin module against the stand-in backend; a recording view is attached to the Moxy view
 * state and the test reads what the view was told.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // its own Koin: the app's would hold the module already
public class PresentersTest extends AppKoinTest {
    private ArrayList<Consent> consentsOf(InitializeAppResponse init) {
        ArrayList<Consent> consents = new ArrayList<>();
        for (ConsentSituationModel consent : init.getConsents()) {
            consents.add(ConsentKt.toConsent(consent));
        }
        return consents;
    }

    /**
     * Registration shows the Master consent's minimum age, lists the preferred calling codes first
     * and sends the number with the chosen code.
     */
    @Test
    public void registrationShowsMinimumAgeAndPreferredCodesFirst() throws Exception {
        RegistrationPresenter presenter = get(RegistrationPresenter.class);
        ViewRecord view = new ViewRecord();
        view.attach(presenter, RegistrationFragmentView.class);
        // the defaults until the server's answer arrives, then the Master consent's
        assertEquals(0, view.next("setMinimumAge")[0]);
        assertEquals(15, view.next("setMinimumAge")[0]);
        assertEquals("", view.next("setAgeTitle")[0]);
        assertEquals("You must be 15 or older to join.", view.next("setAgeTitle")[0]);
        presenter.onViewCreated();
        @SuppressWarnings("unchecked")
        List<CCPCountry> codes = (List<CCPCountry>) view.next("showCountryCodes")[0];
        List<String> first = new ArrayList<>();
        for (CCPCountry country : codes.subList(0, 4)) {
            first.add(country.getPhoneCode());
        }
        assertEquals(RegistrationPresenter.Companion.getFirstCodes(), first);
        // the number goes on with the chosen country's code in front
        presenter.onCountryCodeSelected(0);
        presenter.sendRegisterUserRequest("5551234");
        assertEquals("3725551234", view.next("showConsets")[2]);
    }

    /** A wrong PIN is refused; the one the server sent opens the consents. */
    @Test
    public void pinIsCheckedByTheServer() throws Exception {
        AuthRepository auth = get(AuthRepository.class);
        InitializeAppResponse init = io(auth.initializeApp("device-pin", "en"));
        io(auth.sendPinToUser(init.getUserId(), "+4520000101", 631152000000L));
        EnterPinPresenter presenter = get(EnterPinPresenter.class);
        presenter.onArgumentsArrived(init.getUserId(), 631152000000L, UserKt.getIdMaster(consentsOf(init)), null);
        ViewRecord view = new ViewRecord();
        view.attach(presenter, EnterPinFragmentView.class);
        String pin = backend.pinFor("+4520000101");
        presenter.sendUserPin(pin.equals("0000") ? "1111" : "0000", "en");
        assertNotNull(view.next("showError")[0]);
        presenter.sendUserPin(pin, "en");
        view.next("showConsentsScreen");
    }

    /** A changed optional consent is committed and the view told; the server then has it given. */
    @Test
    public void changedConsentIsCommitted() throws Exception {
        register(get(AuthRepository.class), "+4520000102");
        AuthRepository auth = get(AuthRepository.class);
        Consent optional = null;
        for (Consent consent : io(auth.loadUserConsents())) {
            if (!consent.getMandatory()) {
                optional = consent;
            }
        }
        ConsentsSettingsPresenter presenter = get(ConsentsSettingsPresenter.class);
        ViewRecord view = new ViewRecord();
        view.attach(presenter, ConsentsSettingsView.class);
        presenter.updateConsent(optional, true);
        presenter.commitConsentsUpdate();
        view.next("onConsentsUpdated");
        long id = optional.getData().getConsentId();
        for (Consent consent : io(auth.loadUserConsents())) {
            if (consent.getData().getConsentId() == id) {
                assertEquals(ConsentState.GIVEN, ConsentState.Companion.fromValue(consent.getState()));
            }
        }
    }

    /** The coupons of the section reach the view; activating one hides the progress and marks it. */
    @Test
    public void couponsLoadAndOneActivates() throws Exception {
        register(get(AuthRepository.class), "+4520000103");
        CouponsPresenter presenter = new CouponsPresenter(Sections.Coupons.getNumber(), get(ContentRepository.class));
        ViewRecord view = new ViewRecord();
        view.attach(presenter, CouponsView.class);
        @SuppressWarnings("unchecked")
        LiveData<List<Coupon>> section = (LiveData<List<Coupon>>) view.next("showSectionData")[0];
        List<Coupon> coupons = valueWhere(section, list -> !list.isEmpty());
        Coupon coffee = coupons.get(0);
        presenter.activateContent(coffee.getContentId(), coffee.getScheduleId(), coffee.getId());
        assertEquals(true, view.next("showProgress")[0]);
        assertEquals(false, view.next("showProgress")[0]);
        assertEquals(Boolean.TRUE, io(Single.fromCallable(() ->
                LiquidDatabase.Companion.getDatabase().couponDao().getCoupon(coffee.getId()))).getActivated());
    }

    /** The stores load from the server; the closest one comes first. */
    @Test
    public void storesLoadAndTheClosestComesFirst() throws Exception {
        StoresPresenter presenter = get(StoresPresenter.class);
        ViewRecord view = new ViewRecord();
        view.attach(presenter, StoresView.class);
        presenter.getAllStores();
        @SuppressWarnings("unchecked")
        LiveData<List<Store>> all = (LiveData<List<Store>>) view.next("initStores")[0];
        assertEquals(3, valueWhere(all, list -> list.size() == 3).size());
        presenter.getClosest(new LatLng(55.7010, 12.5520));
        @SuppressWarnings("unchecked")
        List<Store> sorted = valueWhere((LiveData<List<Store>>) view.next("initStores")[0], list -> list.size() == 3);
        assertEquals("North Gate", sorted.get(0).getName());
        assertEquals("Harbour Road", sorted.get(2).getName());
    }

    /** Without an e-mail the view asks for one; once saved the receipts are sent to it. */
    @Test
    public void receiptsAreForwardedToTheEnteredEmail() throws Exception {
        register(get(AuthRepository.class), "+4520000104");
        ReceiptsRepository receipts = get(ReceiptsRepository.class);
        io(receipts.loadReceipts());
        List<Receipt> stored = value(receipts.getReceipts());
        List<String> ids = Collections.singletonList(stored.get(0).getId());
        ReceiptPresenter presenter = get(ReceiptPresenter.class);
        ViewRecord view = new ViewRecord();
        view.attach(presenter, ReceiptView.class);
        presenter.checkEmail(ids);
        view.next("showEnterEmailDialog");
        presenter.saveEmail("ann@example.com", ids);
        view.next("showSuccessDialog");
    }

    /** The section reaches a recreated view too; inviting a number shows the server's SMS template for it. */
    @Test
    public void inviteShowsTheSmsTemplate() throws Exception {
        register(get(AuthRepository.class), "+4520000105");
        InvitePresenter presenter = get(InvitePresenter.class, Sections.ReferAFriend.getNumber());
        ViewRecord view = new ViewRecord();
        presenter.detachView(view.attach(presenter, InviteView.class));
        // a recreated view gets the section too
        view.attach(presenter, InviteView.class);
        view.next("showSectionData");
        view.next("showSectionData");
        presenter.onInviteClicked("+4520000999");
        assertTrue(((String) view.next("showSms")[0]).contains("+4520000105"));
    }

    /** A pending visit's rating is accepted and the view told so; a second one is refused. */
    @Test
    public void ratingIsSubmitted() throws Exception {
        String userId = register(get(AuthRepository.class), "+4520000106");
        RatingCategoryStateModel category = io(get(RatingRepository.class).loadRatingsCategories(userId)).get(0);
        RatingPresenter presenter = get(RatingPresenter.class);
        ViewRecord view = new ViewRecord();
        view.attach(presenter, RatingView.class);
        presenter.submitRate(category.getPendingRating().getRatingId(), 5);
        view.next("showSubmitDialog");
        presenter.submitRate(category.getPendingRating().getRatingId(), 5);
        assertEquals("37", ((com.zalnetia.core.network.ApiException) view.next("showError")[0]).getStatus().getCode());
    }

    /** Refreshing the points shows the user's tier status from the server. */
    @Test
    public void pointsShowTheTierStatus() throws Exception {
        register(get(AuthRepository.class), "+4520000107");
        PointsMainPresenter presenter = new PointsMainPresenter(get(com.zalnetia.core.repository.PointsRepository.class),
                get(AuthRepository.class));
        ViewRecord view = new ViewRecord();
        view.attach(presenter, PointsMainView.class);
        presenter.refresh();
        assertNotNull((PointsTierStatusModel) view.next("showTierStatus")[0]);
    }

    /** The small info without a date of birth is saved (no date is sent). */
    @Test
    public void smallInfoIsSavedWithoutADate() throws Exception {
        register(get(AuthRepository.class), "+4520000108");
        EditProfilePresenter presenter = get(EditProfilePresenter.class);
        ViewRecord view = new ViewRecord();
        view.attach(presenter, EditProfileView.class);
        boolean[] saved = {false};
        presenter.save("da", null, (String) null, () -> {
            saved[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        until(() -> saved[0]);
    }
}
