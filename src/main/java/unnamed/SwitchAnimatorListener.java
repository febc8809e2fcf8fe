/*
 * Animator listener whose kind chooses what it does to a shared CarouselAnimator. Kind 1 reacts to
 * the animation's end by finishing the animator and telling the tint helper about its drawable.
 * Kind 0 reacts to each repeat by advancing the carousel index. Every other callback and kind only
 * calls the superclass.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
   public final int kind;
   public final CarouselAnimator carouselAnimator;

   public SwitchAnimatorListener(CarouselAnimator carouselAnimator, int kind) {
      super();
      this.kind = kind;
      this.carouselAnimator = carouselAnimator;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      switch (kind) {
         case 1:
            super.onAnimationEnd(animation);
            CarouselAnimator carouselAnimator = this.carouselAnimator;
            carouselAnimator.finish();
            if (carouselAnimator.tintHelper != null) {
               // The tint helper is optional and, when present, is notified only after finish()
               // has run. The drawable must be an IndeterminateProgressDrawable for the cast to
               // succeed.
               carouselAnimator.tintHelper.onDrawableChanged((IndeterminateProgressDrawable)carouselAnimator.drawable);
            }
            break;
         default:
            super.onAnimationEnd(animation);
      }
   }

   @Override
   public void onAnimationRepeat(Animator animation) {
      switch (kind) {
         case 0:
            super.onAnimationRepeat(animation);
            CarouselAnimator inst = this.carouselAnimator;
            // The index wraps around the item count; with three items, index 2 advances to 0.
            // pending marks that a switch is waiting to be applied.
            inst.index = (inst.index + 1) % inst.config.items.length;
            inst.pending = true;
            break;
         default:
            super.onAnimationRepeat(animation);
      }

   }
}
