/*
 * Renders values into compact display strings in which null, empty strings, zero numbers and false
 * all become empty. Lists and maps are rendered recursively.
 */
package app.measurement;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class ValueFormatter<T extends ValueFormatter> {
	public abstract void process(T msg);

	/**
	 * level is the nesting depth and starts at 0. Brackets and braces appear only when level is
	 * above 0, so top-level lists and maps render bare.
	 */
	public static String toDisplayString(int level, final Object value) {

		// limit the nesting of the object tree
		if (level > 10) {
			// Depth 11 or more returns this marker instead of recursing further.
			return "ERROR: Recursive toString calls";
		}

		if (value == null) {
			return "";
		}

		if (value instanceof String) {
			if (TextUtils.isEmpty((String) value)) {
				return "";
			} else {
				return value.toString();
			}
		}

		if (value instanceof Integer) {
			if (((Integer) value).intValue() == 0) {
				return "";
			} else {
				return value.toString();
			}
		}

		if (value instanceof Long) {
			if (((Long) value).longValue() == 0) {
				return "";
			} else {
				return value.toString();
			}
		}

		if (value instanceof Double) {
			if (((Double) value).doubleValue() == 0) {
				return "";
			} else {
				return value.toString();
			}
		}
		if (value instanceof Boolean) {
			if (((Boolean) value).booleanValue() == false) {
				return "";
			} else {
				return value.toString();
			}
		}
		if (value instanceof List<?>) {

			final StringBuffer sb = new StringBuffer();

			if (level > 0) {
				sb.append("[");
			}

			final List<?> v = (List<?>) value;

			// A separator is added only after something has been written. At level 1, [0, 5] gives
			// "[5]", but [5, 0] gives "[5, ]".
			final int end = sb.length();
			for (final Object i : v) {
				if (sb.length() > end) {
					sb.append(", ");
				}
				sb.append(toDisplayString(level + 1, i));
			}

			if (level > 0) {
				sb.append("]");
			}

			return sb.toString();
		}

		if (value instanceof Map<?, ?>) {
			boolean started = false;
			final StringBuffer sb = new StringBuffer();
			int startPos = 0;

			// The TreeMap sorts keys by natural order, so null or mutually incomparable keys throw
			// here.
			final Map<?, ?> obj = new TreeMap(
					(Map<?, ?>) value);

			for (final Map.Entry<?, ?> item : obj.entrySet()) {

				final String child = toDisplayString(level + 1, item.getValue());
				if (!TextUtils.isEmpty(child)) {

					// Entries with empty values are skipped entirely, and braces open only at the
					// first non-empty value, so a map whose values are all empty renders as "".
					if (level > 0 && !started) {
						sb.append("{");
						startPos = sb.length();
						started = true;
					}

					if (sb.length() > startPos) {
						sb.append(", ");
					}

					sb.append((String) item.getKey());
					sb.append('=');
					sb.append(child);
				}
			}

			if (started) {
				sb.append("}");
			}

			return sb.toString();
		}

		return value.toString();
	}
}
