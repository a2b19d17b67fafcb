package app.logging;

/** Stand-in for datatransport's Logging.getTag: tags are the name under a "Transport." prefix, cut to Android's 23 characters. */
public final class LogTags {
    private LogTags() {
    }

    public static String tag(String name) {
        String tag = "Transport." + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
