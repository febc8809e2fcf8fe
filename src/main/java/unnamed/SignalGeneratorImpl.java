/*
 * Produces one signal value as a future, with kind choosing both the numeric signal type and how
 * payload is read: a permission check on a Context, a copied string set, a config flag, request
 * info, a signal context, a Bundle, a String, or, for every other kind, an empty Bundle under a
 * configured timeout. Every branch except the last returns an already completed future. payload is
 * cast only inside generate, so a mismatched type fails there with ClassCastException, not at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;


import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SignalGeneratorImpl implements SignalGenerator3 {
    public final int kind;
    public final Object payload;

    public SignalGeneratorImpl(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final int getSignalType() {
        // Kinds 0 to 6 map to fixed codes; 7, any larger value and any negative value all report
        // 49, matching the default branch of generate.
        switch (this.kind) {
            case 0:
                return 2;
            case 1:
                return 8;
            case 2:
                return 58;
            case 3:
                return 15;
            case 4:
                return 25;
            case 5:
                return 30;
            case 6:
                return 31;
            default:
                return 49;
        }
    }

    @Override
    public final a97 generate() {
        int kind = this.kind;
        boolean allowed = true;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    // The flag is true only when checkPermission returns 0.
                    boolean hasAdIdPermission = PermissionHelper.checkPermission((Context) payload, "com.google.android.gms.permission.AD_ID") != 0 ? false : allowed;
                    return BitmapConfigResolver.completedFuture(new BooleanSignal(0, hasAdIdPermission));
                }
            case 1:
                {
                    // The set is copied into a new list in its iteration order, so later changes
                    // to the set do not reach the signal.
                    ArrayList list = new ArrayList<>();
                    for (String value : (Set<String>) payload) {
                        list.add(value);
                    }
                    return BitmapConfigResolver.completedFuture(new ListSignal(0, list));
                }
            case 2:
                {
                    boolean enabled = ((SignalConfig) payload).enabled;
                    return BitmapConfigResolver.completedFuture(new BooleanSignal(1, enabled));
                }
            case 3:
                {
                    RequestInfo info = (RequestInfo) payload;
                    SourceSignal signal = null;
                    // A null RequestInfo, or one whose value is null or empty, completes with null
                    // rather than a signal; otherwise the signal holds this generator, not the
                    // info.
                    if (info != null) {
                        String value = info.value;
                        if (value != null && !value.isEmpty()) {
                            signal = new SourceSignal(this, 0);
                        }
                    }
                    return BitmapConfigResolver.completedFuture(signal);
                }
            case 4:
                {
                    SignalContext context = (SignalContext) payload;
                    return BitmapConfigResolver.completedFuture(new SourceSignal(context, 2));
                }
            case 5:
                {
                    Bundle bundle = (Bundle) payload;
                    return BitmapConfigResolver.completedFuture(new BundleSignal(2, bundle));
                }
            case 6:
                {
                    String value = (String) payload;
                    return BitmapConfigResolver.completedFuture(new StringSignal(value, 3));
                }
            default:
                {
                    // An empty bundle, bounded by the configured timeout in milliseconds
                    DoneFuture future = BitmapConfigResolver.completedFuture(new Bundle());
                    TypedFlag timeoutFlag = AdFlags.SIGNAL_TIMEOUT;
                    // payload must be the ScheduledExecutorService that runs the timeout; the
                    // result is then mapped by ResultMapper(14) on SignalExecutors.DEFAULT.
                    return BitmapConfigResolver.transform(BitmapConfigResolver.withTimeout(future, (Long) AdConfigKeys.get(timeoutFlag), TimeUnit.MILLISECONDS,
                            (ScheduledExecutorService) payload), new ResultMapper(14), SignalExecutors.DEFAULT);
                }
        }
    }
}
