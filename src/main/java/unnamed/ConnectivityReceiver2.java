/*
 * Broadcast receiver with two roles chosen by kind. Kind 0 waits for a connectivity change on
 * behalf of a MessagingSyncTask, and any other kind watches package intents for the Google Play
 * services package on behalf of a LifecycleHelper. register subscribes to the connectivity action
 * with a Context read from the task's messaging object, and the Context kept in the context field
 * is the one used later to unregister. A kind 0 receiver detaches itself after the first broadcast
 * that finds the task connected, while other kinds unregister after the first matching package
 * event.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

public final class ConnectivityReceiver2 extends BroadcastReceiver {
    public Context context;
    public final int kind;
    /**
     * Holds a MessagingSyncTask or a LifecycleHelper depending on kind; a kind 0 receiver sets it
     * to null once it has handed its task back and unregistered.
     */
    public Object target;
    
    public ConnectivityReceiver2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public void register() {
        Log.isLoggable("FirebaseMessaging", 3);
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        MessagingSyncTask task = (MessagingSyncTask) this.target;
        if (task != null) {
            Context context = task.messaging.b;
            this.context = context;
            context.registerReceiver(this, intentFilter);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Synchronized and repeatable: a second call finds context null and skips unregisterReceiver.
     */
    public synchronized void unregister() {
        Context context = this.context;
        if (context != null) {
            context.unregisterReceiver(this);
        }
        this.context = null;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int i = this.kind;
        String schemeSpecificPart = null;
        switch (i) {
            case 0:
                MessagingSyncTask task = (MessagingSyncTask) this.target;
                if (task != null) {
                    if (task.isConnected()) {
                        Log.isLoggable("FirebaseMessaging", 3);
                        MessagingSyncTask task2 = (MessagingSyncTask) this.target;
                        // The task goes back to its messaging object with a zero argument before
                        // the receiver unregisters, so this runs at most once per registration.
                        task2.messaging.b(task2, 0L);
                        Context context2 = this.context;
                        if (context2 != null) {
                            context2.unregisterReceiver(this);
                        }
                        this.target = null;
                    }
                }
                break;
            default:
                Uri data = intent.getData();
                if (data != null) {
                    schemeSpecificPart = data.getSchemeSpecificPart();
                }
                if ("com.google.android.gms".equals(schemeSpecificPart)) {
                    ((LifecycleHelper) this.target).onGmsPackageUpdated();
                    unregister();
                }
                break;
        }
    }
}
