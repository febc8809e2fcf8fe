/*
 * Tracks whether the app is in the foreground from activity start and stop callbacks and reports
 * changes through one of two channels chosen by type. With type 0 a change goes to
 * onForegroundChanged and an OnToggleListener; any other type uses onBackgroundChanged and a
 * BackgroundListener, with checkForeground or checkForegroundAlt as the matching fallback test.
 * The foreground field holds the last known state, and the started flag gates delivery: the state
 * is still tracked while it is false, but no hook or listener runs. The remaining lifecycle
 * callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ForegroundTracker2 implements Application.ActivityLifecycleCallbacks {
   public boolean started;
   public boolean foreground;
   /**
    * Cast to OnToggleListener when type is 0 and to BackgroundListener otherwise, so the object
    * must match the type; null skips the listener call.
    */
   public Object listener;
   public final int type;

   public ForegroundTracker2(int type) {
      this.type = type;
   }

   private final void onCreated(Activity activity, Bundle bundle) {
   }

   private final void onStateSaved(Activity activity, Bundle bundle) {
   }

   private final void onStopped(Activity activity) {
   }

   private final void onPaused(Activity activity) {
   }

   private final void onSnapshot(Activity activity, Bundle bundle) {
   }

   private final void onResumed(Activity activity) {
   }

   private final void onDestroyed(Activity activity) {
   }

   private final void onTeardown(Activity activity) {
   }

   private final void onStarted(Activity activity) {
   }

   private final void onStateRestored(Activity activity, Bundle bundle) {
   }

   public void onForegroundChanged(boolean inForeground) {
   }

   /**
    * Consulted only on stop, when process importance is not 100; returning true keeps the app
    * counted as foreground.
    */
   public boolean checkForeground() {
      return false;
   }

   public void onBackgroundChanged(boolean inForeground) {
   }

   /**
    * Same role as checkForeground, for types other than 0.
    */
   public boolean checkForegroundAlt() {
      return false;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      int type = this.type;
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      int type = this.type;
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      int type = this.type;
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      int type = this.type;
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      int type = this.type;
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      switch(this.type) {
      case 0:
         // Only a false-to-true change notifies, so a second activity starting while already in
         // the foreground fires nothing.
         if (!this.foreground) {
            this.foreground = true;
            if (this.started) {
               this.onForegroundChanged(true);
               OnToggleListener toggleListener = (OnToggleListener)this.listener;
               if (toggleListener != null) {
                  toggleListener.onToggle(true);
               }
            }
         }
         break;
      default:
         if (!this.foreground) {
            this.foreground = true;
            if (this.started) {
               this.onBackgroundChanged(true);
               BackgroundListener backgroundListener = (BackgroundListener)this.listener;
               if (backgroundListener != null) {
                  backgroundListener.onBackgroundChanged(true);
               }
            }
         }
      }

   }

   @Override
   public final void onActivityStopped(Activity activity) {
      int type = this.type;
      boolean inForeground = true;
      ActivityManager.RunningAppProcessInfo info;
      switch(type) {
      case 0:
         info = new ActivityManager.RunningAppProcessInfo();
         // getMyMemoryState fills info with this process's importance; the app counts as
         // foreground if it is 100 or the fallback check says so.
         ActivityManager.getMyMemoryState(info);
         // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
         if (info.importance != 100 && !this.checkForeground()) {
            inForeground = false;
         }

         // Example: foreground true, importance not 100 and checkForeground false give
         // inForeground false, so the state flips and, if started, onForegroundChanged(false) and
         // onToggle(false) run.
         if (this.foreground != inForeground) {
            this.foreground = inForeground;
            if (this.started) {
               this.onForegroundChanged(inForeground);
               OnToggleListener toggleListener = (OnToggleListener)this.listener;
               if (toggleListener != null) {
                  toggleListener.onToggle(inForeground);
               }
            }
         }
         break;
      default:
         info = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(info);
         if (info.importance != 100 && !this.checkForegroundAlt()) {
            inForeground = false;
         }

         if (this.foreground != inForeground) {
            this.foreground = inForeground;
            if (this.started) {
               this.onBackgroundChanged(inForeground);
               BackgroundListener backgroundListener = (BackgroundListener)this.listener;
               if (backgroundListener != null) {
                  backgroundListener.onBackgroundChanged(inForeground);
               }
            }
         }
      }

   }
}
