/*
 * Sends at most one notification per instance to the listeners held by the base class, when an ad
 * load signal arrives for certain ad formats. It fires only if a config flag is on and the request
 * config's zza field equals 3. Both callbacks route through maybeNotify, so the AtomicBoolean also
 * covers calls that arrive from both.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzu;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdLoaderHelper extends ShimmerValueHolder implements AdLoadSignalListener {
   public final AtomicBoolean requested = new AtomicBoolean();
   public final AdRequestState signal;

   public AdLoaderHelper(Set set, AdRequestState signal) {
      super(set);
      this.signal = signal;
   }

   public final void maybeNotify() {
      // The flag is claimed before the config is checked, so a first call with a null config, or a
      // zza other than 3, still uses up the single chance and later calls do nothing.
      if ((Boolean)AdConfigKeys.get(AdConfigKeys.LOAD_NOTIFICATION_FLAG) && this.requested.compareAndSet(false, true)) {
         zzu requestConfig = this.signal.requestConfig;
         if (requestConfig != null) {
            if (requestConfig.zza == 3) {
               this.notifyListeners(new ClientConnector(this, 10));
               return;
            }
         }
      }

   }

   @Override
   public final void zzg() {
      // Format 1 comes through this callback, while formats 2, 4, 5, 6 and 7 come through zzr.
      if (this.signal.adFormat == 1) {
         this.maybeNotify();
      }
   }

   @Override
   public final void zzr() {
      int adState = this.signal.adFormat;
      if (adState == 2 || adState == 5 || adState == 4 || adState == 6 || adState == 7) {
         this.maybeNotify();
      }
   }
}
