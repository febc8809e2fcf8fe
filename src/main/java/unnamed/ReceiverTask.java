/*
 * Runnable that finds the ServiceDeathRecipient registered in the holder's ControllerRegistrar for
 * the connection's Messenger binder and, when one exists, calls the receiver's b with -1 and null
 * while that recipient is set as activeRecipient. The constructor used picks mode, and both modes
 * make the same call. The string and extras arguments are not stored.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.support.v4.os.ResultReceiver;

public final class ReceiverTask implements Runnable {
    /**
     * 0 from the four-argument constructor, 1 from the five-argument one; run sends any value
     * other than 0 to its default branch.
     */
    public final int mode;

    public final ImageCache serviceHolder;
    public final CallbackAdapter2 connectionRef;
    public final ResultReceiver receiver;

    public ReceiverTask(ImageCache serviceHolder, CallbackAdapter2 connectionRef, String value, ResultReceiver receiver) {
        this.mode = 0;
        this.serviceHolder = serviceHolder;
        this.connectionRef = connectionRef;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        switch (this.mode) {

            default: {
                ImageCache serviceHolder = this.serviceHolder;
                CallbackAdapter2 serviceConnection = this.connectionRef;
                ResultReceiver cb = this.receiver;

                // The connection's target must be a Messenger; its binder is the lookup key into
                // connections.
                IBinder binder = ((Messenger) serviceConnection.target).getBinder();
                ControllerRegistrar registrar = (ControllerRegistrar) serviceHolder.registrar;
                // No recipient for this binder means the receiver is never called.
                ServiceDeathRecipient serviceDeathRecipient = (ServiceDeathRecipient) registrar.connections.get(binder);
                if (serviceDeathRecipient != null) {
                    // activeRecipient is set only around the receiver call and cleared right after
                    // it.
                    registrar.activeRecipient = serviceDeathRecipient;
                    cb.b(-1, null);
                    registrar.activeRecipient = null;
                }
                break;
            }

            case 0: {
                ImageCache serviceHolder = this.serviceHolder;
                CallbackAdapter2 serviceConnection = this.connectionRef;
                ResultReceiver cb = this.receiver;

                IBinder binder = ((Messenger) serviceConnection.target).getBinder();
                ControllerRegistrar registrar = (ControllerRegistrar) serviceHolder.registrar;
                ServiceDeathRecipient serviceDeathRecipient = (ServiceDeathRecipient) registrar.connections.get(binder);
                if (serviceDeathRecipient != null) {
                    registrar.activeRecipient = serviceDeathRecipient;
                    if ((2 & 2) != 0) {
                        cb.b(-1, null);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("media_item", null);
                        cb.b(0, bundle);
                    }
                    registrar.activeRecipient = null;
                }
                break;
                }
        }
    }

    /**
     * Differs from the first constructor only in setting mode 1; extras is not kept.
     */
    public ReceiverTask(ImageCache serviceHolder, CallbackAdapter2 connectionRef, String value, Bundle extras, ResultReceiver receiver) {
        this.mode = 1;
        this.serviceHolder = serviceHolder;
        this.connectionRef = connectionRef;
        this.receiver = receiver;
    }
}
