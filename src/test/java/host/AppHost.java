/*
 * Drives one loop: it resolves an intent, builds that activity through Robolectric's setup, then
 * polls the paused main looper until the activity starts another one or the settle time runs out.
 * The newest activity becomes the subject, and when nothing more is started it reports that
 * activity on standard output with "[host]" lines. The report covers fragments two levels deep,
 * the visible texts of the window, the latest dialog if it is showing, and the latest toast. A
 * start failure prints its root cause and ends the test without failing it.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's host (scripts/start.sh): Robolectric makes the Application of the manifest; this launches
 * the launcher activity (or the one the system property host.activity names), runs the main thread,
 * follows each activity that the one on screen starts until one settles (starts nothing for 5 s), and
 * prints that activity, its fragments and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /**
     * Budget in looper time. At 100 ms per poll that is at most 50 polls, each with an extra 20 ms
     * of real sleep.
     */
    private static final long SETTLE_MS = 5_000;

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // An empty property means the package's launcher intent.
        String named = System.getProperty("host.activity", "");
        Intent intent = named.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, named);
        Activity activity = null;
        while (intent != null) {
            String name = intent.getComponent().getClassName();
            System.out.println("[host] starting " + name);
            try {
                // setup() takes the activity through create, start, resume and visible. asSubclass
                // throws ClassCastException for a class that is not an Activity, which the catch
                // below reports.
                activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            } catch (Throwable e) {
                // Setup failures often come wrapped in other exceptions, so the innermost cause is
                // the one printed.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                System.out.println("[host] shows nothing: " + name + " could not start: " + cause);
                return;
            }
            // Cleared so the loop ends unless this activity is seen to start another one.
            intent = null;
            for (long idle = 0; idle < SETTLE_MS && intent == null; idle += 100) {
                // Advances the paused looper's clock by 100 ms and runs every task that falls due
                // in that time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20); // the app's background work (network, database) runs meanwhile
                // This consumes the next intent recorded for this activity only, or gives null
                // when it has started nothing.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        System.out.println("[host] shows " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("[host] fragment " + fragment.getClass().getName());
                // Only one level of child fragments is listed. Deeper nesting is not printed.
                for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                    System.out.println("[host] fragment " + child.getClass().getName());
                }
            }
        }
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        // Only the most recently created dialog is checked, and only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        // The latest toast is reported even if its display time has passed.
        if (ShadowToast.getLatestToast() != null) {
            texts.add("toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (String text : texts) {
            System.out.println("[host] text " + text);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their non-empty texts are listed as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
