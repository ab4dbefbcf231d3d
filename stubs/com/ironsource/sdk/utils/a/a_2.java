// Stand-in for the IronSource SDK's URL opener type, which no registry serves; app.net.UrlStreamOpener implements it.
package com.ironsource.sdk.utils.a;

import java.io.IOException;
import java.io.InputStream;

public interface a_2 {
    InputStream a(String url) throws IOException;
}
