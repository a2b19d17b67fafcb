package formatting;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the receipt screens, from a time in milliseconds in the device's zone: the day for the
 * receipts list, the day and time for a receipt.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** 05.03.2024 */
    public static String ddMMyyyy(long time) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(time));
    }

    /** 05.03.2024 14:07 */
    public static String formatDate(long time) {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
