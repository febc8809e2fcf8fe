/*
 * Concrete AdError that passes the error code, message and failed DTBAdRequest straight to the
 * library constructor.
 */
package unnamed;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdRequest;

public final class DtbAdError extends AdError {
    public DtbAdError(ErrorCode code, String message, DTBAdRequest adRequest) {
        super(code, message, adRequest);
    }
}
