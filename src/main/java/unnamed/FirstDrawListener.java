package unnamed;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
   public final AppStartTrace appStartTrace;

   public FirstDrawListener(AppStartTrace appStartTrace) {
      this.appStartTrace = appStartTrace;
   }

   @Override
   public final void onDraw() {
      AppStartTrace trace = this.appStartTrace;
      ++trace.t;
   }
}
