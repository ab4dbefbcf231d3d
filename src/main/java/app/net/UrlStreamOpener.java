/*
 * Shared singleton that opens an input stream for a URL string; the caller owns the returned
 * stream and must close it.
 */
package app.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

public final class UrlStreamOpener implements com.ironsource.sdk.utils.a.a_2 {

    public static final UrlStreamOpener INSTANCE = new UrlStreamOpener();

    // Opens a plain stream to the given URL.
    @Override
    public final InputStream a(String url) throws IOException {
        Intrinsics.checkNotNullParameter(url, "url");
        // A malformed URL or a failed connection surfaces here as an IOException.
        InputStream openStream = new URL(url).openStream();
        Intrinsics.checkNotNullExpressionValue(openStream, "URL(url).openStream()");
        return openStream;
    }
}
