package unnamed;

import android.os.SystemClock;
import android.view.View;

import org.jetbrains.annotations.NotNull;

/*
 * A click listener that ignores a click arriving within 500 ms of the previous one.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    public static final int $stable = 8;
    private static final long MIN_CLICK_INTERVAL = 500L;
    @NotNull
    public static final DebounceCompanion Companion = new DebounceCompanion();
    private long mLastClickTime;

    @Override
    public final void onClick(@NotNull View v) {
        v.getClass();
        long uptimeMillis = SystemClock.uptimeMillis();
        // The time is stored even for ignored clicks, so taps every 400 ms keep being suppressed.
        // Uptime does not jump with wall-clock changes.
        long j = uptimeMillis - this.mLastClickTime;
        this.mLastClickTime = uptimeMillis;
        // Clicks exactly 500 ms apart are ignored too. The first click passes once uptime exceeds
        // 500 ms, since mLastClickTime starts at 0.
        if (j <= MIN_CLICK_INTERVAL) {
            return;
        }
        onSingleClick(v);
    }

    public abstract void onSingleClick(@NotNull View view);

    /**
     * Companion holder; the interval constant lives on the outer class.
     */
    public static final class DebounceCompanion {
        private DebounceCompanion() {
        }
    }
}
