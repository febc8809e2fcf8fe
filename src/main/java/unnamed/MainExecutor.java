/*
 * Creates one shared ga5 at class load, backed by a Handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainExecutor {
    public static final ga5 mainExecutor;

    static {
        Looper mainLooper = Looper.getMainLooper();
        h4b scheduler = el.a;
        mainExecutor = new ga5(new Handler(mainLooper));
    }
}
