/*
 * Runs queued FrameTask work on the view's thread within each display frame's time budget.
 * Choreographer calls doFrame with the frame time, and while the dispatcher is active doFrame
 * posts this object to the view. run then executes tasks from the head of the queue until one
 * reports more work or the budget is spent, and it asks for another frame if work remains. The
 * frame interval is computed by the first instance and shared by all of them, and release stops
 * further frames and pending posts.
 */
package unnamed;

import android.view.Choreographer;
import android.view.Display;
import android.view.View;

public final class FrameDispatcher implements Lifecycle2, Runnable, Choreographer.FrameCallback {
   public static long frameIntervalNanos;
   public final View view;
   public final GrowableArrayList callbacks;
   public final Choreographer choreographer;
   public boolean isActive;
   public boolean isRunning;
   public long lastFrameTimeNanos;

   public FrameDispatcher(View view) {
      this.view = view;
      this.callbacks = new GrowableArrayList(new FrameTask[16]);
      this.choreographer = Choreographer.getInstance();
      if (frameIntervalNanos == 0L) {
         Display display = this.view.getDisplay();
         float refreshRate = 60.0F;
         if (!this.view.isInEditMode() && display != null) {
            float displayRate = display.getRefreshRate();
            if (displayRate >= 30.0F) {
               refreshRate = displayRate;
            }
         }

         // Example: a 90 Hz display gives 1e9/90 ≈ 11,111,111 ns. Edit mode, a null display or a
         // rate under 30 Hz falls back to 60 Hz, about 16,666,666 ns.
         frameIntervalNanos = (long)(1.0E9F / refreshRate);
      }

   }

   @Override
   public final void start() {
      this.isActive = true;
   }

   @Override
   public final void stop() {
   }

   @Override
   public final void release() {
      this.isActive = false;
      this.view.removeCallbacks((Runnable)this);
      this.choreographer.removeFrameCallback((Choreographer.FrameCallback)this);
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      if (this.isActive) {
         this.lastFrameTimeNanos = frameTimeNanos;
         this.view.post((Runnable)this);
      }

   }

   @Override
   public final void run() {
      if (this.callbacks.size == 0 || !this.isRunning || !this.isActive || this.view.getWindowVisibility() != 0) {
         this.isRunning = false;
         return;
      }

      Buffer3 frameScope = new Buffer3();
      frameScope.deadlineNanos = this.lastFrameTimeNanos + frameIntervalNanos;

      // run tasks until one still has work left or the frame time is used up
      boolean hasPendingWork = false;
      while (this.callbacks.size != 0 && !hasPendingWork) {
         // A task returning false is finished and removed; a true result, or no time left, stops
         // the loop and keeps that task at the head.
         if (frameScope.remainingNanos() > 0L && !((FrameTask)this.callbacks.array[0]).execute(frameScope)) {
            this.callbacks.removeAt(0);
         } else {
            hasPendingWork = true;
         }
      }

      if (hasPendingWork) {
         this.choreographer.postFrameCallback((Choreographer.FrameCallback)this);
         return;
      }

      this.isRunning = false;
   }
}
