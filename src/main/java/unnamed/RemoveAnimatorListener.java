/*
 * Listens to a ViewPropertyAnimator running on a RecyclerView item. On cancel it puts the view's
 * translation back to zero on each axis whose delta is nonzero. On end it first detaches itself
 * from the animator, then reports the holder's removal to the RecyclerAnimator, drops the holder
 * from pendingRemovals and calls dispatchFinishedWhenDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class RemoveAnimatorListener extends AnimatorListenerAdapter {
   public final RecyclerAnimator adapter;
   public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
   public final int deltaX;
   public final View view;
   public final int deltaY;
   public final ViewPropertyAnimator animator;

   public RemoveAnimatorListener(RecyclerAnimator adapter, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animator) {
      this.adapter = adapter;
      this.holder = holder;
      this.deltaX = deltaX;
      this.view = view;
      this.deltaY = deltaY;
      this.animator = animator;
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      // Only an axis that moved is reset; a zero delta leaves that axis's translation as it was.
      if (this.deltaX != 0) {
         this.view.setTranslationX(0.0F);
      }

      if (this.deltaY != 0) {
         this.view.setTranslationY(0.0F);
      }

   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      // The view's ViewPropertyAnimator is reused for later animations, so the listener is cleared
      // to keep this one from firing on them.
      this.animator.setListener(null);
      RecyclerAnimator animatorOwner = this.adapter;
      androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.holder;
      animatorOwner.dispatchRemoveFinished(viewHolder);
      // The holder leaves pendingRemovals before dispatchFinishedWhenDone runs, so that call no
      // longer counts this removal.
      animatorOwner.pendingRemovals.remove(viewHolder);
      animatorOwner.dispatchFinishedWhenDone();
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      this.adapter.getClass();
   }
}
