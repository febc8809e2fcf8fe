/*
 * A single lifecycle observer whose reaction depends on kind. Kind 0 waits until the adapter's
 * fragment state is no longer saved. It then unregisters and replays the attach for a view holder
 * that is already on screen. Kind 1 removes a posted runnable from a handler when ON_DESTROY
 * arrives. Every other kind unregisters on ON_START and then calls a() on its second object. In
 * each case the observer removes itself once it has acted, so the action runs at most once.
 */
package unnamed;

import android.os.Handler;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentViewHolder;
import android.widget.FrameLayout;

public final class LifecycleCallbackObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind 0. The holder is stored in first and the adapter in second, the reverse of the
     * argument order, which matches the casts in onStateChanged.
     */
    public LifecycleCallbackObserver(BaseFragmentStateAdapter baseFragmentStateAdapter, FragmentViewHolder widgetViewHolder) {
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
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                FragmentViewHolder viewHolder = (FragmentViewHolder) first;
                BaseFragmentStateAdapter adapter = (BaseFragmentStateAdapter) second;
                // While the fragment state is saved, the observer stays registered and checks
                // again on the next event.
                if (!adapter.isFragmentStateSaved()) {
                    owner.getLifecycle().removeObserver(this);
                    // If the item view is not attached, the observer still unregisters but skips
                    // the attach callback.
                    if (((FrameLayout) viewHolder.itemView).isAttachedToWindow()) {
                        adapter.onViewAttachedToWindow(viewHolder);
                        break;
                    }
                }
                break;
            case 1:
                // Other events are ignored, and the observer stays registered until destroy.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((Handler) first).removeCallbacks((MultiTaskRunnable2) second);
                    owner.getLifecycle().removeObserver(this);
                    return;
                }
                return;
            default:
                // It unregisters from the stored lifecycle, not from owner's, before running the
                // action.
                if (event == Lifecycle.Event.ON_START) {
                    ((Lifecycle) first).removeObserver(this);
                    ((s2b) second).a();
                }
                break;
        }
    }
}
