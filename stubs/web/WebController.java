/* Stand-in for the web-view helper library (an AgentWeb-like wrapper inlined under web.*) that no registry serves; built on android.webkit.WebView, called members only. */
package web;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/** Drives one WebView: settings, the progress indicator, URL loading and the back handling. */
public class WebController {
    public static final int DEFAULT_FLAG = 0;

    public final Config config;
    public final CookieHandler cookieHandler;
    public final DialogHolder dialogHolder;
    public WebBackHandler backHandler;
    public BackInterceptor interceptor;
    public Object eventHandler;

    public WebController(Builder builder) {
        config = new Config(builder.webView);
        cookieHandler = new CookieHandler(builder.webView);
        dialogHolder = builder.useIndicator ? new DialogHolder(new WebDialog(builder.activity)) : null;
        if (builder.webClient != null) {
            builder.webClient.attach(builder.webView);
        }
    }

    public static class Builder {
        public final Activity activity;
        public WebView webView;
        public ViewGroup.LayoutParams layoutParams;
        public boolean useIndicator;
        public WebClient webClient;

        public Builder(Activity activity) {
            this.activity = activity;
        }
    }

    /** Readies the web view once: JavaScript and DOM storage on, the indicator follows the load. */
    public static class Launcher {
        public final WebController controller;
        public boolean ready;

        public Launcher(WebController controller) {
            this.controller = controller;
        }

        public void prepare() {
            WebView webView = controller.config.webView;
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            final DialogHolder holder = controller.dialogHolder;
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (holder != null) {
                        holder.dialog.setProgress(newProgress);
                    }
                }
            });
            ready = true;
        }
    }

    public static class Config {
        public final WebView webView;

        Config(WebView webView) {
            this.webView = webView;
        }
    }

    /** Extra request headers kept per host, and the loading of a URL with its host's headers. */
    public static class CookieHandler {
        public final CookieStore cookieStore = new CookieStore();
        private final WebView webView;

        CookieHandler(WebView webView) {
            this.webView = webView;
        }

        public void bind(String url, Map<Object, Object> headers) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Map<String, String> extra = new HashMap<>();
            if (headers != null) {
                for (Map.Entry<Object, Object> entry : headers.entrySet()) {
                    extra.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
            webView.loadUrl(url, extra);
        }
    }

    public static class CookieStore {
        public final Map<String, Object> cookies = new HashMap<>();
    }

    public static class DialogHolder {
        public final WebDialog dialog;

        DialogHolder(WebDialog dialog) {
            this.dialog = dialog;
        }
    }
}
