/*
 * Video-cache handler that never caches. handleUrl only registers itself with the view under a key
 * derived from the URL, logs a warning, posts a "noop" event and reports false.
 */
package unnamed;

import android.util.Log;

public final class NoopVideoCache extends AdLoaderBase {
   public NoopVideoCache(AdWebView webView) {
      super(webView);
   }

   @Override
   public final void initialize() {
   }

   @Override
   public final boolean handleUrl(String url) {
      String key = com.google.android.gms.ads.internal.util.client.zzf.zzf(url);
      AdWebView webView = (AdWebView)this.viewRef.get();
      // Registration is skipped when the view is gone or no key was derived, but the log and the
      // event still happen.
      if (webView != null && key != null) {
         webView.registerCache(key, this);
      }

      Log.w("Ads", "VideoStreamNoopCache is doing nothing.");
      this.postEvent(url, key, "noop", "Noop cache is a noop.");
      return false;
   }
}
