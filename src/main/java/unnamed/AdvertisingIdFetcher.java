/*
 * Looks up the device's advertising ID info from Google Play services when run and completes the
 * settable future with it. The lookup blocks, so run belongs on a worker thread.
 */
package unnamed;
import com.google.common.util.concurrent.SettableFuture;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import android.util.Log;

import java.io.IOException;

public final class AdvertisingIdFetcher implements Runnable {
   public final Context context;
   public final SettableFuture listener;

   public AdvertisingIdFetcher(Context context, SettableFuture listener) {
      this.context = context;
      this.listener = listener;
   }

   @Override
   public final void run() {
      SettableFuture listener = this.listener;
      try {
         AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
         listener.set(adInfo);
      } catch (IOException | IllegalStateException | PlayServicesUnavailableException | PlayServicesRepairableException e) {
         // A failure completes the future exceptionally instead of escaping run, so a caller
         // waiting on the future still gets an outcome.
         listener.setException(e);
         Log.e("Ads", "Exception while getting advertising Id info", e);
      }
   }
}
