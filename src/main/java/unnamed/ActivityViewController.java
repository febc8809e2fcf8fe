package unnamed;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import android.view.View;

import com.et.reader.activities.ETActivity;

public final class ActivityViewController {
    public int state;
    public final ETActivity activity;
    public Tooltip subscription;
    public final c82 stateFlow;

    public ActivityViewController(ETActivity activity) {
        this.activity = activity;
        ViewState[] states = ViewState.$VALUES;
        this.state = -1;
        CoroutineDispatcher defaultScale = Dispatchers.getDefault();
        CoroutineDispatcher context = Dispatchers.getIO();
        stateFlow = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context.plus(kotlinx.coroutines.JobKt.Job(null)));
    }

    /**
     * True only when the banner exists, is VISIBLE and has a positive height; a visible view that
     * has not been laid out yet reports false.
     */
    public final boolean isBannerVisible() {
        ETActivity etActivity = this.activity;
        View view = etActivity.P0;
        if (view != null && view.getVisibility() == View.VISIBLE) {
            View view1 = etActivity.P0;
            view1.getClass();

            if (view1.getHeight() > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Dismisses any shown tooltip and drops the reference, so a second call does nothing.
     */
    public final void release() {
        Tooltip tooltip = subscription;
        if (tooltip != null) {
            tooltip.dismiss();
        }
        this.subscription = null;
        ViewState[] states = ViewState.$VALUES;
    }

    /**
     * A finishing activity already counts as inactive, before it is destroyed.
     */
    public final boolean isActivityActive() {
        ETActivity activity = this.activity;
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
