package app.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The one charset that LineReader reads. */
final class Charsets {
    static final Charset SUPPORTED = StandardCharsets.US_ASCII;
}
