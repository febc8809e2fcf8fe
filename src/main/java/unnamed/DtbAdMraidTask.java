package unnamed;

import android.view.View;

import com.amazon.device.ads.DTBAdMRAIDController;

/**
 * Runs one step on the controller's ad view: kind 0 unloads it (loads about:blank); any other
 * value hides it, if there is one.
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
                this.controller.getAdView().loadUrl("about:blank");
                return;
            default:
                if (this.controller.getAdView() != null) {
                    this.controller.getAdView().setVisibility(View.GONE);
                }
                return;
        }
    }
}
