package o6;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Stand-in for an R8 outline of the decompiled code: l(millis) = the date as dd.MM.yyyy (the birthday format the profile screen uses). */
public final class a_2 {
    private a_2() {
    }

    public static String l(long millis) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(millis));
    }
}
