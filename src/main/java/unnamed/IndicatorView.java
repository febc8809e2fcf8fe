package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * Holder for the progress-indicator state that DrawableTintHelper types 0 and 1 read (material's
 * BaseProgressIndicator keeps these private): the progress stored while indeterminate, and the
 * visibility to apply once a hide animation ends unless the hide was suppressed.
 */
public abstract class IndicatorView extends ProgressBar {
    public int storedProgress;
    public boolean storedProgressAnimated;
    public boolean hideSuppressed;
    public int visibilityAfterHide;

    public IndicatorView(Context context) {
        super(context);
    }

    /** Shows progress again after indeterminate mode, animated when requested. */
    public void restoreProgress(int progress, boolean animated) {
        setProgress(progress, animated);
    }
}
