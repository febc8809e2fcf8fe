/*
 * Receives the result of an asynchronous intent open and reports it back through the client
 * handle, but only for the first result. On that result, success with closeOnSuccess set triggers
 * handleIntentOpened. The success flag is then stored in eventParams under the event_id from
 * eventArgs, and the whole map is sent as an openIntentAsync event. notified blocks later results,
 * and zzb ignores error codes.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzaa;

import java.util.HashMap;
import java.util.Map;

public final class IntentOpenCallback implements zzaa {
    public final boolean closeOnSuccess;
    public final com.google.android.gms.ads.internal.client.zza clientHandle;
    public final HashMap eventParams;
    public final Map eventArgs;
    public boolean notified;

    public IntentOpenCallback(boolean closeOnSuccess, com.google.android.gms.ads.internal.client.zza clientHandle, HashMap eventParams, Map eventArgs) {
        this.closeOnSuccess = closeOnSuccess;
        this.clientHandle = clientHandle;
        this.eventParams = eventParams;
        this.eventArgs = eventArgs;
        this.notified = false;
    }

    @Override
    public final void zza(boolean success) {
        if (this.notified) {
            return;
        }

        com.google.android.gms.ads.internal.client.zza handle = this.clientHandle;

        if (success && this.closeOnSuccess) {
            // clientHandle must implement both ListenerInterface and EventCallback, or these casts
            // throw.
            ListenerInterface listenerInterface = (ListenerInterface) handle;

            listenerInterface.handleIntentOpened();
        }

        this.notified = true;

        String eventId = (String) this.eventArgs.get("event_id");
        Boolean value = Boolean.valueOf(success);
        HashMap params = this.eventParams;

        params.put(eventId, value);

        ((EventCallback) handle).onMapEvent("openIntentAsync", params);
    }

    @Override
    public final void zzb(int errorCode) {
    }
}
