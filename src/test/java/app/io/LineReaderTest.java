/*
 * Feeds LineReader temporary files written as US-ASCII, then checks how lines are split, that an
 * unfinished last line ends in EOFException, and that any other charset is refused.
 */
package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;

/** LineReader splits a journal into lines on "\n", drops a "\r" before it, and takes US-ASCII only. */
public class LineReaderTest {
    /**
     * Writes the text to a temporary file that is deleted when the JVM exits, and opens that file
     * for reading.
     */
    private static FileInputStream stream(String text) throws Exception {
        File file = File.createTempFile("journal", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.US_ASCII));
        return new FileInputStream(file);
    }

    @Test
    public void readsLinesAndEndsWithEofOnAnUnfinishedLine() throws Exception {
        // The input holds a CRLF line, an LF line, an empty line, and "partial" with no newline
        // after it.
        try (LineReader reader = new LineReader(stream("libcore.io.DiskLruCache\r\n1\n\npartial"), IoUtils.DEFAULT_CHARSET)) {
            assertEquals("libcore.io.DiskLruCache", reader.readLine());
            assertEquals("1", reader.readLine());
            assertEquals("", reader.readLine());
            // The unterminated "partial" is never returned as a line; trying to read it throws
            // EOFException.
            assertThrows(EOFException.class, reader::readLine);
        }
    }

    @Test
    public void refusesOtherCharsets() throws Exception {
        // UTF-8 is refused even though these ASCII bytes would decode the same way under it.
        assertThrows(IllegalArgumentException.class, () -> new LineReader(stream("x\n"), StandardCharsets.UTF_8));
    }
}
