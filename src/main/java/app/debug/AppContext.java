/*
 * Holds the Application in a static singleton and, when constructed, creates the ActivityTracker
 * and CrashHandler singletons once each with double-checked locking. The other debug helpers reach
 * the Application through getApplication, which fails until instance is assigned.
 */
package app.debug;

import android.app.Application;

public final class AppContext {

    public static volatile AppContext instance;
    public Object application;

    public AppContext(Application application) {
        this.application = application;

        if (ActivityTracker.instance == null) {
            synchronized (ActivityTracker.class) {
                if (ActivityTracker.instance == null) {
                    ActivityTracker.instance = new ActivityTracker(application);
                }
            }
        }

        if (CrashHandler.instance == null) {
            synchronized (CrashHandler.class) {
                if (CrashHandler.instance == null) {
                    CrashHandler.instance = new CrashHandler();
                }
            }
        }
    }


    /**
     * Throws NullPointerException if instance was never assigned; otherwise it casts the stored
     * Object back to Application.
     */
    public static Application getApplication() {
        if (instance == null) {
            throw new NullPointerException("To initialize first");
        }
        AppContext INSTANCE = AppContext.instance;
        return (Application) INSTANCE.application;
    }

    public AppContext() {
        throw null;
    }
}
