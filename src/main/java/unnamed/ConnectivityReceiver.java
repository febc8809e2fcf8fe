/*
 * Broadcast receiver that hands current connectivity to a listener given at construction. For the
 * connectivity-change action it also reads the current network type and passes it on to the
 * library's internal singleton. The whole of `onReceive` is synchronized on the receiver, so
 * deliveries are handled one at a time.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvevel.colombia.android.internal.Log;
import com.ixvevel.colombia.android.service.Colombia$a;

public final class ConnectivityReceiver extends BroadcastReceiver {

    public final Colombia$a listener;

    public ConnectivityReceiver(Colombia$a listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (this) {
            if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                Log.internal("Col:aos:7.3.0", "Received CONNECTIVITY BROADCAST");
                try {
                    com.ixvevel.colombia.android.internal.a.l().e(NetworkUtils2.getNetworkType(AppContextHolder.getContext()));
                } catch (Exception e) {
                    // Any exception while reading or passing on the network type is logged and
                    // swallowed, so the listener is still called below.
                    Log.internal("Col:aos:7.3.0", "", e);
                }
            }
            // Runs for every action delivered to this receiver, not only connectivity changes.
            this.listener.a(com.ixvevel.colombia.android.commons.CommonUtil.isConnected(AppContextHolder.getContext()));
        }
    }
}
