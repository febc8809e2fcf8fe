package unnamed;

import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzoq;

/**
 * Binder interface that delivers one measurement event per call.
 */
public interface MeasurementEventCallback extends IInterface {
    void onMeasurementEvent(zzoq event);
}
