/*
 * Signal generator keyed by a type code, though both switches go straight to default: getSignalId
 * returns 39 and getSignal submits a BackgroundInfoCallable built with this and 4 to the executor.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;


public final class SignalProvider3
        implements SignalGenerator3 {
    public final int type;
    public final Context context;
    public final ClosableExecutorService executor;

    public SignalProvider3(Context context, ClosableExecutorService closableExecutorService, int i) {
        type = i;
        this.context = context;
        executor = closableExecutorService;
    }

    @Override
    public final int getSignalId() {
        switch (type) {
            default:
                return 39;
        }
    }

    /**
     * A null receiver only returns the current sticky battery broadcast; on Android 13+ with
     * batteryReceiverNotExported on, flag 4 (RECEIVER_NOT_EXPORTED) is passed.
     */
    public Intent getBatteryStatusIntent() {
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        if ((Boolean) AdConfigKeys.get(AdConfigKeys.batteryReceiverNotExported)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(null, intentFilter, 4);
        } else {
            return context.registerReceiver(null, intentFilter);
        }
    }

    @Override
    public final ListenableFuture getSignal() {
        switch (type) {
            default:
                // executor must be a SubmittingExecutor, or the cast throws.
                return ((SubmittingExecutor) executor).submit(new BackgroundInfoCallable(this, 4));
        }
    }

    /**
     * Sets the same fields as the other constructor, with the arguments in another order.
     */
    public SignalProvider3(ClosableExecutorService closableExecutorService, Context context, int i) {
        type = i;
        executor = closableExecutorService;
        this.context = context;
    }
}
