package unnamed;


public final class AdSizeListener implements AdEventListener2 {
   public int cachedC;
   public int cachedD;


   @Override
   public final synchronized void onAdRequest(SignalListener signalsDataList) {

         // Width and height are cached only while the size tracking flag is on.
         if ((Boolean)AdConfigKeys.get(AdConfigKeys.adSizeTracking)) {
            try {
               AdSizeInfo adResponse = (AdSizeInfo)signalsDataList.payload.content;
               this.cachedC = adResponse.width;
               this.cachedD = adResponse.height;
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
