/*
 * Executor with two modes chosen by the constructor. Mode 0 runs a command at once when already on
 * the main thread, and otherwise posts it to a handler built on the main looper. Mode 1 hands
 * every command to the session callback of the scheduler's owner.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzv;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
    public final int mode;
    public final Object handler;

    public MainThreadExecutor2(EventScheduler onTriggerDelegate) {
        this.mode = 1;
        this.handler = onTriggerDelegate;
    }

    public MainThreadExecutor2() {
        this.mode = 0;
        this.handler = new com.google.android.gms.ads.internal.util.zzf(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable command) {
        int mode = this.mode;
        Object handlerObj = this.handler;
        switch (mode) {
            case 0:
                if ((Looper.getMainLooper().getThread() == Thread.currentThread())){
                    try {
                        command.run();
                        return;
                    } catch (Throwable throwable) {
                        // The throwable is passed to zzs.zzM and then rethrown, so the caller
                        // still sees the failure.
                        zzv.zzq();
                        zzs.zzM(zzv.zzp().e, throwable);
                        throw throwable;
                    }
                }
                ((com.google.android.gms.ads.internal.util.zzf)handlerObj).post(command);
                return;
            default:
                SessionCallback sessionCallback = ((ComponentOwner)((EventScheduler)handlerObj).owner).sessionCallback;
                // ensureInitialized runs before enqueue, on the callback that is read from the
                // owner at each call.
                ComponentOwner.ensureInitialized(sessionCallback);
                sessionCallback.enqueue(command);
                return;
        }
    }
}
