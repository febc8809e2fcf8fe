/*
 * Static lookups through ETApplication.getInstance(). The application variants return the running
 * application and the context variants return its application context, so all of them yield the
 * same objects. openPrefs is the one method that takes the caller's own context instead of the
 * application's.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.et.reader.application.ETApplication;

/**
 * Static access to the running application and its context, plus opening the app's named
 * preference files.
 */
public final class AppContextProvider2 {
    /**
     * The private constructor blocks instances, so only the static methods are used.
     */
    private AppContextProvider2() {
    }

    public static ETApplication getApplication() {
        return ETApplication.getInstance();
    }

    public static ETApplication getInstance() {
        return ETApplication.getInstance();
    }

    public static ETApplication getApp() {
        return ETApplication.getInstance();
    }

    public static ETApplication get() {
        return ETApplication.getInstance();
    }

    public static ETApplication application() {
        return ETApplication.getInstance();
    }

    public static ETApplication getAppInstance() {
        return ETApplication.getInstance();
    }

    public static Context getAppContext() {
        return ETApplication.getInstance().getApplicationContext();
    }

    public static Context getContext() {
        return ETApplication.getInstance().getApplicationContext();
    }

    public static Context getApplicationContext() {
        return ETApplication.getInstance().getApplicationContext();
    }

    public static Context appContext() {
        return ETApplication.getInstance().getApplicationContext();
    }

    /** Opens the preference file whose name is the string resource nameRes. */
    public static SharedPreferences openPrefs(Context context, int nameRes, int mode) {
        // The file name is read from a string resource, so an id that does not resolve throws
        // Resources.NotFoundException. The mode is passed through unchanged, for example
        // Context.MODE_PRIVATE, which is 0. Calls that use the same name open the same preference
        // file.
        return context.getSharedPreferences(context.getString(nameRes), mode);
    }
}
