package unnamed;

import android.os.Handler;
import android.os.Looper;

// holds an executor bound to the main application thread
public abstract class MainThread2 {

    public static final io.reactivex.Scheduler mainExecutor;

    // sets up main executor via Handler
    static {

        // Bound to the main looper, so posted tasks run on the UI thread whichever thread loads
        // this class.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        io.reactivex.Scheduler executor = io.reactivex.android.schedulers.AndroidSchedulers.from(mainHandler.getLooper());

        mainExecutor = executor;
    }
}
