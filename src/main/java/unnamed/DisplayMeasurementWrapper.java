/*
 * Adapts a CustomTemplateAd to the Google Mobile Ads open-measurement interface for native custom
 * format ads. The constructor calls zzm on the wrapped ad at once, setView passes the view in an
 * AdRequestInfo to zzp, and start returns zzt's result. Every RemoteException is logged under the
 * Ads tag and swallowed, and start reports false when that happens.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

import android.util.Log;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class DisplayMeasurementWrapper implements NativeCustomFormatAd.DisplayOpenMeasurement {
    public final CustomTemplateAd innerAd;

    public DisplayMeasurementWrapper(CustomTemplateAd customTemplateAd) {
        this.innerAd = customTemplateAd;
        try {
            customTemplateAd.zzm();
        } catch (RemoteException e) {
            Log.e("Ads", "", e);
        }
    }

    @Override
    public final void setView(View view) {
        try {
            this.innerAd.zzp(new AdRequestInfo(view));
        } catch (RemoteException e) {
            Log.e("Ads", "", e);
        }
    }

    @Override
    public final boolean start() {
        try {
            return this.innerAd.zzt();
        } catch (RemoteException e) {
            Log.e("Ads", "", e);
            return false;
        }
    }
}
