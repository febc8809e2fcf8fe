package unnamed;

import android.content.Context;

import com.et.reader.application.ETApplication;
import com.facebook.FacebookSdk;

import java.util.concurrent.Executor;

/**
 * Static access to the running application and its context, and to the SDK's shared executor
 * and application id.
 */
public final class AppContextProvider {
    public static final AppContextProvider INSTANCE = new AppContextProvider();
    public static final AppContextProvider instance = INSTANCE;

    /** Monitor the SDK's logging-behaviour checks synchronize on (their bodies are empty here). */
    public static final Object lock = new Object();

    /** Application context handed in by code that sets up the SDK. */
    public Context context;

    private AppContextProvider() {
    }

    public static ETApplication getApplication() {
        return ETApplication.getInstance();
    }

    public static ETApplication getInstance() {
        return ETApplication.getInstance();
    }

    public static ETApplication get() {
        return ETApplication.getInstance();
    }

    public static Context getContext() {
        return ETApplication.getInstance().getApplicationContext();
    }

    public static Context getAppContext() {
        return ETApplication.getInstance().getApplicationContext();
    }

    public static Context getApplicationContext() {
        return ETApplication.getInstance().getApplicationContext();
    }

    public static Executor getExecutor() {
        return FacebookSdk.getExecutor();
    }

    public static Executor executor() {
        return FacebookSdk.getExecutor();
    }

    public static String getApplicationId() {
        return FacebookSdk.getApplicationId();
    }

    public static String getAppId() {
        return FacebookSdk.getApplicationId();
    }
}
