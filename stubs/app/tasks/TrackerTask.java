package app.tasks;

import app.analytics.HitRequest;
import app.analytics.HitTracker;

/**
 * Stand-in for the analytics tracker's R8-merged task under the name app.tasks.TrackerTask: type 1
 * stores the requested hit and dispatches the waiting hits, on the worker it runs on.
 */
public final class TrackerTask implements Runnable {
    public final HitTracker tracker;
    public final HitRequest request;
    public final int type;

    public TrackerTask(HitTracker tracker, HitRequest request, int type) {
        this.tracker = tracker;
        this.request = request;
        this.type = type;
    }

    @Override
    public void run() {
        this.tracker.hitStore.storeHit(this.request);
        this.tracker.dispatchHits();
    }
}
