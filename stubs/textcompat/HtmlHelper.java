package textcompat;

import android.text.Html;
import android.text.Spanned;

/** Stand-in for androidx.core.text.HtmlCompat's Api24Impl: Api24.fromHtml hands on to Html.fromHtml. */
public final class HtmlHelper {
    private HtmlHelper() {
    }

    public static final class Api24 {
        private Api24() {
        }

        public static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
            return Html.fromHtml(source, flags, imageGetter, tagHandler);
        }
    }
}
