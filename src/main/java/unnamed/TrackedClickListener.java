/*
 * Click listener that runs a wrapped listener and then reports the click with its EventBinding,
 * guarded by CrashShield. Root and target views are held through WeakReference; once either has
 * been collected, only the wrapped listener runs.
 */
package unnamed;

import com.facebook.appevents.codeless.internal.EventBinding;

import android.view.View;

import java.lang.ref.WeakReference;

public final class TrackedClickListener implements View.OnClickListener {
    public WeakReference viewRef1;
    public WeakReference viewRef2;
    public EventBinding trackingData;
    public View.OnClickListener delegate;
    public boolean enabled;

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void onClick(View view) {
        // An object CrashShield has disabled does nothing on click, not even the wrapped listener.
        if (!CrashShield.disabledObjects.contains(this)) {
            try {
                View.OnClickListener onClickListener = this.delegate;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                View rootView = (View) this.viewRef1.get();
                View targetView = (View) this.viewRef2.get();
                if (rootView != null && targetView != null) {
                    EventBinding binding = this.trackingData;
                    binding.getClass();
                    ObjectPool.processClick(binding, rootView, targetView);
                }
            } catch (Throwable th) {
                CrashShield.handleThrowable(this, th);
            }
        }
    }
}
