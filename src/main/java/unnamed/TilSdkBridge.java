package unnamed;


import android.content.Context;
import android.os.SystemClock;

import in.til.core.integrations.TILInterface;
import in.til.core.integrations.TILSDKExceptionDto;

import java.lang.ref.ReferenceQueue;

/**
 * TIL SDK callback that also implements {@link TimeSource},
 * {@link ViewFactory} and {@link ModuleLookupPolicy}:
 *
 *  - [now] — current time, delegating to
 * [SystemClock.elapsedRealtime].
 *  - [create] — returns the [WeakPayloadRef] observed from a new
 * [ObservableOwner] for the given item, key and reference queue.
 *  - [lookup] — tries resolveValue first, then resolveStatus, and returns an
 * [IntTriple] with the outcome tag
 * [IntTriple.third] (1 = value, -1 = status, 0 = neither).
 */
public final class TilSdkBridge implements TILInterface, TimeSource, ViewFactory, ModuleLookupPolicy {

    @Override
    public WeakPayloadRef create(DataBindingBase2 item, int key, ReferenceQueue referenceQueue) {
        return new ObservableOwner(item, key, referenceQueue).observe();
    }

    @Override
    public IntTriple lookup(Context context, String value, ResourceLookup2 resourceLookup2) {
        IntTriple result = new IntTriple();
        // resolveStatus is consulted only when this returns 0. Otherwise first stays at its
        // default.
        int id = resourceLookup2.resolveValue(context, value, true);
        result.second = id;
        // When both lookups return 0, third stays 0 and first and second are both 0.
        if (id != 0) {
            result.third = 1;
        } else {
            int staticValue = resourceLookup2.resolveStatus(context, value);
            result.first = staticValue;
            if (staticValue != 0) {
                result.third = -1;
            }
        }
        return result;
    }

    @Override
    public void onSdkFailure(TILSDKExceptionDto exception) {
        // SDK failures are ignored.
    }

    @Override
    public long now() {
        // Counts since boot, including deep sleep, and is not affected by wall-clock changes, so
        // intervals between calls stay valid.
        return SystemClock.elapsedRealtime();
    }
}
