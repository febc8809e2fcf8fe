/*
 * Runnable that performs one of two FirebaseMessaging jobs, chosen by taskType. Type 0 calls h(0L)
 * on the messaging instance when both of its checks pass and j is false, and it reads j under the
 * instance's monitor. Any other type initialises ProxyNotifications. On Android 10 and later it
 * then sends the "proxy_retention" value from g() over CloudRpc, but only when the stored
 * preference is missing or differs. Finally it calls f() if g() is true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class FirebaseMessagingTask implements Runnable
{
    public final int taskType;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingTask(FirebaseMessaging messaging, int taskType)
    {
        super();
        this.taskType = taskType;
        this.messaging = messaging;
    }

    @Override
    public final void run()
    {
        int taskType = this.taskType;
        FirebaseMessaging messaging = this.messaging;
        switch (taskType)
        {
            case 0:
                if (messaging.e.f() && messaging.i(messaging.e()))
                {
                    synchronized (messaging)
                    {
                        if (!messaging.j)
                        {
                            messaging.h(0L);
                        }
                    }
                }

                return;
            default:
            {
                Context context = messaging.b;
                ProxyNotifications.initialize(context);
                RpcHolder rpcHolder = messaging.c;
                boolean retainProxy = messaging.g();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                {
                    SharedPreferences preferences = PreferenceStore.getPreferences(context);
                    // The RPC is sent only when the preference is absent or disagrees with g(), so
                    // repeated runs with an unchanged setting skip it.
                    if (!preferences.contains("proxy_retention")
                            || preferences.getBoolean("proxy_retention", false) != retainProxy)
                    {
                        CloudRpc rpc = (CloudRpc) rpcHolder.rpc;
                        PendingTask task;
                        // Below this reported version no request is sent; the task is created
                        // already failed with an IOException, so its success listener never runs.
                        if (rpc.metadata.getGmsVersion() >= 241100000)
                        {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("proxy_retention", retainProxy);
                            MessengerClient client = MessengerClient.getInstance(rpc.context);
                            int requestId;
                            synchronized (client)
                            {
                                // The request id is read and incremented under the client's
                                // monitor, so concurrent senders get distinct ids.
                                requestId = client.nextRequestId++;
                            }
                            task = client.send(new RpcRequest(requestId, 4, bundle, 0));
                        }
                        else
                        {
                            task = com.google.android.gms.tasks.Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
                        }
                        task.addSuccessListener(new TaskExecutor(2), new ProxyRetentionListener(context, retainProxy));
                    }
                }

                if (messaging.g())
                {
                    messaging.f();
                }

                return;
            }
        }
    }
}
