package com.google.firebase.components;

import com.google.firebase.inject.Provider;

final class zzj<T> implements Provider<T> {
    // Marker meaning no instance has been created yet
    private static final Object zza = new Object();
    /**
     * Volatile so that a thread skipping the lock still sees the fully published instance.
     */
    private volatile Object zzb = zza;
    private volatile Provider<T> zzc;

    zzj(ComponentFactory<T> delegate, ComponentContainer container) {
        this.zzc = zzk.zza(delegate, container);
    }

    static Object access$5300(ComponentFactory factory, ComponentContainer container) {
        return factory.create(container);
    }

    // Creates the instance once, using double-checked locking, then drops the delegate provider.
    @Override
    public final T get() {
        Object object = this.zzb;
        if (object == zza) {
            synchronized (this) {
                object = this.zzb;
                if (object == zza) {
                    object = this.zzc.get();
                    this.zzb = object;
                    // Dropping the delegate after publishing lets the factory and container be
                    // collected; later calls never reach it because zzb no longer holds the
                    // marker.
                    this.zzc = null;
                }
            }
        }
        return (T) object;
    }
}
