package unnamed;

import android.os.IInterface;

/**
 * Binder interface that delivers one measurement event per call.
 */
public interface MeasurementEventCallback extends IInterface {
    // event: measurement-internal zzoq (play-services-measurement-impl, not public API)
    void onMeasurementEvent(Object event);
}
