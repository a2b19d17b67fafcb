package html;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Stand-in for androidx.core.text.HtmlCompat.fromHtml (legacy mode) under the names the decompiled code
 * uses: fromHtml, and a (an R8 outline). i0.b_2 is its other name.
 */
public class HtmlUtils {
    protected HtmlUtils() {
    }

    public static Spanned fromHtml(String source) {
        return HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned a(String source) {
        return fromHtml(source);
    }
}
