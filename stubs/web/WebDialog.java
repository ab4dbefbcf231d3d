/* Stand-in for the web-view helper library (an AgentWeb-like wrapper inlined under web.*) that no registry serves; built on android.webkit.WebView, called members only. */
package web;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** The loading indicator: a thin progress bar over the top of the screen until the page is in. */
public class WebDialog {
    private final Activity activity;
    private ProgressBar bar;

    public WebDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        if (bar != null || activity.isFinishing()) {
            return;
        }
        bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(bar, params);
    }

    /** Moves the bar; at 100 the bar goes away. */
    void setProgress(int progress) {
        if (bar == null) {
            return;
        }
        bar.setProgress(progress);
        if (progress >= 100) {
            ((ViewGroup) bar.getParent()).removeView(bar);
            bar = null;
        }
    }
}
