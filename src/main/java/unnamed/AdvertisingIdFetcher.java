package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import android.util.Log;

import java.io.IOException;

/**
 * getAdvertisingIdInfo blocks and throws IllegalStateException on the main thread, so run this on
 * a worker thread.
 */
public final class AdvertisingIdFetcher implements Runnable {
   public final Context context;
   public final ResultFuture listener;

   public AdvertisingIdFetcher(Context context, ResultFuture listener) {
      this.context = context;
      this.listener = listener;
   }

   @Override
   public final void run() {
      ResultFuture listener = this.listener;
      try {
         AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
         listener.setResult(adInfo);
      } catch (IOException | IllegalStateException | PlayServicesUnavailableException | PlayServicesRepairableException e) {
         listener.setError(e);
         Log.e("Ads", "Exception while getting advertising Id info", e);
      }
   }
}
