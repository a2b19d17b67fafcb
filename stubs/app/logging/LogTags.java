package app.logging;

/** Stand-in: another name of datatransport's Logging in the decompiled code; see logging.LogHelper. */
public final class LogTags extends logging.LogHelper {
    private LogTags() {
    }
}
