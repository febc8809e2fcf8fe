package unnamed;

import android.os.Bundle;

/**
 * Initialization parameters handed to the measurement service (the Play services measurement
 * SDK's own parameter parcel is internal to it): a = client version, b = module version,
 * c = data collection enabled, d = the app's analytics meta-data bundle, e = package name.
 */
public final class MeasurementInitParams {
    public final long a;
    public final long b;
    public final boolean c;
    public final Bundle d;
    public final String e;

    public MeasurementInitParams(long a, long b, boolean c, Bundle d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
