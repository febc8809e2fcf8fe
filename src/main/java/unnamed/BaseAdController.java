/*
 * Abstract base for MRAID ad controllers that passes null to the parent constructor and exposes a
 * mode constant set to zero.
 */
package unnamed;

import com.amazon.device.ads.DTBAdMRAIDController;

public abstract class BaseAdController extends DTBAdMRAIDController {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    protected BaseAdController() {
        super(null);
    }
}
