/*
 * Converts birthdays between epoch milliseconds and "yyyy-MM-dd" text, using one SimpleDateFormat
 * held by the singleton INSTANCE and shared by both methods. Both directions use the formatter's
 * default time zone.
 */
package com.zalnetia.core.utils;

import bd.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class CoreDates {
    private static final SimpleDateFormat commonFormatter;
    public static final CoreDates INSTANCE;

    public final String formatBirthday(Long birthday) {
        // Both null and 0 mean "no birthday" and give null, so a birthday exactly at the epoch
        // cannot be formatted.
        if (birthday == null) {
            return null;
        }
        if (birthday != null) {
            long value = birthday;
            if (value == 0L) {
                return null;
            }
        }

        SimpleDateFormat formatter = commonFormatter;
        Long time = birthday != null ? birthday : 0L;
        Date date = new Date(time);
        return formatter.format(date);
    }

    /**
     * Example: "2000-01-31" gives midnight of that day in the default time zone, in milliseconds.
     * Text that does not parse throws ParseException.
     */
    public final long formatBirthdayToDate(String birthday) throws ParseException {
        Intrinsics.f("birthday", birthday);
        Date date = commonFormatter.parse(birthday);
        if (date != null) {
            long time = date.getTime();
            return time;
        } else {
            return 0L;
        }
    }

    public final SimpleDateFormat getCommonFormatter() {
        return commonFormatter;
    }

    private CoreDates() {
    }

    static {
        CoreDates instance = new CoreDates();
        INSTANCE = instance;
        commonFormatter = new SimpleDateFormat("yyyy-MM-dd");
    }
}
