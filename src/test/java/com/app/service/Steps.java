package com.app.service;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * RxJava's io scheduler on one thread of the test's own, so that a chain hopping between io and the
 * main thread can be run to its end step by step: the io steps queued so far, then the main looper.
 */
public final class Steps implements AutoCloseable {
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    public Steps() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
    }

    /** Runs the io steps and the main-looper steps in turn until both are done (a chain has a few hops). */
    public void settle() throws Exception {
        for (int round = 0; round < 10; round++) {
            io.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void close() {
        RxJavaPlugins.reset();
        io.shutdownNow();
    }
}
