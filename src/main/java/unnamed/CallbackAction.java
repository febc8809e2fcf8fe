/*
 * Completion callback that dispatches on kind: 0 forwards to the target's own onCompleted, any
 * other value treats the target as an ad web view and calls zzb on its overlay info.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzm;

public final class CallbackAction implements CompletionCallback3 {
   public final int kind;
   public final Object target;

   public CallbackAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onCompleted() {
      int kind = this.kind;
      Object target = this.target;
      if(kind != 0) {
         AdWebView webView = (AdWebView)target;
         // A null web view or null overlay info makes the call a no-op.
         if(webView != null) {
            zzm overlay = webView.getOverlayInfo();
            if(overlay != null) {
               overlay.zzb();
            }
         }
      } else {
         ((CompletionTarget)target).onCompleted();
      }
   }
}
