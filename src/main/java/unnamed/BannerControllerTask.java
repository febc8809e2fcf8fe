/*
 * Wraps a single banner controller call as a Runnable so it can be handed to a thread or executor.
 * The kind fixed at construction picks which static DTBAdMRAIDBannerController method run passes
 * the controller to. Kinds 0 to 9 each map to their own method, and every other value goes to q.
 */
package unnamed;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class BannerControllerTask implements Runnable {
    /**
     * Read only by run, so a given instance performs the same call each time it runs.
     */
    public final int kind;
    public final DTBAdMRAIDBannerController controller;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DTBAdMRAIDBannerController.p(this.controller);
                return;
            case 1:
                DTBAdMRAIDBannerController.r(this.controller);
                return;
            case 2:
                DTBAdMRAIDBannerController.i(this.controller);
                return;
            case 3:
                DTBAdMRAIDBannerController.k(this.controller);
                return;
            case 4:
                DTBAdMRAIDBannerController.m(this.controller);
                return;
            case 5:
                DTBAdMRAIDBannerController.j(this.controller);
                return;
            case 6:
                DTBAdMRAIDBannerController.t(this.controller);
                return;
            case 7:
                DTBAdMRAIDBannerController.g(this.controller);
                return;
            case 8:
                DTBAdMRAIDBannerController.x(this.controller);
                return;
            case 9:
                DTBAdMRAIDBannerController.n(this.controller);
                return;
            // Any kind outside 0 to 9, negatives included, still runs q rather than doing nothing.
            default:
                DTBAdMRAIDBannerController.q(this.controller);
                return;
        }
    }

    public BannerControllerTask(DTBAdMRAIDBannerController dTBAdMRAIDBannerController, int i) {
        this.kind = i;
        this.controller = dTBAdMRAIDBannerController;
    }
}
