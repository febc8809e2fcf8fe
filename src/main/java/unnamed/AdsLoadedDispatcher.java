/*
 * Receives the IMA loader's ads-manager-loaded callback and does no work on the calling thread: it
 * posts a DispatchRunnable2, built with 1, the player and the event, to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

public final class AdsLoadedDispatcher implements AdsLoader.AdsLoadedListener {
   public final ImaVideoAdPlayer presenter;

   public AdsLoadedDispatcher(ImaVideoAdPlayer presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
      (new Handler(Looper.getMainLooper())).post(new DispatchRunnable2(1, this.presenter, event));
   }
}
