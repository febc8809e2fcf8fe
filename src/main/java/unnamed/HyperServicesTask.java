/*
 * Runnable that invokes one of three static HyperPaymentsServices entry points on a stored
 * instance, chosen by taskId.
 */
package unnamed;

import in.dortarix.hypersdk.services.HyperPaymentsServices;

public final class HyperServicesTask implements Runnable {
    public final int taskId;

    public final HyperPaymentsServices services;

    /**
     * The id is fixed at construction, so each instance always runs the same call.
     */
    public HyperServicesTask(HyperPaymentsServices instance, int i) {
        this.taskId = i;
        this.services = instance;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        HyperPaymentsServices instance = this.services;
        switch (i) {
            case 0:
                HyperPaymentsServices.b(instance);
                return;
            case 1:
                HyperPaymentsServices.e(instance);
                return;
            // Any taskId other than 0 or 1, including negative ones, runs d.
            default:
                HyperPaymentsServices.d(instance);
                return;
        }
    }
}
