/*
 * Drives MainActivity's profile screens under Robolectric, one freshly registered number per test,
 * and checks what each screen shows and what reaches the backend or the local LiquidDatabase.
 * openMyPage registers the number, builds and sets up the activity, waits until it knows the user,
 * then clicks the drawer header to reach My page. The helpers below read InfoProfileView values,
 * group switches, clickable rows and stored rows from the screens and the database. Screen and
 * network work finishes asynchronously, so each step after a click waits with idleUntil on a
 * visible condition instead of asserting at once. The controller and main fields are shared with
 * tearDown, which destroys the activity after every test.
 */
package com.app.seven.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.api.TokenStore;

import com.app.seven.main.MainActivity;
import com.app.seven.widgets.InfoProfileView;
import com.google.android.material.navigation.NavigationView;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.Group;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.network.ApiException;
import com.zalnetia.core.repository.InviteRepository;
import com.zalnetia.translation.AppStrings;

import country.Country;

import dk.releaze.seveneleven.R;

import in.aabhasjindal.otptextview.OtpTextView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import testsupport.BackendTest;

/** The profile screens, reached from the main screen's drawer, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest extends BackendTest {
    /**
     * Application context, used here only to resolve the error colour the edit screen should show.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Set by openMyPage or by the invite test; it stays null when a test fails before building the
     * activity, and tearDown checks for that.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @After
    public void tearDown() {
        // The screens go first, so that no work of theirs reaches the next test's screens.
        if (controller != null) {
            main.finish();
            // Walking the controller through pause, stop and destroy runs the fragments' teardown
            // callbacks rather than leaving the finished activity resumed.
            controller.pause().stop().destroy();
        }
    }

    /** The main screen, then My page through the drawer's header. */
    private MyPageFragment openMyPage(String msn) throws InterruptedException {
        // The number is registered before the activity is built, so the activity finds a logged-in
        // user when it starts.
        register(msn);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // isUserLoggedIn is a Boolean that can still be null before the user is known, hence
        // Boolean.TRUE.equals instead of unboxing it.
        idleUntil("the user known", () -> Boolean.TRUE.equals(main.isUserLoggedIn));
        ((NavigationView) main.findViewById(R.id.navView)).getHeaderView(0).performClick();
        // The header click navigates asynchronously, so the cast below is only made once shown
        // reports My page.
        idleUntil("My page", () -> shown(main) instanceof MyPageFragment);
        return (MyPageFragment) shown(main);
    }

    /**
     * Reads the text an InfoProfileView displays; requireView throws if the fragment has no view,
     * so callers wait for the view before calling this.
     */
    private static String value(Fragment fragment, int id) {
        return ((InfoProfileView) fragment.requireView().findViewById(id)).getValue();
    }

    /**
     * The database singleton the app writes to, read here to see what the screens saved.
     */
    private static LiquidDatabase db() {
        return LiquidDatabase.Companion.getDatabase();
    }

    /**
     * Takes the first emission of all groups and scans it by id; returns null when the group is
     * not stored yet, so callers test for null before isUserMember.
     */
    private static Group group(String id) {
        for (Group group : db().groupDao().getAll().blockingFirst()) {
            if (group.getId().equals(id)) {
                return group;
            }
        }
        return null;
    }

    /**
     * Walks the container's direct children and matches each row's label with contentEquals,
     * because getText returns a CharSequence; children without a groupName label are skipped.
     */
    private static SwitchCompat groupSwitch(MyPageFragment page, String name) {
        ViewGroup groups = page.requireView().findViewById(R.id.llProfileGroupsContainer);
        for (int i = 0; i < groups.getChildCount(); i++) {
            TextView label = groups.getChildAt(i).findViewById(R.id.groupName);
            if (label != null && name.contentEquals(label.getText())) {
                return groups.getChildAt(i).findViewById(R.id.groupSwitch);
            }
        }
        // Null means the groups are not rendered yet, which the tests use as their wait condition.
        return null;
    }

    /** My page shows the server's profile: number, birthday, the groups with their membership. */
    @Test
    public void myPageShowsTheServersProfile() throws Exception {
        MyPageFragment page = openMyPage("4512121212");
        // The mobile field stays empty until the profile arrives, so waiting on it gates the
        // checks of the other fields.
        idleUntil("the profile", () -> !value(page, R.id.ipvProfileMobile).isEmpty());

        assertEquals("+4512121212", value(page, R.id.ipvProfileMobile));
        // The birthday is displayed as day.month.year with dots.
        assertEquals("01.01.1990", value(page, R.id.ipvProfileBirthday));
        // Groups are added to the container separately from the profile fields, so they get their
        // own wait.
        idleUntil("the groups", () -> groupSwitch(page, "Staff") != null);
        assertFalse(groupSwitch(page, "Student discount").isChecked());

        // Rows take clicks on their inner clickable container, which row returns.
        row(page.requireView(), R.id.cpvProfileMoreDetails).performClick();
        // The fragment's view is needed as well, because the WebView is looked up inside it.
        idleUntil("the user's page", () -> shown(main) instanceof WebMyPageFragment && shown(main).getView() != null);
        // The page the WebView loads must equal the My page URL held for the current user in the
        // database.
        assertEquals(io(db().authDao().getCurrentUser()).getUserMyPage(),
                ((android.webkit.WebView) shown(main).requireView().findViewById(R.id.storeWebView_onXML)).getUrl());
    }

    /** A group switched on joins the group on the server; one that takes a code opens the code screen, and the code joins it. */
    @Test
    public void groupsAreJoinedOnTheServer() throws Exception {
        MyPageFragment page = openMyPage("4513131313");
        idleUntil("the groups", () -> groupSwitch(page, "Staff") != null);

        // setChecked fires the switch's listener just as a user's toggle would; the join is then
        // seen through the stored group's membership.
        groupSwitch(page, "Student discount").setChecked(true);
        idleUntil("students joined", () -> group("students") != null && group("students").isUserMember());

        // Unlike the student group, switching Staff on opens the code screen instead of joining
        // straight away.
        groupSwitch(page, "Staff").setChecked(true);
        idleUntil("the code screen", () -> shown(main) instanceof OwnGroupActivationFragment);
        Fragment activation = shown(main);
        idleUntil("its view", () -> activation.getView() != null);
        // The code screen is labelled with the name of the group being joined.
        assertEquals("Staff", ((TextView) activation.requireView().findViewById(R.id.groupActivationLabel)).getText().toString());
        ((OtpTextView) activation.requireView().findViewById(R.id.otpView)).setOTP("77110042");
        activation.requireView().findViewById(R.id.activateButton).performClick();
        // A correct code both stores the membership and navigates back to My page, so both are
        // awaited.
        idleUntil("staff joined", () -> group("staff") != null && group("staff").isUserMember());
        idleUntil("back on My page", () -> shown(main) instanceof MyPageFragment);
    }

    /** Log out: the token is gone and registration opens. */
    @Test
    public void logoutClearsTheTokenAndOpensRegistration() throws Exception {
        MyPageFragment page = openMyPage("4514141414");
        // The TokenStore resolved through koin, whose login state the logout should clear.
        TokenStore tokens = koin(TokenStore.class);
        assertTrue(tokens.isLoggedIn());

        // The Log out row's clickable container is reached by two lookups, the same way row does
        // it.
        page.requireView().findViewById(R.id.cpvProfileLogOut).findViewById(R.id.containerClickableProfile).performClick();
        idleUntil("registration", () -> {
            // peekNextStartedActivity does not consume the intent, so the condition can be checked
            // again and again; the class is compared by its name.
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals("com.app.auth.registration.RegistrationActivity");
        });
        // Checked only after registration has started, since logout runs asynchronously.
        assertFalse(tokens.isLoggedIn());
    }

    /**
     * Returns the inner clickable container of the profile row with this id, which is where the
     * rows' click listeners sit.
     */
    private static View row(View parent, int id) {
        return parent.findViewById(id).findViewById(R.id.containerClickableProfile);
    }

    /**
     * Edit profile: an invalid e-mail is refused (shown in the error colour, nothing saved); the
     * birthday picker's latest date is the minimum age (15 in the terms) back; the local store comes
     * from the store list; the valid e-mail, the birthday and the store are saved to the server.
     */
    @Test
    public void editProfileSavesToTheServer() throws Exception {
        MyPageFragment page = openMyPage("4515151515");
        idleUntil("the profile", () -> !value(page, R.id.ipvProfileMobile).isEmpty());
        // The menu item goes straight to onOptionsItemSelected, so no inflated toolbar menu is
        // needed.
        page.onOptionsItemSelected(new RoboMenuItem(R.id.edit));
        idleUntil("the edit screen", () -> shown(main) instanceof EditMyPageFragment && shown(main).getView() != null);
        EditMyPageFragment edit = (EditMyPageFragment) shown(main);
        EditText email = edit.requireView().findViewById(R.id.etEditMyPageEmailValue);

        // This address is one the screen's e-mail check refuses.
        email.setText("anna@example");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        // The refusal is visible at once as the error text colour, so it is asserted without
        // waiting.
        assertEquals(context.getColor(R.color.colorMyPageEditErrorEmail), email.getCurrentTextColor());

        // The minimum age arrives asynchronously from the terms; the picker is opened only after
        // it is 15, so it is built with that limit.
        idleUntil("the minimum age", () -> edit.getMinimumAge() == 15);
        edit.requireView().findViewById(R.id.ipvEditMyPageBirthday).findViewById(R.id.containerInfoProfile).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar latest = Calendar.getInstance();
        // Only the year of the picker's latest date is compared, since the day and month follow
        // from today's date.
        latest.setTimeInMillis(picker.getDatePicker().getMaxDate());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 15, latest.get(Calendar.YEAR));
        // For example, in current year Y the latest date lies in Y minus 15, and the date picked
        // here lies in Y minus 20, old enough.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 20;
        // DatePicker months count from zero, so 5 is June and the field should read 15.06.
        // followed by the year.
        picker.updateDate(year, 5, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the picker's date callback update the birthday field before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15.06." + year, value(edit, R.id.ipvEditMyPageBirthday));

        edit.requireView().findViewById(R.id.ipvEditMyPageLocalStore).findViewById(R.id.containerInfoProfile).performClick();
        idleUntil("the store list", () -> shown(main) instanceof StoresFragment && shown(main).getView() != null);
        RecyclerView stores = shown(main).requireView().findViewById(R.id.storesRecyclerView);
        // The backend serves three stores; the search below narrows them to one and an empty
        // search brings all three back.
        idleUntil("its stores", () -> stores.getChildCount() == 3);
        StoresFragment storePicker = (StoresFragment) shown(main);
        storePicker.presenter.getAllStoresWhere("North");
        idleUntil("the stores found", () -> stores.getChildCount() == 1);
        assertEquals("North Gate", ((TextView) stores.getChildAt(0).findViewById(R.id.storeName)).getText().toString());
        storePicker.presenter.getAllStoresWhere("");
        idleUntil("all stores again", () -> stores.getChildCount() == 3);
        // The second store's name is read before the click so it can be compared on the edit
        // screen afterwards.
        String store = ((TextView) stores.getChildAt(1).findViewById(R.id.storeName)).getText().toString();
        stores.getChildAt(1).performClick();
        // The edit screen is fetched again after returning instead of reusing the earlier
        // reference.
        idleUntil("back on the edit screen", () -> shown(main) instanceof EditMyPageFragment && shown(main).getView() != null);
        EditMyPageFragment back = (EditMyPageFragment) shown(main);
        assertEquals(store, value(back, R.id.ipvEditMyPageLocalStore));

        ((EditText) back.requireView().findViewById(R.id.etEditMyPageEmailValue)).setText("anna@example.com");
        back.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        // The save is seen as complete once the current user's first e-mail in the database is the
        // valid address.
        idleUntil("saved", () -> "anna@example.com".equals(io(db().authDao().getCurrentUser()).getFirstEmail()));
        User user = io(db().authDao().getCurrentUser());
        // The first preferred store must be the id the screen selected; the cast unboxes the
        // stored Long so assertEquals compares two longs.
        assertEquals(back.getSelectedStoreId(), (long) user.getSelectedPreferredStores().get(0));
        // The stored birthday, formatted back with DateFormatter, must give the text that was
        // picked.
        assertEquals("15.06." + year, dates.DateFormatter.format(user.getBirthday()));
    }

    /** Consent settings: a switched consent is committed to the server, and a consent's text opens. */
    @Test
    public void consentChangesReachTheServer() throws Exception {
        MyPageFragment page = openMyPage("4516161616");
        idleUntil("the profile", () -> !value(page, R.id.ipvProfileMobile).isEmpty());
        // The preferences row opens the consent settings.
        row(page.requireView(), R.id.cpvProfilePreferences).performClick();
        idleUntil("the consent settings", () -> shown(main) instanceof OwnConsentsSettingsFragment && shown(main).getView() != null);
        RecyclerView list = shown(main).requireView().findViewById(R.id.consentsRecyclerView);
        // Two optional consents are listed; marketing is the first row.
        idleUntil("the optional consents", () -> list.getChildCount() == 2);
        View marketing = list.getChildAt(0);
        assertEquals("Offers by e-mail and SMS", ((TextView) marketing.findViewById(R.id.consentTitle)).getText().toString());

        // Clicking the switch gives the marketing consent, which is then checked through the
        // consent stored locally.
        marketing.findViewById(R.id.consentSwitch).performClick();
        idleUntil("given on the server", () -> "ConsentGiven".equals(consent("Marketing").getState()));

        // Clicking the row itself, not its switch, opens the consent's text.
        list.getChildAt(0).performClick();
        idleUntil("its text", () -> shown(main) instanceof OwnConsentViewerFragment && shown(main).getView() != null);
        assertEquals("Personal offers by e-mail and SMS.", ((TextView) shown(main).requireView().findViewById(R.id.content)).getText().toString());
    }

    /**
     * Returns the first stored consent with this name, read through io, or null when none matches.
     */
    private static Consent consent(String name) {
        for (Consent consent : io(db().consentDao().getAll())) {
            if (consent.getName().equals(name)) {
                return consent;
            }
        }
        return null;
    }

    /**
     * Invite a friend from the drawer: a number too short is refused, the server's SMS goes to the
     * number with the picked country's code, and inviting the same number again is refused.
     */
    @Test
    public void inviteSendsTheServersSms() throws Exception {
        // This test goes straight to the invite screen, so it registers and builds the activity
        // itself instead of opening My page.
        register("4517171717");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ((NavigationView) main.findViewById(R.id.navView)).getMenu().performIdentifierAction(R.id.inviteFragment, 0);
        idleUntil("the invite screen", () -> shown(main) instanceof com.app.seven.main.invite.InviteFragment && shown(main).getView() != null);
        View screen = shown(main).requireView();
        EditText number = screen.findViewById(R.id.phoneNumber);
        Spinner countries = screen.findViewById(R.id.countryCodes);
        // The country list loads asynchronously; the adapter is non-null once it is set.
        idleUntil("the countries", () -> countries.getAdapter() != null);

        // A five-digit number keeps the invite button disabled.
        number.setText("20304");
        assertFalse(screen.findViewById(R.id.invite).isEnabled());
        // Selects the country whose ISO code is NO; should several match, the last one stays
        // selected.
        for (int i = 0; i < countries.getAdapter().getCount(); i++) {
            if ("NO".equals(((Country) countries.getAdapter().getItem(i)).getIsoCode())) {
                countries.setSelection(i);
            }
        }
        number.setText("20304050");
        // Idling lets the new text and the selection take effect before the click.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.invite).performClick();
        idleUntil("the SMS", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent sms = shadowOf(main).getNextStartedActivity();
        // The SMS goes to the number with the picked country's code put in front: 47 and 20304050
        // give 4720304050.
        assertEquals("smsto:4720304050", sms.getDataString());
        // The message body carries the inviting user's number.
        assertTrue(sms.getStringExtra("sms_body").contains("use my number 4517171717"));

        InviteRepository invites = koin(InviteRepository.class);
        // Polls by inviting the same number through the repository: the wait goes on while the
        // call succeeds and ends once the server answers with status code 204, which shows it has
        // the referral.
        idleUntil("the referral on the server", () -> {
            try {
                io(invites.inviteWithResponse("4720304050"));
                return false;
            } catch (RuntimeException e) { // blockingGet wraps the checked ApiException
                return e.getCause() instanceof ApiException && ((ApiException) e.getCause()).getStatus().getCode().equals("204");
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.invite).performClick();
        // Inviting the same number again through the screen is refused with a dialog, whose
        // message is checked below.
        idleUntil("refused", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(AppStrings.INSTANCE.getFriendIsAlreadyUser(),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
