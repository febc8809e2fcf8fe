/*
 * Loads an ad for each ad request signal that carries a URL, through a shared AdLoaderHelper;
 * shown-ad events are ignored.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;


public final class AdRequestListener implements AdEventListener2 {
   public final Context context;
   public final AdLoaderHelper adLoader;

   public AdRequestListener(final Context context, final AdLoaderHelper adLoader) {
      this.context = context;
      this.adLoader = adLoader;
   }

   @Override
   public final void onAdRequest(SignalListener signal) {
      AdSignalPayload payload = (AdSignalPayload) signal.request.payload;
      // A null or empty URL drops the request and nothing is loaded.
      if (!TextUtils.isEmpty(payload.url)) {
         AdLoaderHelper loader = this.adLoader;
         Context loaderContext = this.context;
         TypedFlag flag = AdFlags.REQUEST_CHECK;
         // The REQUEST_CHECK flag, the loader being enabled and device support must all hold
         // before the lock is taken; the load below runs either way.
         if ((Boolean) AdConfigKeys.get(flag) && loader.isEnabled(loaderContext) && AdLoaderHelper.isSupported(loaderContext)) {
            // Only acquires and releases the loader's lock.
            synchronized (loader.lock) {
            }
         }
         // The payload is read again from the signal, and the URL is passed with an empty string
         // and null.
         this.adLoader.loadAd(this.context, "", ((AdSignalPayload) signal.request.payload).url, null);
      }

   }

   @Override
   public final void onAdShown(NonagonRequestParcel request) {
   }
}
