/* Stand-in for the web-view helper library (an AgentWeb-like wrapper inlined under web.*) that no registry serves; built on android.webkit.WebView, called members only. */
package web;

/** Gets Back first; true means it was handled. */
public interface BackInterceptor {
    boolean handleBack();
}
