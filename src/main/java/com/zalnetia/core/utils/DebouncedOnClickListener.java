package com.zalnetia.core.utils;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A click listener that hands a click on to onDebouncedClick only when the minimum interval has
 * passed since the last click it handed on; the first click always passes. Java callers use the
 * Kotlin default constructor form (interval, mask, marker).
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {
    private final long minimumInterval;
    private boolean clicked;
    private long lastClickTime;

    public DebouncedOnClickListener(long minimumInterval) {
        this.minimumInterval = minimumInterval;
    }

    public DebouncedOnClickListener(long minimumInterval, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1000L : minimumInterval);
    }

    public DebouncedOnClickListener() {
        this(0L, 1, null);
    }

    public abstract void onDebouncedClick(View view);

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (clicked && now - lastClickTime < minimumInterval) {
            return;
        }
        clicked = true;
        lastClickTime = now;
        onDebouncedClick(view);
    }
}
