/*
 * Exercises the analytics node through a NodeOwner. A hit request goes through the tracker and the
 * owner's executor to a replaced service callback. Hit stores are checked against the
 * worker-thread rule and against the ids given per property, and the rate limiter is driven by a
 * hand-set clock. Each test builds its own NodeOwner from the Robolectric application context, so
 * no state carries from one test to the next.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.gms.common.util.zze;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The analytics service: hits go through its worker to the device's analytics service. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsServiceTest {
    @Test
    public void requestedHitIsSentThroughTheConnectedService() throws Exception {
        NodeOwner owner = new NodeOwner(ApplicationProvider.getApplicationContext());
        List<String> sent = new ArrayList<>();
        // Swapping the service manager's service for a recording callback catches the dispatched
        // hit without binding a real service; path, parameters and time are joined so one string
        // comparison checks all three.
        owner.getServiceManager().service = new HitCallback() {
            public void dispatchHit(Map map, long time, String path, List<HitEntry> commands) {
                sent.add(path + " " + map + " " + time);
            }

            public IBinder asBinder() {
                return null;
            }
        };
        Map<String, String> params = new HashMap<>();
        params.put("t", "pageview");
        // The 5 passed here is expected back as the hit time in the recorded string.
        owner.getHitTracker().requestHitDelivery(new HitRequest(params, 5, true));
        // Submitting an empty task and waiting on its future lets the delivery queued before it
        // finish first, because the worker takes tasks in order; without this wait the assertion
        // would race the delivery.
        owner.getExecutor().submit(() -> { }).get();
        assertEquals("[https://ssl.google-analytics.com/collect {t=pageview} 5]", sent.toString());
    }

    /** Stores run on the worker only; a property gets an id the first time (0 is returned then). */
    @Test
    public void hitStoreWorksOnTheWorkerOnly() throws Exception {
        NodeOwner owner = new NodeOwner(ApplicationProvider.getApplicationContext());
        HitTracker tracker = owner.getHitTracker();
        TrackingParams params = new TrackingParams("UA-1", "client", false, new HashMap());
        assertThrows(IllegalStateException.class, () -> tracker.storeHit(params));
        // Calling storeHit from the test thread throws, so both stores go through the executor;
        // the second call with the same params returns 1.
        assertEquals(0L, (long) owner.getExecutor().submit(() -> tracker.storeHit(params)).get());
        assertEquals(1L, (long) owner.getExecutor().submit(() -> tracker.storeHit(params)).get());
    }

    /** 60 calls pass at once; then one more per two seconds. */
    @Test
    public void rateLimiterRefusesExcessiveTracking() {
        // A one-element array lets the anonymous clock read a time that the test changes later.
        long[] now = {0};
        RateLimiter limiter = new RateLimiter(new zze() {
            public long currentTimeMillis() {
                return now[0];
            }
        });
        // At time 0 exactly 60 calls pass and the 61st is refused.
        for (int i = 0; i < 60; i++) {
            assertTrue(limiter.tryAcquire());
        }
        assertFalse(limiter.tryAcquire());
        // Moving the clock 2000 ms forward frees a single call: the first passes and the next, at
        // the same time, is refused.
        now[0] = 2000;
        assertTrue(limiter.tryAcquire());
        assertFalse(limiter.tryAcquire());
    }
}
