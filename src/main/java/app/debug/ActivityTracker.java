/*
 * Tracks live activities through application lifecycle callbacks: a created activity is added
 * once, a destroyed one is removed and finished, and the stack is set back to null when it
 * empties. CrashHandler walks this stack to finish every activity before it kills the process.
 */
package app.debug;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    @SuppressLint("StaticFieldLeak")
    public static volatile ActivityTracker instance;
    public Stack<Activity> activities;

    public ActivityTracker(Application application) {
        // Tracking starts only once the constructor has registered this callback, so activities
        // created before that are never added.
        application.registerActivityLifecycleCallbacks(this);
    }

    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activities == null) {
            // The stack is created lazily, so it stays null until the first activity is created.
            activities = new Stack<>();
        }
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public final void onActivityDestroyed(Activity activity) {
        if (activities.contains(activity)) {
            activities.remove(activity);
            activity.finish();
        }
        if (activities.size() == 0) {
            // Resetting to null lets the next onActivityCreated start a new stack.
            activities = null;
        }
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityResumed(Activity activity) {
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public final void onActivityStarted(Activity activity) {
    }

    public final void onActivityStopped(Activity activity) {
    }
}
