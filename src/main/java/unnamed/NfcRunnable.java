/*
 * Runnable that calls one of two static NfcActivity hooks chosen by type, so one class serves two
 * posted tasks.
 */
package unnamed;

import in.dortarix.hypernfc.NfcActivity;
import in.dortarix.hypernfc.NfcActivity$onCreate$4;

public final class NfcRunnable implements Runnable
{
    public final int type;
    public final NfcActivity activity;
    
    public NfcRunnable(final NfcActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        final int type = this.type;
        final NfcActivity activity = this.activity;
        // Type 0 calls NfcActivity.f. Every other value, not only 1, calls
        // NfcActivity$onCreate$4.a.
        switch (type) {
            case 0: {
                NfcActivity.f(activity);
                return;
            }
            default: {
                NfcActivity$onCreate$4.a(activity);
                return;
            }
        }
    }
}
