/*
 * Runs one static DtbOmSdkSessionManager method on the stored manager, chosen by kind. 0 calls h,
 * 1 calls e, 2 calls a, 3 calls b, and any other value calls g. Each instance makes the same
 * single call every time it runs.
 */
package unnamed;

import com.amazon.device.ads.DtbOmSdkSessionManager;

public final class SessionRunnable implements Runnable {
    public final int kind;
    public final DtbOmSdkSessionManager manager;

    public SessionRunnable(DtbOmSdkSessionManager dtbOmSdkSessionManager, int i) {
        this.kind = i;
        this.manager = dtbOmSdkSessionManager;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            DtbOmSdkSessionManager.h(this.manager);
        }
        else if (i == 1) {
            DtbOmSdkSessionManager.e(this.manager);
        }
        else if (i == 2) {
            DtbOmSdkSessionManager.a(this.manager);
        }
        else if (i == 3) {
            DtbOmSdkSessionManager.b(this.manager);
        }
        else {
            DtbOmSdkSessionManager.g(this.manager);
        }
    }
}
