/*
 * Holds one pending RecyclerView scroll, and through the same fields a pool of Allocation slots
 * trimmed by position. applyTo performs either a one-shot jump to the index held in length or a
 * smooth scroll. setPosition and trimBuffer treat position, bufferSize, duration and length as
 * pool bookkeeping.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class ScrollAction {
   public int position;
   public boolean pending;
   public int bufferSize;
   public int length;
   public int duration;
   public Object payload;

   public ScrollAction() {
      this.pending = true;
      this.bufferSize = 65536;
      this.length = 0;
      this.payload = new androidx.media3.exoplayer.upstream.Allocation[100];
   }

   /**
    * Leaves every field at its default: pending false, length 0 and payload null.
    */
   public ScrollAction(int i) {
   }

   public final void applyTo(RecyclerView view) {
      // A non-negative length is a jump target. Setting length to -1 consumes it so the jump runs
      // once, and it takes precedence over a pending smooth scroll.
      if (this.length >= 0) {
         int target = this.length;
         this.length = -1;
         view.scrollToPosition(target);
         this.pending = false;
      } else if (this.pending) {
         Interpolator interpolator = (Interpolator)this.payload;
         // An interpolator needs a positive duration, and without one the duration must still be
         // positive. Only a valid request scrolls by bufferSize horizontally and position
         // vertically and clears pending.
         if (interpolator != null && this.duration < 1) {
            ThrowHelper.throwIllegalStateMessage("If you provide an interpolator, you must set a positive duration");
         } else if (this.duration < 1) {
            ThrowHelper.throwIllegalStateMessage("Scroll duration must be a positive number");
         } else {
            view.smoothScrollBy(this.bufferSize, this.position, interpolator, this.duration);
            this.pending = false;
         }
      }
   }

   public final synchronized void setPosition(int position) {
      // Trimming runs only when the position moves backward.
      boolean shrunk = position < this.position;
      this.position = position;
      if (shrunk) {
         this.trimBuffer();
      }
   }

   // Releases the pooled segments beyond what the current position still needs.
   public synchronized void trimBuffer() {
      // Example: with ceilDivide giving 4 and duration 1, keep is 3. If length is 5, slots 3 and 4
      // are set to null and length becomes 3.
      int keep = Math.max(0, MathUtils.ceilDivide(this.position, this.bufferSize) - this.duration);
      int available = this.length;
      if (keep >= available) {
         return;
      }
      Arrays.fill((androidx.media3.exoplayer.upstream.Allocation[])this.payload, keep, available, null);
      this.length = keep;
   }
}
