package unnamed;

import android.os.Handler;
import android.widget.FrameLayout;

/**
 * Lifecycle observer with three behaviours chosen by kind. The two-argument constructor means kind
 * 0, with the view holder as first.
 */
public final class LifecycleCallbackObserver implements q57 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LifecycleCallbackObserver(BaseFragmentStateAdapter baseFragmentStateAdapter, WidgetViewHolder widgetViewHolder) {
        this.kind = 0;
        this.second = baseFragmentStateAdapter;
        this.first = widgetViewHolder;
    }

    public LifecycleCallbackObserver(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void v(v57 owner, LifecycleEvent event) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                WidgetViewHolder viewHolder = (WidgetViewHolder) first;
                BaseFragmentStateAdapter adapter = (BaseFragmentStateAdapter) second;
                if (!com.et.reader.activities.R()) {
                    owner.getLifecycle().c(this);
                    // Binds only if the holder's view is still attached. Kind 0 reacts to any
                    // event.
                    if (((FrameLayout) viewHolder.itemView).isAttachedToWindow()) {
                        adapter.bindFragment(viewHolder);
                        break;
                    }
                }
                break;
            case 1:
                // Removes the pending runnable on ON_DESTROY so it cannot run afterwards. Other
                // events are ignored.
                if (event == LifecycleEvent.ON_DESTROY) {
                    ((Handler) first).removeCallbacks((MultiTaskRunnable2) second);
                    owner.getLifecycle().c(this);
                    return;
                }
                return;
            default:
                // Acts only on ON_START.
                if (event == LifecycleEvent.ON_START) {
                    ((l57) first).c(this);
                    ((s2b) second).a();
                }
                break;
        }
    }
}
