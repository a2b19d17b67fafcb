package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/** Reads lines ending in "\n" or "\r\n" from a stream. */
public final class LineReader implements Closeable {

  public final InputStream in;
  public final Charset charset;

  /*
   * Buffered data is stored in {@code buf}; the bytes in the range [pos, end) have not been read yet.
   */
  public byte[] buf;
  public int pos;
  public int end;

  /** Reads lines of text from the given stream; only {@link IoUtils#DEFAULT_CHARSET} is accepted. */
  public LineReader(FileInputStream inputStream, Charset charset) {
    // A null charset raises a NullPointerException.
    if (charset == null) throw null;
    // With only this charset allowed, the UnsupportedEncodingException below cannot occur.
    if (!charset.equals(IoUtils.DEFAULT_CHARSET))
      throw new IllegalArgumentException("Unsupported encoding");
    this.in = inputStream;
    this.charset = charset;
    buf = new byte[8192];
  }

  public final String readLine() throws IOException {
    // Locking on the stream keeps readLine and close from interleaving and stops two readers from
    // splitting the buffer.
    synchronized (in) {
      if (buf == null) {
        throw new IOException("LineReader is closed");
      }
      if (pos >= end) {
        // We need to read more data
        int n = in.read(buf, 0, buf.length);
        // End of stream with no buffered bytes ends reading with an EOFException, never a null
        // line.
        if (n == -1) {
          throw new EOFException();
        }
        pos = 0;
        end = n;
      }
      int newline;
      for (newline = pos; newline != end; newline++)
        if (buf[newline] == '\n') break;
      if (newline != end) {
        int contentEnd = newline;
        // A "\r" is removed only directly before "\n"; the pos check stops it looking before the
        // line start. Example: bytes "ab\r\n" give "ab".
        if (newline != pos && buf[newline - 1] == '\r') {
          contentEnd--;
        }
        String res = new String(buf, pos, contentEnd - pos, charset.name());
        // Reading continues after the "\n", so the next call starts at the following line.
        pos = newline + 1;
        return res;
      }
      // Slow path: we have to go via a temporary buffer to accumulate the data
      // because we didn't find a newline immediately.
      ByteArrayOutputStream out = new ByteArrayOutputStream(80 + (end - pos)) {
        @Override public String toString() {
          int length = count;
          // Removes a "\r" even when it ended an earlier chunk and the "\n" opened the next one.
          if (length > 0 && buf[length - 1] == '\r') {
            length--;
          }
          try {
            return new String(buf, 0, length, charset.name());
          } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e); // Can't happen; the charset was checked in the constructor.
          }
        }
      };
      while (true) {
        out.write(buf, pos, end - pos);
        // Leaves no buffered data if the read below fails.
        end = -1;
        int n = in.read(buf, 0, buf.length);
        // A stream ending without a final "\n" throws here, and the partial line already collected
        // is lost.
        if (n == -1) {
          throw new EOFException();
        }
        pos = 0;
        end = n;
        for (newline = 0; newline != end; newline++)
          if (buf[newline] == '\n') break;
        if (newline != end) {
          // A "\n" at index 0 adds nothing more to the line.
          if (newline != pos) {
            out.write(buf, pos, newline - pos);
          }
          pos = newline + 1;
          return out.toString();
        }
      }
    }
  }

  @Override
  public final void close() throws IOException {
    synchronized (in) {
      if (buf != null) {
        buf = null;
        in.close();
      }
    }
  }
}
