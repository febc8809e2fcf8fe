/*
 * Binds a DortarixServices instance to a kind number fixed at construction. run calls terminate
 * for kind 0, the static methods i, c and e for kinds 1 to 3, and l otherwise.
 */
package unnamed;

import in.dortarix.hypersdk.core.DortarixServices;

/**
 * Runs one DortarixServices action chosen by kind, for posting as a Runnable.
 */
public final class DortarixServiceRunnable implements Runnable {
    public final int kind;
    public final DortarixServices services;

    public DortarixServiceRunnable(DortarixServices dortarixServices, int i) {
        this.kind = i;
        this.services = dortarixServices;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DortarixServices dortarixServices = this.services;
        switch (this.kind) {
            case 0:
                dortarixServices.terminate();
                return;
            case 1:
                DortarixServices.i(dortarixServices);
                return;
            case 2:
                DortarixServices.c(dortarixServices);
                return;
            case 3:
                DortarixServices.e(dortarixServices);
                return;
            // Any kind other than 0 to 3, negative values included, ends here.
            default:
                DortarixServices.l(dortarixServices);
                return;
        }
    }
}
