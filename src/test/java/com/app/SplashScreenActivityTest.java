package com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zalnetia.translation.AppStrings;

import dk.releaze.seveneleven.R;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.BackendTest;

/** The start: CommonApplication (from the manifest), the splash screen and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest extends BackendTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Runs the splash until it starts the next screen (null after seconds s without one). */
    private static Intent next(SplashScreenActivity splash, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(splash).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static SplashScreenActivity splash() {
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    /** No stored user: the consents can't load, and the splash goes on to the main screen. */
    @Test
    public void newUserGoesOnToTheMainScreen() throws Exception {
        Intent started = next(splash(), 10);
        assertEquals("com.app.seven.main.MainActivity", started.getComponent().getClassName());
    }

    /** A registered user (token and user stored, Master given) reaches the main screen through the server's consents. */
    @Test
    public void registeredUserGoesToTheMainScreen() throws Exception {
        register("4512345678");

        Intent started = next(splash(), 10);
        assertEquals("com.app.seven.main.MainActivity", started.getComponent().getClassName());
    }

    /** A required version newer than 3.0.2 shows the update dialog, and the start stops there. */
    @Test
    public void forcedUpdateShowsItsDialog() throws Exception {
        Map<String, String> values = new HashMap<>();
        values.put("shouldForceUpdate", "true");
        values.put("android_version", "3.1.0");
        pa.FirebaseRemoteConfig.setRemoteValues(context, values);
        SplashScreenActivity splash = splash();

        assertNull(next(splash, 3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(AppStrings.INSTANCE.getForcedUpdate(), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** Without a network the refresh button shows, and the start waits for it. */
    @Test
    public void noNetworkShowsTheRefreshButton() throws Exception {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreenActivity splash = splash();

        assertNull(next(splash, 3));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.refresh).getVisibility());
    }
}
