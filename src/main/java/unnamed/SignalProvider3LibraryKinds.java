/*
 * SignalProvider3LibraryKinds: the kinds 0, 1, 2, 3, 4, 5, 6, 7 of SignalProvider3, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from SignalProvider3; not built (build/library-kinds.txt, README).
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;


/**
 * Signal source whose behaviour is picked by type: getSignalId and getSignal switch on the same
 * type, so a type's id and the future it builds go together; any type outside 0 to 7 falls to the
 * default branch in both.
 */
public final class SignalProvider3LibraryKinds
        implements SignalGenerator3 {
    public final int type;
    public final Context context;
    public final ClosableExecutorService executor;

    public SignalProvider3LibraryKinds(Context context, ClosableExecutorService closableExecutorService, int i) {
        type = i;
        this.context = context;
        executor = closableExecutorService;
    }

    @Override
    public final int getSignalId() {
        switch (type) {
            case 0:
                return 61;
            case 1:
                return 13;
            case 2:
                return 14;
            case 3:
                return 18;
            case 4:
                return 57;
            case 5:
                return 37;
            case 6:
                return 59;
            case 7:
                return 38;
            default:
                return 39;
        }
    }

    /**
     * Registering a null receiver for the sticky BATTERY_CHANGED broadcast returns its last
     * intent, or null if none was sent, without leaving a receiver registered.
     */
    public Intent getBatteryStatusIntent() {
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // The flags overload is used only when the config flag is set and the device runs Android
        // 13 or later; flag 4 is Context.RECEIVER_NOT_EXPORTED.
        if ((Boolean) AdConfigKeys.get(AdConfigKeys.batteryReceiverNotExported)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(null, intentFilter, 4);
        } else {
            return context.registerReceiver(null, intentFilter);
        }
    }

    @Override
    public final ListenableFuture getSignal() {
        // Each type either answers at once or submits a callable; every submit casts executor to
        // SubmittingExecutor, so the executor passed in must be one.
        switch (type) {
            case 0:
                // With the content-resolver signal turned off, or no resolver, type 0 returns an
                // empty SignalResult at once instead of submitting work.
                if (!(Boolean) AdConfigKeys.get(AdConfigKeys.contentResolverSignal)) {
                    return BitmapConfigResolver.immediateFuture(new SignalResult(null, false, 0));
                }
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver == null) {
                    return BitmapConfigResolver.immediateFuture(new SignalResult(null, false, 0));
                }
                return ((SubmittingExecutor) executor).submit(new SignalCallable(contentResolver, 15));
            case 1:
                return ((SubmittingExecutor) executor).submit(new SignalCallable(this, 18));
            case 2:
                return ((SubmittingExecutor) executor).submit(new SignalCallable(this, 19));
            case 3:
                return ((SubmittingExecutor) executor).submit(new SignalCallable(this, 21));
            case 4:
                return ((SubmittingExecutor) executor).submit(new SignalCallable(this, 22));
            case 5:
                return ((SubmittingExecutor) executor).submit(new BackgroundInfoCallable(this, 1));
            case 6:
                // Type 6 submits only while BACKGROUND_INFO_ENABLED is set; otherwise it returns
                // the shared ContextHolder2.emptyFuture.
                if ((Boolean) AdConfigKeys.get(AdFlags.BACKGROUND_INFO_ENABLED)) {
                    return ((SubmittingExecutor) executor).submit(new BackgroundInfoCallable(this, 2));
                } else {
                    return ContextHolder2.emptyFuture;
                }
            case 7:
                return ((SubmittingExecutor) executor).submit(new BackgroundInfoCallable(this, 3));
            default:
                return ((SubmittingExecutor) executor).submit(new BackgroundInfoCallable(this, 4));
        }
    }

    /**
     * Takes context and executor in the other order but sets the same fields, so both constructors
     * give the same object.
     */
    public SignalProvider3LibraryKinds(ClosableExecutorService closableExecutorService, Context context, int i) {
        type = i;
        executor = closableExecutorService;
        this.context = context;
    }
}
