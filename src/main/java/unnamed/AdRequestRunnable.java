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
        // Action 0 runs the request's auto refresh; every other action value runs its bid
        // request.
        switch (this.action) {
            case 0:
                this.request.refreshAd();
                return;
            default:
                this.request.loadAdRequest();
                return;
        }
    }
}
