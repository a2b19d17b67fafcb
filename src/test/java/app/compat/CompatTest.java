/*
 * Checks the icon helpers against platform Icon objects, and checks that ViewAnimationListener
 * relays an animator's callbacks to a ViewAnimationCallback together with the view it was built
 * with. Each icon is built from the very value that its helper is expected to return.
 */
package app.compat;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import app.compat.core.ViewAnimationCallback;
import app.compat.core.ViewAnimationListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {
    @Test
    public void iconHelpersReadTheIcon() {
        Uri uri = Uri.parse("content://icons/1");
        assertEquals(uri, IconUriHelper.getIconUri(Icon.createWithContentUri(uri)));
        assertEquals("android", NotificationIconHelper.getIconResPackage(Icon.createWithResource("android", 17)));
        // The 17 passed to createWithResource is expected back unchanged as the resource id.
        assertEquals(17, ApiCompatHelper.getIconResId(Icon.createWithResource("android", 17)));
    }

    /** A cancelled animation reports start, cancel with its view, then end. */
    @Test
    public void animationListenerForwardsCancelWithTheView() {
        View view = new View(ApplicationProvider.getApplicationContext());
        List<String> events = new ArrayList<>();
        ValueAnimator animator = ValueAnimator.ofInt(0, 1);
        animator.addListener(new ViewAnimationListener(new ViewAnimationCallback() {
            public void onStart() { events.add("start"); }
            public void onEnd() { events.add("end"); }
            // A different word is recorded if any other view arrives, so the list comparison
            // checks the view as well.
            public void onCancel(View v) { events.add(v == view ? "cancel" : "cancel?"); }
        }, view));
        animator.start();
        // Cancelling a started ValueAnimator calls onAnimationCancel and then onAnimationEnd,
        // which fixes the expected order of the events.
        animator.cancel();
        assertEquals(List.of("start", "cancel", "end"), events);
    }
}
