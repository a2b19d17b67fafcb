package id;

import java.nio.charset.Charset;

/**
 * Stand-in for kotlin.text.Charsets under the names the decompiled code uses (b is UTF_8). Aliases
 * (id.a_2, text.Encodings, strings.TextCharsets) extend it.
 */
public class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset b = UTF_8;
    public static final Charset DEFAULT = UTF_8;

    protected Charsets() {
    }
}
