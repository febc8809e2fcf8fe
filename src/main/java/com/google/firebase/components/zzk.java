/*
 * Provider that creates an instance on demand: get() passes the stored factory and container to a
 * static helper in zzj, which calls the factory's create.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

final class zzk implements Provider {
    private final ComponentFactory zza;
    private final ComponentContainer zzb;

    private zzk(ComponentFactory factory, ComponentContainer container) {
        this.zza = factory;
        this.zzb = container;
    }

    public static Provider zza(ComponentFactory factory, ComponentContainer container) {
        return new zzk(factory, container);
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so each call builds a new object.
        return zzj.access$5300(this.zza, this.zzb);
    }
}
