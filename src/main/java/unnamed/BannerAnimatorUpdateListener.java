/*
 * Relays each animation frame to one of two static handlers on the banner controller, handing over
 * the stored controller, container view and expanding flag along with the animator so the handler
 * can read the current animated value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class BannerAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final DTBAdMRAIDBannerController controller;
   public final ViewGroup container;
   public final boolean expanding;
   public final int kind;

   public BannerAnimatorUpdateListener(DTBAdMRAIDBannerController controller, ViewGroup container, boolean expanding, int kind) {
      this.kind = kind;
      this.controller = controller;
      this.container = container;
      this.expanding = expanding;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int kind = this.kind;
      boolean expanding = this.expanding;
      ViewGroup container = this.container;
      DTBAdMRAIDBannerController controller = this.controller;
      // Kind 0 goes to l; every other kind value, negative ones included, falls through to s.
      switch(kind) {
      case 0:
         DTBAdMRAIDBannerController.l(controller, container, expanding, animator);
         break;
      default:
         DTBAdMRAIDBannerController.s(controller, container, expanding, animator);
      }

   }
}
