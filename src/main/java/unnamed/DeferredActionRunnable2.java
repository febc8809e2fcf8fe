/*
 * Captures an item, a delay and a dispatch flag so that the host scheduler can later prepare the
 * item and then schedule it with that delay and flag, on whichever thread runs this Runnable.
 */
package unnamed;

public final class DeferredActionRunnable2 implements Runnable {
    public final DeferredItem item;
    public final long delayMillis;
    public final boolean dispatchFlag;
    public final EventScheduler host;

    @Override
    public final void run() {
        int action = mode;
        long delay = delayMillis;
        boolean dispatch = dispatchFlag;
        DeferredItem deferredItem = item;
        EventScheduler self = host;
        // Both branches of the switch call prepareItem before scheduleItem, so mode does not
        // change the outcome.
        switch (action) {
            case 0:
                self.prepareItem(deferredItem);
                self.scheduleItem(deferredItem, delay, dispatch);
                break;
            default:
                self.prepareItem(deferredItem);
                self.scheduleItem(deferredItem, delay, dispatch);
                break;
        }
    }

    public DeferredActionRunnable2(EventScheduler host, DeferredItem item, long delayMillis, boolean dispatchFlag, int mode) {
        this.delayMillis = delayMillis;
        this.dispatchFlag = dispatchFlag;
        this.mode = mode;
        this.host = host;
        this.item = item;
    }

    public final int mode;
}
