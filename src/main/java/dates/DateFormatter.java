package dates;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The profile screens' date text: a birthday (epoch milliseconds) as dd.MM.yyyy in the default time
 * zone, "" for none (0).
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(long millis) {
        return millis == 0L ? "" : new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return format(millis);
    }
}
