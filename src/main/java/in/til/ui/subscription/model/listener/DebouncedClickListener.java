/*
 * Base click listener that passes a click on to the subclass's onSingleClick only when more than
 * 500 ms of uptime separate it from the click before.
 */
package in.til.ui.subscription.model.listener;

import android.os.SystemClock;
import android.view.View;

import org.jetbrains.annotations.NotNull;

// Ignores a click that follows the previous one within MIN_CLICK_INTERVAL milliseconds
public abstract class DebouncedClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 500L;
    @NotNull
    public static final ClickListenerCompanion Companion;
    /**
     * Starts at 0, so the first click passes whenever uptime since boot is above 500 ms.
     */
    private long mLastClickTime;

    @Override
    public final void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        long elapsedRealtime = now - this.mLastClickTime;
        // The time is stored even for a dropped click, so taps every 300 ms are all dropped after
        // the first: each gap is measured from the last click, not the last accepted one.
        this.mLastClickTime = now;
        if (elapsedRealtime <= MIN_CLICK_INTERVAL) {
            return;
        }
        this.onSingleClick(view);
    }

    public abstract void onSingleClick(View view);

    static {
        Companion = new ClickListenerCompanion();
    }
}
