/*
 * On construction, unwraps the ad's context and, if there is one, attaches a new MediaView,
 * wrapped in AdRequestInfo, to the ad. A failure in either step is logged under the "Ads" tag and
 * does not propagate. Without a context the ad is left with no media view.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.MediaView;
import android.util.Log;

public final class NativeAdViewHolder {

    public final CustomTemplateAd nativeAd;

    public NativeAdViewHolder(CustomTemplateAd customTemplateAd) {
        this.nativeAd = customTemplateAd;
        Context context = null;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A missing or unusable wrapped context surfaces as a NullPointerException, which is
            // caught below and leaves context null.
            context = (Context) AdRequestInfo.unwrap(customTemplateAd.getWrappedContext());
        } catch (NullPointerException | RemoteException e) {
            Log.e("Ads", "", e);
        }
        if (context != null) {
            MediaView mediaView = new MediaView(context);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                this.nativeAd.setMediaViewWrapper(new AdRequestInfo(mediaView));
            } catch (RemoteException e2) {
                Log.e("Ads", "", e2);
            }
        }
    }
}
