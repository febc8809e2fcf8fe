/*
 * Manages one service binding for a ServiceKey on behalf of a ServiceSupervisor and passes its
 * connection events on to every registered ServiceConnection callback. bindService sets state to 3
 * and binds through the supervisor's BindTracker. On success it schedules a delayed message 1 for
 * this key. The connect and disconnect callbacks cancel that message under the supervisor's lock,
 * record the binder and component name, notify the callbacks and set state to 1 or 2.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ServiceConnectionTracker implements ServiceConnection {
    public boolean bound;
    public IBinder binder;
    public final ServiceSupervisor owner;
    public final HashMap callbacks;
    public ComponentName componentName;
    public final ServiceKey key;
    public int state;

    public ServiceConnectionTracker(ServiceSupervisor supervisor, ServiceKey serviceKey) {
        this.owner = supervisor;
        this.key = serviceKey;
        this.callbacks = new HashMap();
        // State 2 is also what a disconnect or a failed bind sets, so a new tracker starts out
        // unbound.
        this.state = 2;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceSupervisor supervisor = this.owner;
        synchronized (supervisor.lock) {
            // Removing the pending message for this key cancels the delayed message that
            // bindService scheduled.
            supervisor.handler.removeMessages(1, this.key);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceSupervisor supervisor = this.owner;
        synchronized (supervisor.lock) {
            supervisor.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = componentName;
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }

    public final ConnectionResult bindService(String str, Executor executor) {
        Intent intent;
        try {
            ServiceSupervisor supervisor = this.owner;
            intent = ServiceIntents.buildIntent(supervisor.context, this.key);
        } catch (ServiceIntentException e2) {
            // If no intent can be built, the exception's ConnectionResult is returned and state is
            // left unchanged.
            return e2.result;
        }
        this.state = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On API level S and later the VM policy is loosened to permit unsafe intent launches
            // during the bind. The finally block restores the saved policy on every path.
            StrictMode.setVmPolicy(VmPolicyCompat.permitUnsafeIntentLaunch(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            ServiceSupervisor supervisor2 = this.owner;
            BindTracker tracker = supervisor2.bindTracker;
            Context context = supervisor2.context;
            ServiceKey serviceKey = this.key;
            boolean isBound = tracker.bindService(context, str, intent, this, 4225, executor);
            this.bound = isBound;
            if (isBound) {
                Message obtainMessage = this.owner.handler.obtainMessage(1, serviceKey);
                ServiceSupervisor supervisor3 = this.owner;
                // If no connect or disconnect callback removes this message within
                // bindTimeoutMillis, the supervisor's handler receives it.
                supervisor3.handler.sendMessageDelayed(obtainMessage, supervisor3.bindTimeoutMillis);
                return ConnectionResult.f;
            }
            this.state = 2;
            try {
                ServiceSupervisor supervisor4 = this.owner;
                // After a failed bind the connection is unbound. An IllegalArgumentException,
                // which is thrown for a connection that is not registered, is ignored.
                supervisor4.bindTracker.unbindService(supervisor4.context, this);
            } catch (IllegalArgumentException unused) {
            }
            return new ConnectionResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }
}
