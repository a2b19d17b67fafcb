/*
 * Checks LiquidFirebaseMessagingService's handling of push messages and device tokens, calling the
 * service directly under Robolectric. A RemoteMessage is built from a data map and passed to
 * onMessageReceived, and the notification then posted under id 0 is read from the shadow
 * NotificationManager. The tests follow the notification's content intent to see where a tap
 * leads: a Navigation deep link into MainActivity, a browser view of a URL, or the home screen.
 * The token test registers a user and checks that onNewToken's token reaches the backend for that
 * user.
 */
package com.app.seven.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.app.seven.main.MainActivity;
import com.app.seven.main.coupons.CouponsFragment;
import com.app.service.Steps;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import dk.releaze.seveneleven.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.BackendTest;

/** Push messages: the notification a message builds, and the device token the service hands on to the server. */
@RunWith(RobolectricTestRunner.class)
public class LiquidFirebaseMessagingServiceTest extends BackendTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * JUnit makes a new test instance for each test, so each test gets its own service.
     */
    private final LiquidFirebaseMessagingService service = Robolectric.setupService(LiquidFirebaseMessagingService.class);

    /**
     * Hands the message to the service and returns the notification posted under id 0, so a second
     * post in one test returns the newer notification.
     */
    private Notification post(Map<String, String> data) {
        service.onMessageReceived(new RemoteMessage(data));
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    /**
     * Turns alternating keys and values into a data map, for example message("text", "Hello")
     * gives {text=Hello}; an odd number of arguments fails on the last key.
     */
    private static Map<String, String> message(String... pairs) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        return data;
    }

    /** A message with a section link and a picture: the picture is shown, and the intent opens MainActivity at that section. */
    @Test
    public void sectionLinkOpensThatSectionOfTheMainScreen() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3 by 2 PNG encoded in memory; its width of 3 later identifies the picture in the
        // notification.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system choose a free port, which is read back to build the media URL.
        HttpServer images = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        images.createContext("/push.png", exchange -> {
            // The response length is the exact byte count of the PNG.
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png.toByteArray());
            }
        });
        images.start();
        Notification notification;
        try {
            notification = post(message("title", "New coupons", "body", "Three new coupons", "sectionId", "1", "scheduleId", "7",
                    "media-url", "http://localhost:" + images.getAddress().getPort() + "/push.png"));
        } finally {
            // The server is stopped even if posting fails; the picture has been fetched by the
            // time the service returns.
            images.stop(0);
        }

        assertEquals("New coupons", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Three new coupons", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(3, ((Bitmap) notification.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The deep link carries the graph's id followed by the coupons destination.
        assertArrayEquals(new int[]{R.id.main, R.id.couponsFragment}, intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds"));
        // The message's scheduleId travels as a deep-link argument and is checked again on the
        // opened screen.
        assertEquals(7, intent.getBundleExtra("android-support-nav:controller:deepLinkExtras").getInt("scheduleId"));

        // the main screen opened with it shows that section, given the message's schedule
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Fragment shown = shown(activity);
        assertTrue(shown instanceof CouponsFragment);
        assertEquals(7, shown.requireArguments().getInt("scheduleId"));
    }

    /** A redirection URL opens that URL; a message with no section opens the home screen, the text falling back to "text". */
    @Test
    public void urlOpensTheUrlAndNoSectionOpensHome() {
        // With a redirection URL present the tap opens that URL, even though a section is given
        // too.
        Notification web = post(message("body", "Read more", "redirection-url", "https://offers.example/summer", "sectionId", "1"));
        Intent view = shadowOf(web.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://offers.example/summer"), view.getData());

        // The message has no body key, so the notification's text comes from the text key.
        Notification home = post(message("text", "Hello"));
        assertEquals("Hello", home.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // the graph alone: MainActivity opens at its start destination, home
        assertArrayEquals(new int[]{R.id.main},
                shadowOf(home.contentIntent).getSavedIntent().getIntArrayExtra("android-support-nav:controller:deepLinkIds"));
    }

    /** A new device token reaches the server for the registered user. */
    @Test
    public void newTokenIsRegisteredWithTheServer() throws Exception {
        // register returns the backend's id for the new user, used below to look up the stored
        // token.
        String userId = register("4512345679");

        try (Steps steps = new Steps()) {
            service.onNewToken("push-token-1");
            // settle is called inside the try, before the Steps is closed and the backend is asked
            // for the token.
            steps.settle();
        }

        assertEquals("push-token-1", backend.deviceToken(userId));
    }
}
