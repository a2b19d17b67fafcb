package i0;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Stand-in for an R8-merged helper of the decompiled code: a(text) is HtmlCompat.fromHtml(text,
 * FROM_HTML_MODE_LEGACY) (androidx.core).
 */
public final class b_2 {
    private b_2() {
    }

    public static Spanned a(String text) {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
