/*
 * Caches the width and height of an ad size taken from a request signal's payload, only while the
 * adSizeTracking config flag is true; the shown hook is empty.
 */
package unnamed;


public final class AdSizeListener implements AdEventListener2 {
   public int cachedC;
   public int cachedD;


   @Override
   public final synchronized void onAdRequest(SignalListener signalsDataList) {

         if ((Boolean)AdConfigKeys.get(AdConfigKeys.adSizeTracking)) {
            try {
               com.google.android.gms.ads.AdSize adResponse = (com.google.android.gms.ads.AdSize)signalsDataList.payload.content;
               this.cachedC = adResponse.getWidth();
               this.cachedD = adResponse.getHeight();
            }
            catch (NullPointerException e) {
               return;
            }

         }
   }

   @Override
   public final void onAdShown(NonagonRequestParcel advertisingIdsSignal) {
   }
}
