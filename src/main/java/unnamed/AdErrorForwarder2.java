/*
 * Forwards IMA ad error events to an AdsController stored as a plain Object; the switch has only a
 * default branch, so every type value takes the same path.
 */
package unnamed;

import in.slike.player.v3core.utils.SAException;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

public final class AdErrorForwarder2 implements AdErrorEvent.AdErrorListener {
    public final int type;
    public final Object target;

    public AdErrorForwarder2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAdError(AdErrorEvent adErrorEvent) {
        int i = this.type;
        Object obj = this.target;
        // The error is reported with code 58, the shared AdStateManager state becomes an error
        // state and the displayed flag is cleared, all before the listener is told.
        switch (i) {
            default:
                AdsController adsController = (AdsController) obj;
                adsController.notifyAdError(adErrorEvent, 58);
                AdStateManager.state = new AdErrorState();
                adsController.mIsAdDisplayed = false;
                ResultCallback9 typedHolder = adsController.adsListener;
                if (typedHolder != null) {
                    // The listener receives false, code 58, no payload, and an SAException
                    // carrying the IMA error message and its numeric code.
                    typedHolder.onResult(false, 58, null, new SAException(adErrorEvent.getError().getMessage(), adErrorEvent.getError().getErrorCodeNumber()));
                }
                adsController.postToMainThread();
                return;
        }
    }
}
