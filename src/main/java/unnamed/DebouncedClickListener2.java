package unnamed;

import android.view.View;

public abstract class DebouncedClickListener2 implements View.OnClickListener {
    public static boolean enabled;
    public static final ImpressionRunnable resetRunnable;

    static {
        DebouncedClickListener2.enabled = true;
        resetRunnable = new ImpressionRunnable(4);
    }

    @Override
    public final void onClick(final View view) {
        // The flag is shared by all instances; clicks are ignored while it is cleared
        if (DebouncedClickListener2.enabled) {
            // Cleared before the handler runs, so clicks arriving during it are dropped until
            // resetRunnable, posted to the view's queue, runs.
            DebouncedClickListener2.enabled = false;
            view.post(DebouncedClickListener2.resetRunnable);
            this.onThrottledClick();
        }
    }

    public abstract void onThrottledClick();
}
