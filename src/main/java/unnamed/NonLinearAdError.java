/*
 * An ad error event that reports a failed non-linear ad resource. Each getError call builds a new
 * LOAD-type AdError with code 502 and a fixed message, and getUserRequestContext always returns
 * null.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

public final class NonLinearAdError implements AdErrorEvent {
    public final AdsController nonLinearAd;

    public NonLinearAdError(AdsController adsController) {
        this.nonLinearAd = adsController;
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdErrorEvent
    public final AdError getError() {
        return new AdError(AdError.AdErrorType.LOAD, 502, " Unable to fetch NonLinear resource");
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdErrorEvent
    public final Object getUserRequestContext() {
        return null;
    }
}
