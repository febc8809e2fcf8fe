package unnamed;

import android.os.IInterface;

/**
 * Binder interface of the ads signal generator creator; implemented by its stub (BaseMarker2)
 * and its proxy (SignalGeneratorClient).
 */
public interface SignalGeneratorApi extends IInterface {
}
