package unnamed;

import com.amazon.device.ads.DTBAdMRAIDController;

/**
 * Runs one static controller call: kind 0 calls a; any other value calls c.
 */
public final class DtbAdMraidTask implements Runnable {
    public final DTBAdMRAIDController controller;
    public final int kind;

    public DtbAdMraidTask(DTBAdMRAIDController controller, int i) {
        this.kind = i;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DTBAdMRAIDController.a(this.controller);
                return;
            default:
                DTBAdMRAIDController.c(this.controller);
                return;
        }
    }
}
