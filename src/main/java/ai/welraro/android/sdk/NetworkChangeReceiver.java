/*
 * Reacts to connectivity broadcasts by restoring the MQTT connection and syncing unread chat
 * messages. It does this only when the network is available, a user is logged in and that user is
 * marked online.
 */
package ai.welraro.android.sdk;

import ai.welraro.android.sdk.internal.AndroidUtils;
import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.messaging.ChatService;
import ai.welraro.android.sdk.mqtt.MqttConnectionManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;

@Keep
public class NetworkChangeReceiver extends BroadcastReceiver {

  @Override public void onReceive(Context context, Intent intent) {
    if (!AndroidUtils.isNetworkAvailable(context) || !WelraroLib.isUserLoggedIn()
        || !WelraroSingleton.INSTANCE.isUserOnline()) {
      return;
    }

    // Connects with the stored username only when the manager reports no live connection. Unread
    // messages are synced in both cases.
    if (!MqttConnectionManager.getInstance(context).isConnected()) {
      MqttConnectionManager.getInstance(context).connect(PrefUtils.getUsername(context));
    }
    ChatService.syncUnreadMessages();
  }
}
