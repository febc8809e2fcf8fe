/*
 * One-shot service that asks the MQTT connection manager to reconnect when the network is
 * unavailable or the connection reports disconnected, unless the singleton says the user is
 * online, and then stops itself.
 */
package ai.welraro.android.sdk.mqtt;

import ai.welraro.android.sdk.WelraroSingleton;
import ai.welraro.android.sdk.internal.AndroidUtils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MqttCheckService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (isReconnectNeeded() && !WelraroSingleton.INSTANCE.isUserOnline()) {
            MqttConnectionManager.getInstance(this).reconnect();
        }
        // Stops whether or not a reconnect was requested.
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * True if either the network is down or the manager reports it is disconnected.
     */
    private boolean isReconnectNeeded() {
        return !AndroidUtils.isNetworkAvailable(this)
                || MqttConnectionManager.getInstance(getApplicationContext()).isDisconnected();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
