/*
 * Receives a Bundle through a Binder call and lets another thread block until it arrives.
 * onTransact handles only code 1: it reads the Bundle and hands it to onBundleReceived, which
 * stores it and wakes any waiter. awaitBundle waits on the same monitor, up to a timeout.
 * castBundleValue takes the "r" entry out of a Bundle and casts it to the given type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleReceiver extends BinderStub implements BundleCallback {

    public final AtomicReference<Bundle> bundleRef = new AtomicReference<>();
    public boolean received;

    public BundleReceiver() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    public static final Object castBundleValue(Class<?> type, Bundle bundle) {
        if (bundle == null) return null;
        Object value = bundle.get("r");
        return value != null ? type.cast(value) : null;
    }

    public final Bundle awaitBundle(long timeoutMs) {
        synchronized (bundleRef) {
            // The received flag covers a Bundle that arrives before the wait starts. A timeout
            // with nothing received returns null, and an interrupt also returns null.
            if (!received) {
                try {
                    bundleRef.wait(timeoutMs);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return bundleRef.get();
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Any other transaction code is left unhandled.
        if (code != 1) return false;
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
        ParcelUtils.finishRead(data);
        onBundleReceived(bundle);
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        synchronized (bundleRef) {
            try {
                bundleRef.set(bundle);
                received = true;
            } finally {
                // notify runs in finally, so the waiter is woken whether or not the store
                // completes.
                bundleRef.notify();
            }
        }
    }
}
