/*
 * Handles GMS ad messages in two modes that share one PersistentAdState. Mode 0 stores a non-empty
 * persistentData value and then forwards it on. Any other mode stores the extras string with its
 * expiry and calls onExtrasUpdated. Both modes write while holding the state's lock.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.zzv;

import java.util.Map;

public final class GmsMessageHandler implements EventHandler2 {
    public final int mode;

    public final PersistentAdState state;

    public GmsMessageHandler(PersistentAdState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final void handle(Map map, Object iconDrawable) {
        String str;
        switch (this.mode) {
            case 0:
                // A missing map, a missing key or an empty value leaves the state unchanged.
                if (map != null && map.containsKey("persistentData") && !TextUtils.isEmpty((CharSequence) map.get("persistentData"))) {
                    str = (String) map.get("persistentData");
                    synchronized (this.state) {
                        this.state.persistentData = str;
                        zzv.zzp().d().zzC(this.state.persistentData);
                    }
                }
                break;
            default:
                // Without an extras entry nothing is written, even when an expires entry is
                // present.
                if (map == null || !map.containsKey("extras")) {
                    break;
                }
                // With no expires entry, or one that is not a valid long such as "abc", the expiry
                // stays at Long.MAX_VALUE.
                long j = Long.MAX_VALUE;
                if (map.containsKey("expires")) {
                    try {
                        j = Long.parseLong((String) map.get("expires"));
                    } catch (NumberFormatException e) {
                    }
                }
                PersistentAdState adState = this.state;
                str = (String) map.get("extras");
                // The extras, the expiry and the update callback all run under one lock, so other
                // code that locks the state sees them change together.
                synchronized (adState) {
                    adState.extras = str;
                    adState.extrasExpiry = j;
                    adState.onExtrasUpdated();
                }
                break;
        }
    }
}
