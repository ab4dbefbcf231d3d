/* Stand-in for xUtils3 (org.xutils), which no registry here serves: keeps the app's context and hands out the image loader. */
package org.xutils;

import android.app.Application;

public final class x {
    private static Application app;
    private static final ImageManager IMAGE = new ImageManager();

    private x() {
    }

    public static Application app() {
        return app;
    }

    public static ImageManager image() {
        return IMAGE;
    }

    public static class Ext {
        public static void init(Application application) {
            app = application;
        }
    }
}
