package html;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** Stand-in for androidx.core.text.HtmlCompat.fromHtml (legacy mode) under the name the decompiled code uses. */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    public static Spanned fromHtml(String source) {
        return HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
