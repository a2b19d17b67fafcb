/*
 * Drives registration through RegistrationActivity's graph. enterPhone builds the activity and
 * fills the phone screen. toPinScreen adds the terms, toConsents adds the PIN taken from backend,
 * and done presses the done menu item and returns the next started activity. Each step waits for
 * its destination through screen. The activity field is set by enterPhone and used by screen and
 * done, so each test calls enterPhone first, directly or through these helpers. Tests check the
 * started screen, TokenStore's login, server consent states, the stored store and the alerts for
 * refused input.
 */
package com.app.auth.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.api.TokenStore;

import com.app.profile.ConsentRegistrationViewerFragment;
import com.app.seven.auth.TermsFragment;
import com.app.seven.auth.pin.EnterPinFragment;
import com.app.seven.auth.registration.RegistrationFragment;
import com.app.seven.auth.registration.RegistrationStoresFragment;
import com.app.seven.main.MainActivity;
import com.app.seven.profile.ConsentsRegistrationFragment;
import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.registration.SharedViewModel;
import com.zalnetia.translation.AppStrings;

import dk.releaze.seveneleven.R;

import io.reactivex.schedulers.Schedulers;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.BackendTest;

/**
 * Registration through its screens against the stand-in server: phone number, terms, the PIN the
 * server "sends by SMS", the optional consents, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationFlowTest extends BackendTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Null until enterPhone runs; screen and done dereference it.
     */
    private RegistrationActivity activity;

    /** The registration graph's destination on screen, once its view is there. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T screen(Class<T> type) throws InterruptedException {
        // The lambda can't assign a local, so the match is kept in a one-element array. A fragment
        // whose view is still null is not accepted, because callers call getView() on the result
        // at once.
        Fragment[] found = new Fragment[1];
        until(type.getSimpleName(), () -> {
            found[0] = shown(activity, R.id.fragment);
            return type.isInstance(found[0]) && found[0].getView() != null;
        });
        return (T) found[0];
    }

    /**
     * Returns the message text of the most recent dialog, or null when there is none or it is no
     * longer showing. This lets until wait for an alert and lets the assertions compare it with
     * AppStrings.
     */
    private static String alertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
    }

    /** Opens registration (as goToRegistration does) and enters the number on the phone screen. */
    private View enterPhone(String number) throws InterruptedException {
        // Starts the activity from a plain intent. The overload below takes the intent that the
        // main screen started instead.
        return enterPhone(number, new Intent(context, RegistrationActivity.class));
    }

    private View enterPhone(String number, Intent intent) throws InterruptedException {
        // Replaces the activity held by the test, so a second enterPhone call in the same test
        // would leave the earlier activity unused.
        activity = Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
        // the notification permission request it makes on start
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        View phone = screen(RegistrationFragment.class).getView();
        // the age switch opens once the server's minimum age has arrived
        until("age text", () -> phone.findViewById(R.id.ageSwitch).isClickable());
        ((EditText) phone.findViewById(R.id.phoneNumber)).setText(number);
        ((SwitchCompat) phone.findViewById(R.id.ageSwitch)).setChecked(true);
        // Returns the Continue button without pressing it, so a test can first check whether it is
        // enabled.
        return phone.findViewById(R.id.registerUserButton);
    }

    /** Phone and terms: returns the PIN screen's view. */
    private View toPinScreen(String number) throws InterruptedException {
        enterPhone(number).performClick();
        screen(TermsFragment.class).getView().findViewById(R.id.accept).performClick();
        return screen(EnterPinFragment.class).getView();
    }

    /** Phone, terms and the server's PIN: returns the consents list. */
    private RecyclerView toConsents(String number) throws InterruptedException {
        // The PIN is looked up on backend by the full number: 45 followed by the digits typed, so
        // 20304051 becomes 4520304051.
        View pin = toPinScreen(number);
        ((EditText) pin.findViewById(R.id.password)).setText(backend.pinFor("45" + number));
        pin.findViewById(R.id.sendPinButton).performClick();
        RecyclerView list = screen(ConsentsRegistrationFragment.class).getView().findViewById(R.id.consentsRecyclerView);
        // Waits for an adapter, at least one item and at least one laid-out row, because the test
        // then searches the list's child views.
        until("consents", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    private Intent done() throws InterruptedException {
        // done is a menu item of the activity, so it is pressed through the shadow rather than by
        // clicking a view.
        shadowOf(activity).clickMenuItem(R.id.done);
        Intent[] started = new Intent[1];
        until("next screen", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** A guest on the main screen taps the drawer's header, registers and comes back logged in. */
    @Test
    public void newUserRegistersAndLandsLoggedInOnTheMainScreen() throws Exception {
        // The guest starts on MainActivity. The header click must start RegistrationActivity, and
        // that same intent is reused so registration opens the way the main screen opened it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onLeftMenuHeaderClocked(main.findViewById(R.id.navView));
        Intent registration = shadowOf(main).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), registration.getComponent().getClassName());
        enterPhone("20304050", registration).performClick();
        screen(TermsFragment.class).getView().findViewById(R.id.accept).performClick();
        View pin = screen(EnterPinFragment.class).getView();
        ((EditText) pin.findViewById(R.id.password)).setText(backend.pinFor("4520304050"));
        pin.findViewById(R.id.sendPinButton).performClick();
        screen(ConsentsRegistrationFragment.class);
        Intent started = done();

        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        TokenStore tokens = koin(TokenStore.class);
        assertTrue(tokens.isLoggedIn());
        // Being logged in is not enough on its own: the stored token's string must also be
        // non-empty.
        assertFalse(tokens.getToken().getToken().isEmpty());
    }

    @Test
    public void consentsChosenAtRegistrationReachTheServer() throws Exception {
        // Opening Marketing's text and coming back must leave its row usable. The switch set
        // afterwards must then be stored on the server as ConsentGiven.
        RecyclerView list = toConsents("20304051");
        // the optional consents: Marketing (off by default) is read, then switched on
        View marketing = null;
        // Rows are matched by their title text. If no row matches, marketing stays null and the
        // click below throws, which fails the test.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Offers by e-mail and SMS".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.consentTitle)).getText())) {
                marketing = list.getChildAt(i);
            }
        }
        marketing.performClick();
        View text = screen(ConsentRegistrationViewerFragment.class).getView();
        assertEquals("Personal offers by e-mail and SMS.", ((TextView) text.findViewById(R.id.content)).getText().toString());
        Toolbar toolbar = text.findViewById(R.id.toolbar);
        // Every ImageButton child of the toolbar is clicked, which takes the test from the consent
        // text back to the list.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The list must be the shown destination again before the switch is set.
        screen(ConsentsRegistrationFragment.class);
        ((SwitchCompat) marketing.findViewById(R.id.consentSwitch)).setChecked(true);
        done();

        AuthRepository auth = koin(AuthRepository.class);
        String given = null;
        // Reads the consents back through AuthRepository on the io scheduler. given stays null if
        // the server lists no Marketing consent.
        for (Consent consent : auth.loadUserConsents().subscribeOn(Schedulers.io()).blockingGet()) {
            if ("Marketing".equals(consent.getName())) {
                given = consent.getState();
            }
        }
        assertEquals("ConsentGiven", given);
    }

    /** An empty number keeps Continue disabled; a malformed one is refused by the server when the PIN is asked for. */
    @Test
    public void emptyOrMalformedPhoneNumberIsRefused() throws Exception {
        // An empty number leaves Continue disabled once the main looper has run its pending work.
        View continueButton = enterPhone("");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(continueButton.isEnabled());

        ((EditText) activity.findViewById(R.id.phoneNumber)).setText("12");
        // Two digits are enough to enable the button. The refusal only comes after the terms are
        // accepted, as the server's error code 2, and the terms screen stays the destination.
        assertTrue(continueButton.isEnabled());
        continueButton.performClick();
        screen(TermsFragment.class).getView().findViewById(R.id.accept).performClick();
        until("refusal", () -> alertText() != null);

        assertEquals(AppStrings.INSTANCE.apiErrorMessage("2"), alertText());
        assertTrue(screen(TermsFragment.class) != null);
        // an alert cancelled with the back key leaves the next one to show
        ShadowDialog.getLatestDialog().cancel();
        // Idling after the cancel lets the dismissal run before accept is pressed again and a new
        // alert is awaited.
        shadowOf(Looper.getMainLooper()).idle();
        screen(TermsFragment.class).getView().findViewById(R.id.accept).performClick();
        until("refusal again", () -> alertText() != null);
        // No PIN was issued for the two-digit number, which becomes 4512 once 45 is put in front.
        assertNull(backend.pinFor("4512"));
    }

    /** The store picker of the registration graph: the server's stores, the one chosen is kept and handed back. */
    @Test
    public void chosenStoreIsKeptAndHandedBack() throws Exception {
        enterPhone("20304053");
        // The store picker is reached by navigating the graph directly from the phone screen's nav
        // controller.
        NavHostFragment.findNavController(screen(RegistrationFragment.class)).navigate(R.id.registrationStoresFragment);
        RecyclerView list = screen(RegistrationStoresFragment.class).getView().findViewById(R.id.registrationStoreRecyclerView);
        until("stores", () -> list.getChildCount() > 0);
        assertEquals("Central Station", ((TextView) list.getChildAt(0).findViewById(R.id.storeName)).getText().toString());
        list.getChildAt(0).performClick();
        screen(RegistrationFragment.class);

        // The chosen store is checked twice: by name in SharedViewModel, and as store id 5101, the
        // first entry of StoreRepository's stored ids.
        assertEquals("Central Station", new ViewModelProvider(activity).get(SharedViewModel.class).getSharedData().getValue().getName());
        StoreRepository stores = koin(StoreRepository.class);
        assertEquals(5101L, stores.getStoreIdsRx().blockingGet().get(0).getStoreId());
    }

    /** "Go back" on the PIN screen returns to the phone number. */
    @Test
    public void goBackFromThePinScreenReturnsToThePhoneNumber() throws Exception {
        // Clicking goBack on the PIN screen must make the phone screen the shown destination
        // again.
        toPinScreen("20304053").findViewById(R.id.goBack).performClick();
        assertTrue(screen(RegistrationFragment.class) != null);
    }

    @Test
    public void wrongPinIsRefused() throws Exception {
        View pin = toPinScreen("20304052");
        String right = backend.pinFor("4520304052");
        ((EditText) pin.findViewById(R.id.password)).setText(String.format("%04d", (Integer.parseInt(right) + 1) % 10_000));
        pin.findViewById(R.id.sendPinButton).performClick();
        until("refusal", () -> alertText() != null);

        // Error code 5 is shown, the PIN screen stays, and TokenStore reports no login.
        assertEquals(AppStrings.INSTANCE.apiErrorMessage("5"), alertText());
        assertTrue(screen(EnterPinFragment.class) != null);
        assertFalse(koin(TokenStore.class).isLoggedIn());
    }
}
