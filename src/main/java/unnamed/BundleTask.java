/*
 * Callable that, on whichever thread runs it, makes sure the service's engine is initialized and
 * then returns the engine's bundle data for the stored bundle and metadata; the type value leads
 * to the same steps in every case.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class BundleTask implements Callable {
    public final int type;
    public final zzr metadata;
    public final Bundle bundle;
    public final MeasurementService service;

    public BundleTask(MeasurementService service, zzr metadata, Bundle bundle, int type) {
        this.type = type;
        this.metadata = metadata;
        this.bundle = bundle;
        this.service = service;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                // Initialization is requested on every call, just before the read that depends on
                // it.
                this.service.engine.ensureInitialized();
                return this.service.engine.getBundleData(this.bundle, this.metadata);
            default:
                this.service.engine.ensureInitialized();
                return this.service.engine.getBundleData(this.bundle, this.metadata);
        }
    }
}
