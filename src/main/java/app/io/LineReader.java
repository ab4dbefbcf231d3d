/*
 * Reads text lines from a file stream through an 8192-byte buffer, splitting on '\n' and dropping
 * a '\r' just before it. Every read and the close lock on the stream, so calls from several
 * threads are serialized. A line that lies within the buffered bytes is decoded in place; one that
 * crosses a refill is gathered in a growing byte stream. End of input throws EOFException instead
 * of returning null, and after close every readLine fails.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final InputStream input;
    public final Charset charset;
    public byte[] buffer;
    public int position;
    public int limit;

    public LineReader(FileInputStream input, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        } else if (!charset.equals(Charsets.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.input = input;
            this.charset = charset;
            this.buffer = new byte[8192];
        }
    }

    public final String readLine() throws IOException {
        synchronized (input) {
            if (buffer == null)
                throw new IOException("LineReader is closed");
            if (position >= limit) {
                int read = input.read(buffer, 0, buffer.length);
                if (read == -1)
                    throw new EOFException();
                position = 0;
                limit = read;
            }
            for (int i = position; i != limit; ++i) {
                if (buffer[i] == '\n') {
                    String str;
                    // The i != position check stops an empty line from looking at a byte before
                    // the line start.
                    int encode = (i != position && buffer[i - 1] == '\r') ? i - 1 : i;
                    str = new String(buffer, position, encode - position, charset.name());
                    position = i + 1;
                    return str;
                }
            }
            // Sized for the rest of the buffer plus 80 bytes of room for the continuation.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(
                    limit - position + 80
            ) {
                @Override
                public final String toString() {
                    int n = count;
                    // The '\r' is stripped here because it may have ended an earlier chunk, with
                    // its '\n' arriving only after a refill.
                    int len = n > 0 && buf[n - 1] == '\r' ? n - 1 : n;
                    try {
                        return new String(buf, 0, len, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                byteArrayOutputStream . write (
                        buffer,
                        position,
                        limit - position
                );
                // Set before the blocking read so that, if read throws, position >= limit forces a
                // fresh read on the next call instead of reusing stale bytes.
                limit = -1;
                InputStream in = input;
                int length = buffer.length;
                int read = in.read(buffer, 0, length);
                if (read == -1) {
                    // Bytes gathered for a last line that has no '\n' are discarded.
                    throw new EOFException();
                }
                position = 0;
                limit = read;
                int start = position;
                int i = start;
                while (i != read) {
                    byte[] bytes = buffer;
                    if (bytes[i] == 10) {
                        // Skips an empty write when the '\n' is the first byte of the new buffer.
                        if (i != start) {
                            byteArrayOutputStream.write(
                                    bytes,
                                    start,
                                    i - start
                            );
                        }
                        position = i + 1;
                        return byteArrayOutputStream.toString();
                    }
                    ++i;
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (input) {
            if (buffer != null) {
                buffer = null;
                input.close();
            }
        }
    }
}
