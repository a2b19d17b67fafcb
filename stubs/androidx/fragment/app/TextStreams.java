package androidx.fragment.app;

import java.io.Reader;

/** Stand-in for kotlin.io.TextStreamsKt.readText under the name the decompiled code uses (not AndroidX's). */
public final class TextStreams {
    private TextStreams() {
    }

    public static String readText(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
