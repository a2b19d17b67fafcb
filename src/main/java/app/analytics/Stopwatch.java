package app.analytics;

import com.google.android.gms.common.internal.zzbo;
import com.google.android.gms.common.util.zze;

/**
 * Stopwatch is a convenience class for performing timing operations.
 * <p>
 * Example:
 *
 * <pre>{@code
 * Stopwatch stopwatch = new Stopwatch(clock);
 * stopwatch.recordTime();
 * ...
 * if (stopwatch.hasElapsed(ONE_MINUTE_MS) { ...
 * }</pre>
 */
public final class Stopwatch {
	public final zze clock;
	public long lastTime;

	/**
	 * Constructor which does not record the initial time, {@link #recordTime()} must be called
	 * before {@link #hasElapsed(long)}.
	 *
	 * @param clock Used as the time source.
	 */
	public Stopwatch(zze clock) {
		zzbo.zzu(clock);
		this.clock = clock;
	}

	/**
	 * Constructor which records the initial time.
	 *
	 * @param clock       used as the time source.
	 * @param initialTime the initial time, can be used to populate the stopwatch
	 *                    with an externally sampled time.
	 */
	public Stopwatch(zze clock, long initialTime) {
		zzbo.zzu(clock);
		this.clock = clock;
		this.lastTime = initialTime;
	}

	/**
	 * Records the current time.
	 */
	public final void recordTime() {
		this.lastTime = this.clock.elapsedRealtime();
	}

	/**
	 * Has more than a given number of milliseconds elapsed since the time that {@link #recordTime()}
	 * was last called?
	 *
	 * @param value the value to check in milliseconds.
	 * @return {@code true} if the value has elapsed {@code false} if not.
	 */
	public final boolean hasElapsed(long value) {
		// A lastTime of 0 means no time has been recorded, so any interval counts as elapsed. A
		// recorded time of exactly 0 is treated the same way.
		if (lastTime == 0) return true;
		// Strictly greater: with lastTime 1000 and a limit of 60000, the result is false at 61000
		// and true at 61001.
		if (clock.elapsedRealtime() - lastTime > value) return true;
		return false;
	}
}
