package i0;

/** Stand-in: another name of androidx.core.text.HtmlCompat.fromHtml (an R8 outline) in the decompiled code; see html.HtmlUtils. */
public final class b_2 extends html.HtmlUtils {
    private b_2() {
    }
}
