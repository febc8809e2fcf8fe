/*
 * Connects the platform's bound-service callback to shared billing state. When the service
 * connects, a reflective static call turns the binder into the billing interface, and the result
 * is published in BillingConnectionState.service.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        AtomicBoolean connected = BillingConnectionState.connected;
        Context context = AppContextProvider.getContext();
        ReflectionInvoker invoker = ReflectionInvoker.INSTANCE;
        boolean crashing = CrashGuard.crashingClasses.contains(ReflectionInvoker.class);
        Object service = null;
        // resolve the billing stub via reflection unless the invoker was flagged as crashing
        if (!crashing) {
            try {
                Object[] args = {binder};
                service = ReflectionInvoker.INSTANCE.invokeStatic(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, args);
            } catch (Throwable e) {
                CrashGuard.reportCrash(ReflectionInvoker.class, e);
            }
        }
        // This runs even when resolution was skipped or threw, so a connect that fails leaves null
        // here and replaces any earlier service.
        BillingConnectionState.service = service;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
