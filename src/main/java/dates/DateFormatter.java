package dates;

/**
 * The profile screens' date text: a birthday (epoch milliseconds) as dd.MM.yyyy in the default time
 * zone, "" for none (0).
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(long millis) {
        return millis == 0L ? "" : formatting.DateFormatter.ddMMyyyy(millis);
    }

    public static String formatDate(long millis) {
        return format(millis);
    }
}
