/*
 * A callable whose call() branches on a task id fixed at construction. Id 4 reads telephony and
 * connectivity details from a provider's context and packs them into a DeviceNetworkSignals value.
 * Any other id treats the input as a MeasurementService and runs its owner and store setup steps.
 * The constructors set the id to 5, to a caller-chosen value, or to 9.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.google.android.gms.measurement.internal.zzbg;

import java.util.concurrent.Callable;

public final class BackgroundInfoCallable implements Callable {

    public final int taskId;
    public final Object input;


    public BackgroundInfoCallable(ContextHolder2 input) {

        this.taskId = 5;
        this.input = input;

    }

    /**
     * Callers may pass any id, but only 4 has its own branch; every other id falls through to the
     * measurement path.
     */
    public BackgroundInfoCallable(Object input, int taskId) {

        this.taskId = taskId;
        this.input = input;

    }

    public BackgroundInfoCallable(MeasurementService input, zzbg eventParcel, String packageName) {

        this.taskId = 9;
        this.input = input;

    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (taskId) {

            case 4:

                // With id 4 the input must be a SignalProvider3, or this cast throws.
                final SignalProvider3 signalProvider3 = (SignalProvider3) this.input;
                Context context3 = signalProvider3.context;

                TelephonyManager telephonyManager = (TelephonyManager) context3.getSystemService("phone");

                String networkOperator = telephonyManager.getNetworkOperator();
                int phoneType = telephonyManager.getPhoneType();
                // -2 means the network-state permission is missing; -1 means permission was
                // granted but no network is active.
                int networkType = -2;
                boolean metered = false;
                AdsRuntime.utils();
                boolean hasNetworkStatePermission = AdsRuntime.hasPermission(context3, "android.permission.ACCESS_NETWORK_STATE");
                // Stays -1 unless an active network exists; in that case it holds the ordinal of
                // that network's detailed state.
                int ordinal = -1;
                if (hasNetworkStatePermission) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context3.getSystemService("connectivity");
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null) {
                        networkType = activeNetworkInfo.getType();
                        ordinal = activeNetworkInfo.getDetailedState().ordinal();
                    } else {
                        networkType = -1;
                    }
                    // Only read when permission is held; without it, metered stays false.
                    metered = connectivityManager.isActiveNetworkMetered();
                }
                return new DeviceNetworkSignals(networkOperator, networkType, AdsRuntime.networkType(context3), phoneType, metered, ordinal);
        }
        // measurement worker
        MeasurementService service = (MeasurementService) this.input;

        // Order matters: the owner is set up before its store is read, and the store is checked
        // and prepared before the worker thread check.
        service.owner.ensureInitialized();
        MeasurementStore store = service.owner.store;
        ComponentOwner.checkInitialized(store);
        store.prepare();
        WorkerThreads.check();

        throw null;
    }
}
