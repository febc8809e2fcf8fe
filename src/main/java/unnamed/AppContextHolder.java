/*
 * Every method is a static one-line lookup through ETApplication.getInstance(). The application
 * variants return that object, and the context variants return its application context, so callers
 * of any variant share the same objects and nothing is cached here.
 */
package unnamed;

import android.content.Context;

import com.et.reader.application.ETApplication;

/**
 * Static access to the running application and its application context.
 */
public final class AppContextHolder {
    /**
     * The private constructor blocks instances, so only the static lookups are used.
     */
    private AppContextHolder() {
    }

    public static ETApplication get() {
        return ETApplication.getInstance();
    }

    public static ETApplication getInstance() {
        return ETApplication.getInstance();
    }

    public static ETApplication getApplication() {
        return ETApplication.getInstance();
    }

    public static ETApplication getApp() {
        return ETApplication.getInstance();
    }

    public static Context getContext() {
        return ETApplication.getInstance().getApplicationContext();
    }

    public static Context getAppContext() {
        return ETApplication.getInstance().getApplicationContext();
    }

    public static Context appContext() {
        return ETApplication.getInstance().getApplicationContext();
    }
}
