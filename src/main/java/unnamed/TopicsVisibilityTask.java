/*
 * Toggles a visibility flag on the TopicsFragment binding. Mode 0 shows it and attaches a click
 * listener. It then posts a mode 1 copy of this task on the main looper after AppConfig's hide
 * delay, and marks the fragment as shown. Any other mode hides it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.et.reader.myet.view.fragments.TopicsFragment;

public final class TopicsVisibilityTask implements Runnable {
    public final int mode;
    public final TopicsFragment fragment;

    public TopicsVisibilityTask(TopicsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TopicsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                fragment.getBinding().setIsVisible(Boolean.TRUE);
                fragment.getBinding().actionView.setOnClickListener(new TopicsClickListener(fragment, 0));
                // Schedule the hiding task.
                new Handler(Looper.getMainLooper()).postDelayed(new TopicsVisibilityTask(fragment, 1), AppConfig.instance.getHideDelay());
                fragment.wasShown = true;
                return;
            default:
                // Every mode other than 0, including the scheduled 1, only hides and schedules
                // nothing further.
                fragment.getBinding().setIsVisible(Boolean.FALSE);
                return;
        }
    }
}
