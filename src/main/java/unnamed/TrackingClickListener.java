/*
 * Click listener that runs a wrapped listener and then logs a codeless app event for the tracked
 * view pair, with all its work guarded by the Facebook SDK crash shield.
 */
package unnamed;

import com.facebook.appevents.codeless.internal.EventBinding;

import android.view.View;

import java.lang.ref.WeakReference;

public final class TrackingClickListener implements View.OnClickListener {
   // ids of views whose suggested-event listener is attached (read by SdkFeatureBridge)
   public static final java.util.HashSet attachedViewIds = new java.util.HashSet();
   public EventBinding viewTracker;
   public WeakReference secondViewRef;
   public WeakReference firstViewRef;
   public View.OnClickListener delegate;
   public boolean active;

   public final boolean isActive() {
      return this.active;
   }

   @Override
   public final void onClick(View view) {
      // If the crash shield has flagged this object, the whole click is ignored, including the
      // wrapped listener.
      if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
         try {
            view.getClass();
            if (this.delegate != null) {
               View.OnClickListener delegate = this.delegate;
               delegate.onClick(view);
            }

            // The views are held weakly; once either is collected, clicks still reach the wrapped
            // listener but no event is logged.
            View firstView = (View) this.firstViewRef.get();
            View secondView = (View) this.secondViewRef.get();
            if (firstView == null || secondView == null) {
               return;
            }

            EventBinding tracker = this.viewTracker;
            tracker.getClass();
            com.facebook.appevents.codeless.CodelessLoggingEventListener.logEvent$facebook_core_release(tracker, firstView, secondView);
         } catch (Throwable e) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, this);
         }
      }
   }
}
