package app.analytics;

import android.text.TextUtils;

import app.measurement.ValueFormatter;

import java.util.HashMap;

/**
 * Represents event data that is going to be stored in hits.
 */
public final class EventData extends ValueFormatter {
	/**
	 * The event category to use when sending a hit.
	 */
	public String category;
	/**
	 * The event action to use when sending a hit.
	 */
	public String action;
	/**
	 * The event label to use when sending a hit.
	 */
	public String label;
	/**
	 * The event value to use when sending a hit.
	 */
	public long value;

	/**
	 * Copies only set fields into the target, which must be an EventData. Empty strings and a
	 * value of 0 never overwrite the target, so a zero value cannot be merged in.
	 */
	@Override public final void process(ValueFormatter hit) {
		EventData target = (EventData) hit;
		if (!TextUtils.isEmpty(category)) {
			target.category = category;
		}
		if (!TextUtils.isEmpty(action)) {
			target.action = action;
		}
		if (!TextUtils.isEmpty(label)) {
			target.label = label;
		}
		if (value != 0) {
			target.value = value;
		}
	}

	/**
	 * All four fields are always included, even when null or zero.
	 */
	@Override public final String toString() {
		HashMap<String, Object> lhs = new HashMap<>();
		lhs.put("category", category);
		lhs.put("action", action);
		lhs.put("label", label);
		lhs.put("value", value);
		return ValueFormatter.toDisplayString(0, lhs);
	}
}
