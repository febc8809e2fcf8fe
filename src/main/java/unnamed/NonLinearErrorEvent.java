/*
 * Fixed AdErrorEvent that reports a LOAD error, code 502, for a NonLinear resource, with "Error"
 * as its request context.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

public final class NonLinearErrorEvent implements AdErrorEvent {

    @Override
    public final AdError getError() {
        return new AdError(AdError.AdErrorType.LOAD, 502, " Unable to fetch NonLinear resource");
    }

    @Override
    public final Object getUserRequestContext() {
        return "Error";
    }
}
