/*
 * Runnable that delivers one event: run() casts the stored map entry's key to an EventHandler and
 * calls its handle method with the stored event.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;

import java.util.Map;

final class zzi implements Runnable {
    private final Map.Entry zza;
    private final Event zzb;

    private zzi(Map.Entry zza, Event zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }

    public static Runnable zza(Map.Entry entry, Event event) {
        return new zzi(entry, event);
    }

    @Override
    public final void run() {
        ((com.google.firebase.events.EventHandler) this.zza.getKey()).handle(this.zzb);
    }
}
