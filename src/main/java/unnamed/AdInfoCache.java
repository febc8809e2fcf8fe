/*
 * Records an AdEntry once per key, built from a wrapper's adapter: two info values read from that
 * adapter and an availability flag. put does its work under the instance lock and ignores keys
 * already present, so the first call for a key decides its entry. get reads under the same lock
 * and returns null for a key never put.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbru;

import java.util.HashMap;

public final class AdInfoCache {
   public final HashMap entries = new HashMap<>();

   public final synchronized AdEntry get(String key) {
      return (AdEntry) this.entries.get(key);
   }

   public final synchronized void put(String key, AdapterWrapper wrapper) {
      // A key already cached is left as it is, even if the new wrapper differs or the earlier call
      // passed null.
      if (!this.entries.containsKey(key)) {
         zzbru sdkInfo = null;
         zzbru adapterInfo;
         if (wrapper != null) {
            try {
               // Any Throwable from this adapter call leaves adapterInfo null, so the entry is
               // still stored; the zzm() call below is handled the same way for sdkInfo.
               adapterInfo = wrapper.adapter.zzl();
            } catch (Throwable e) {
               try {
                  throw new FieldFormatException(e);
               } catch (FieldFormatException ignored) {
               }
               adapterInfo = null;
            }
         } else {
            adapterInfo = null;
         }

         if (wrapper != null) {
            try {
               sdkInfo = wrapper.adapter.zzm();
            } catch (Throwable e) {
               try {
                  throw new FieldFormatException(e);
               } catch (FieldFormatException ignored) {
               }
            }
         }

         // With the flag off every entry is marked available; with it on, a null wrapper or a
         // verify() that throws FieldFormatException marks it unavailable.
         AdFlag flag = AdFlags.ADAPTER_CHECK_ENABLED;
         boolean checkEnabled = (Boolean) AdConfigKeys.get(flag);
         boolean available = true;
         if (checkEnabled) {
            if (wrapper != null) {
               try {
                  wrapper.verify();
               } catch (FieldFormatException e) {
                  available = false;
               }
            } else {
               available = false;
            }
         }

         this.entries.put(key, new AdEntry(key, adapterInfo, sdkInfo, available));
      }
   }
}
