/*
 * Subclass of zzdk that keeps an int request code, fixed at construction, which the error callback
 * zze reads.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzdk;

public final class AdsEventListener2 extends zzdk {
    public final int requestCode;

    public AdsEventListener2(int i) {
        this.requestCode = i;
    }

    @Override
    public final void zze(AdErrorParcel zze) {
        int code = this.requestCode;
    }

    private final void handleRequest(AdErrorParcel zze) {
    }

    private final void handleResponse(AdErrorParcel zze) {
    }
}
