package app.io;

import java.nio.charset.Charset;

/**
 * Stand-in for the charset constant of Glide's DiskLruCache Util (package-private there), which
 * app.io.LineReader (its StrictLineReader) checks: the cache journal is US-ASCII.
 */
public final class IoUtils {
    public static final Charset DEFAULT_CHARSET = Charset.forName("US-ASCII");

    private IoUtils() {
    }
}
