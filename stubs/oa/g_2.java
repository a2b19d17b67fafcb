package oa;

import android.content.Context;

/**
 * Stand-in for firebase-common's LibraryVersionComponent under its obfuscated name: a_2 is its
 * VersionExtractor, a = the version a library reports for the context.
 */
public final class g_2 {
    private g_2() {
    }

    public interface a_2 {
        String a(Context context);
    }
}
