/*
 * Defers a call on a banner controller: run passes the stored controller, position and flag to one
 * of two static controller methods, using w when action is 0 and f for any other action.
 */
package unnamed;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class BannerActionRunnable implements Runnable {
    public final DTBAdMRAIDBannerController controller;
    public final int position;
    public final boolean flag;
    public final int action;

    public BannerActionRunnable(DTBAdMRAIDBannerController controller, int position, boolean flag, int action) {
        this.action = action;
        this.controller = controller;
        this.position = position;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Only 0 is matched explicitly, so any unexpected action code also reaches f.
        switch (action) {
            case 0:
                DTBAdMRAIDBannerController.w(controller, position, flag);
                break;
            default:
                DTBAdMRAIDBannerController.f(controller, position, flag);
                break;
        }
    }
}
