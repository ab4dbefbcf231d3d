/* Stand-in for the web-view helper library (an AgentWeb-like wrapper inlined under web.*) that no registry serves; built on android.webkit.WebView, called members only. */
package web;

import android.webkit.WebView;

/** What Back consults: the interceptor first, then the web view's history. */
public class WebBackHandler {
    public final WebView webView;
    public final BackInterceptor interceptor;

    public WebBackHandler(WebView webView, BackInterceptor interceptor) {
        this.webView = webView;
        this.interceptor = interceptor;
    }
}
