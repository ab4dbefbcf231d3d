/* Stand-in for the web-view helper library (an AgentWeb-like wrapper inlined under web.*) that no registry serves; built on android.webkit.WebView, called members only. */
package web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The page client; pages (links included) open inside the web view. */
public class WebClient extends WebViewClient {
    public void attach(WebView webView) {
        webView.setWebViewClient(this);
    }
}
