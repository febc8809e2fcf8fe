/*
 * Forwards each IMA ad event to the main thread. The event is bundled with the player, the ad cue
 * and the ads manager into a MultiTaskRunnable4, which does the actual handling.
 */
package unnamed;

import in.slike.player.v3core.mdos.AdObject;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

public final class AdEventForwarder2 implements AdEvent.AdEventListener {

    public final ImaVideoAdPlayer player;

    public final AdObject adCue;

    public final AdsManager adsManager;

    public AdEventForwarder2(ImaVideoAdPlayer imaVideoAdPlayer, AdObject adCue, AdsManager adsManager) {
        this.player = imaVideoAdPlayer;
        this.adCue = adCue;
        this.adsManager = adsManager;
    }

    @Override
    public final void onAdEvent(AdEvent event) {
        event.getClass();
        // getClass() throws NullPointerException on a null event before anything is posted. A
        // fresh main-looper Handler is made per event, so handling is always deferred, even when
        // the event arrives on the main thread.
        new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable4(this.player, event, this.adCue, this.adsManager, 6));
    }
}
