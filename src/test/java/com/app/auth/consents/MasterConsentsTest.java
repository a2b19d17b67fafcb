/*
 * Drives Master consent renewal through the app's screens. Each test registers a member, has
 * backend publish a new Master consent version, then walks the renewal screens in acceptNewTerms.
 * The first test starts from SplashScreenActivity and expects it to open MasterConsentsActivity.
 * It then checks through AuthRepository that Master reads ConsentGiven. The second test also has
 * the server end its sessions and opens the renewal activity directly. It expects the activity to
 * finish into RegistrationActivity with TokenStore signed out. Started intents and shown fragments
 * go into one-element arrays, so the polling lambdas can write them and the test can read them
 * afterwards.
 */
package com.app.auth.consents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.api.TokenStore;

import com.app.SplashScreenActivity;
import com.app.auth.registration.RegistrationActivity;
import com.app.seven.auth.consents.ConsentsTermsFragment;
import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.repository.AuthRepository;

import dk.releaze.seveneleven.R;

import java.lang.reflect.Field;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.BackendTest;

/** Master consent renewal: the server publishes new terms, the app sends the member to accept them. */
@RunWith(RobolectricTestRunner.class)
public class MasterConsentsTest extends BackendTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Finds the consent named Master among those the repository loads for the member, with the Rx
     * call run through io. It returns null when the list has no Master entry, so a missing consent
     * fails the assertEquals instead of throwing.
     */
    private static String masterState(AuthRepository auth) {
        for (Consent consent : io(auth.loadUserConsents())) {
            if ("Master".equals(consent.getName())) {
                return consent.getState();
            }
        }
        return null;
    }

    @Test
    public void changedMasterConsentSendsTheMemberToRenewal() throws Exception {
        // The same AuthRepository instance is passed to register and later to masterState, so the
        // final check reads this member's consents.
        AuthRepository auth = auth();
        register(auth, "4560708090");
        backend.newConsentVersion("Master");

        // the start finds the Master consent to renew and opens the renewal screen
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Robolectric's getNextStartedActivity hands each started intent out only once, so the
        // polled value is kept in the array instead of being asked for again.
        Intent[] started = new Intent[1];
        until("renewal", () -> (started[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MasterConsentsActivity.class.getName(), started[0].getComponent().getClassName());

        MasterConsentsActivity renewal = acceptNewTerms(started[0]);
        // The Master state is read only after the renewal activity is finishing, which orders the
        // check after the accept click has been handled.
        until("renewed", renewal::isFinishing);

        assertEquals("ConsentGiven", masterState(auth));
    }

    /** A session the server has ended can't be renewed (code 111): the member is sent to register again, signed out. */
    @Test
    public void endedSessionSendsTheMemberToRegisterAgain() throws Exception {
        register("4560708091");
        backend.newConsentVersion("Master");
        backend.endSessions();

        // The splash is skipped here: renewal opens from a bare intent after the sessions have
        // ended, so the accept is what meets the ended session.
        MasterConsentsActivity renewal = acceptNewTerms(new Intent(context, MasterConsentsActivity.class));
        Intent[] started = new Intent[1];
        until("registration", () -> (started[0] = shadowOf(renewal).getNextStartedActivity()) != null);

        assertEquals(RegistrationActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(renewal.isFinishing());
        assertFalse(koin(TokenStore.class).isLoggedIn());
    }

    /** The renewal screens: the updated-terms notice, then the terms, accepted. */
    private static MasterConsentsActivity acceptNewTerms(Intent intent) throws Exception {
        // Steps through two screens in order. The MasterConsentsFragment notice comes first, and
        // its continue button leads to ConsentsTermsFragment. The terms screen's accept is pressed
        // only once its view exists.
        MasterConsentsActivity renewal = Robolectric.buildActivity(MasterConsentsActivity.class, intent).setup().get();
        Fragment[] screen = new Fragment[1];
        until("updated terms", () -> (screen[0] = shown(renewal, R.id.fragment)) instanceof MasterConsentsFragment);
        screen[0].getView().findViewById(R.id.continueButton).performClick();
        until("terms", () -> (screen[0] = shown(renewal, R.id.fragment)) instanceof ConsentsTermsFragment && screen[0].getView() != null);
        // accept needs the member's consents, which the screen reads from the database
        Field master = ConsentsTermsFragment.class.getDeclaredField("masterConsent");
        // Reflection opens the private field so that the wait can poll it. Accept is clicked only
        // after the field is non-null.
        master.setAccessible(true);
        until("consents", () -> get(master, screen[0]) != null);
        screen[0].getView().findViewById(R.id.accept).performClick();
        return renewal;
    }

    /**
     * Wraps Field.get for use inside the polling lambda, turning the checked
     * IllegalAccessException into an AssertionError that fails the test.
     */
    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
