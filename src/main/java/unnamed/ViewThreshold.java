package unnamed;

import android.view.View;

/**
 * Per-view entry of the visibility check: the tracked view and the share of it (in percent) that
 * must be on screen before it counts as seen. CustomTabLauncher.trackViewVisibility fills it and
 * the posted check (MultiTaskRunnable2) reads it.
 */
public final class ViewThreshold {
    public View view;
    public int minVisiblePercent;
}
