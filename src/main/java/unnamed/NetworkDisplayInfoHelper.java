package unnamed;

import android.content.Context;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

/**
 * API 31+ check whether a 4G connection (code 5) is really 5G non-standalone (code 10): reads the
 * telephony display info once and hands the resulting code to the monitor. Written from its only
 * caller, MultiTaskRunnable kind 5; a failure to register keeps code 5.
 */
public final class NetworkDisplayInfoHelper {

    private NetworkDisplayInfoHelper() {
    }

    public static void requestDisplayInfo(Context context, NetworkStateMonitor monitor) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            DisplayInfoCallback callback = new DisplayInfoCallback(monitor);
            // Registering delivers the current display info once; the callback is not kept.
            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
            telephonyManager.unregisterTelephonyCallback(callback);
        } catch (RuntimeException e) {
            monitor.setNetworkState(5);
        }
    }

    private static final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
        private final NetworkStateMonitor monitor;

        DisplayInfoCallback(NetworkStateMonitor monitor) {
            this.monitor = monitor;
        }

        @Override
        public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
            int overrideType = displayInfo.getOverrideNetworkType();
            boolean is5gNsa = overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                    || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                    || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
            monitor.setNetworkState(is5gNsa ? 10 : 5);
        }
    }
}
