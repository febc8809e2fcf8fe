package unnamed;

import com.amazon.device.ads.DTBAdRequest;

public final class AdRequestRunnable implements Runnable {
    public final int action;
    public final DTBAdRequest request;

    public AdRequestRunnable(DTBAdRequest dTBAdRequest, int i) {
        this.action = i;
        this.request = dTBAdRequest;
    }

    @Override
    public final void run() {
        // Action 0 runs DTBAdRequest.a on the request; every other action value runs
        // DTBAdRequest.c.
        switch (this.action) {
            case 0:
                DTBAdRequest.a(this.request);
                return;
            default:
                DTBAdRequest.c(this.request);
                return;
        }
    }
}
