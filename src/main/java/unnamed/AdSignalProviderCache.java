/*
 * Lazily builds and caches one AdCacheEntry per AdType2. On the first request for a type it reads
 * that type's three integer and three string settings from AdConfigKeys into a zzfhj. It wraps
 * that in a PrimitiveSet, pairs the set with a new AdLoaderAdapter, and stores the entry; later
 * calls for the same type return the stored entry.
 */
package unnamed;

import com.google.crypto.tink.PrimitiveSet;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfhj;

import java.util.HashMap;

public final class AdSignalProviderCache {
   /**
    * Keys are AdType2 values and values are AdCacheEntry objects; nothing in this class ever
    * removes an entry.
    */
   public final HashMap cache = new HashMap();

   /**
    * The context, requestSpec and helper are used only when an entry is first created. A later
    * call with different arguments still gets the entry built from the first call's arguments.
    */
   public final AdCacheEntry getOrCreate(AdType2 adType, Context context, AdRequestSpec requestSpec, UtilityHelper helper) {
      HashMap cache = this.cache;
      AdCacheEntry entry = (AdCacheEntry)cache.get(adType);
      if (entry == null) {
         zzfhj config;
         if (adType == AdType2.Rewarded) {
            config = new zzfhj(
               context,
               adType,
               (Integer)AdConfigKeys.get(AdConfigKeys.REWARDED_INT_A),
               (Integer)AdConfigKeys.get(AdConfigKeys.REWARDED_INT_B),
               (Integer)AdConfigKeys.get(AdConfigKeys.REWARDED_INT_C),
               (String)AdConfigKeys.get(AdConfigKeys.REWARDED_STRING_A),
               (String)AdConfigKeys.get(AdConfigKeys.REWARDED_STRING_B),
               (String)AdConfigKeys.get(AdConfigKeys.REWARDED_STRING_C)
            );
         } else if (adType == AdType2.Interstitial) {
            config = new zzfhj(
               context,
               adType,
               (Integer)AdConfigKeys.get(AdConfigKeys.INTERSTITIAL_INT_A),
               (Integer)AdConfigKeys.get(AdConfigKeys.INTERSTITIAL_INT_B),
               (Integer)AdConfigKeys.get(AdConfigKeys.INTERSTITIAL_INT_C),
               (String)AdConfigKeys.get(AdConfigKeys.INTERSTITIAL_STRING_A),
               (String)AdConfigKeys.get(AdConfigKeys.INTERSTITIAL_STRING_B),
               (String)AdConfigKeys.get(AdConfigKeys.INTERSTITIAL_STRING_C)
            );
         } else if (adType == AdType2.AppOpen) {
            config = new zzfhj(
               context,
               adType,
               (Integer)AdConfigKeys.get(AdConfigKeys.APP_OPEN_INT_A),
               (Integer)AdConfigKeys.get(AdConfigKeys.APP_OPEN_INT_B),
               (Integer)AdConfigKeys.get(AdConfigKeys.APP_OPEN_INT_C),
               (String)AdConfigKeys.get(AdConfigKeys.APP_OPEN_STRING_A),
               (String)AdConfigKeys.get(AdConfigKeys.APP_OPEN_STRING_B),
               (String)AdConfigKeys.get(AdConfigKeys.APP_OPEN_STRING_C)
            );
         } else {
            // Any type other than Rewarded, Interstitial or AppOpen gets a null config, yet an
            // entry is still built around it and cached.
            config = null;
         }

         PrimitiveSet set = new PrimitiveSet(config);
         AdLoaderAdapter adapter = new AdLoaderAdapter(set, requestSpec, helper);
         AdCacheEntry created = new AdCacheEntry(set, adapter);
         cache.put(adType, created);
         return created;
      }

      return entry;
   }
}
