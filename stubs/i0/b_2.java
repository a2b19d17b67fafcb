package i0;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** Stand-in for an R8 outline of the decompiled code: a(s) = HtmlCompat.fromHtml(s, legacy mode). */
public final class b_2 {
    private b_2() {
    }

    public static Spanned a(String source) {
        return HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
