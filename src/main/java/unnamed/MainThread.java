package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThread {
    /**
     * Posts work to the main looper; it is built once, when this class loads.
     */
    public static final HandlerScheduler2 mainHandler;

    static {
        Looper mainLooper = Looper.getMainLooper();
        SchedulerBase scheduler = SchedulerHolder.SCHEDULER;
        mainHandler = new HandlerScheduler2(new Handler(mainLooper));
    }
}
