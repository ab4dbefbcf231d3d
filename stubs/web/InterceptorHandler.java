/* Stand-in for the web-view helper library (an AgentWeb-like wrapper inlined under web.*) that no registry serves; built on android.webkit.WebView, called members only. */
package web;

/** An event handler that also takes Back. */
public interface InterceptorHandler extends BackInterceptor {
}
