/*
 * A posted task that does one of two jobs chosen by kind. Kind 3 reports a list item as bound and
 * visible once. Any other kind asks a keyboard guard to keep the focused view visible. The guard
 * constructor fixes kind to 4, while the general constructor takes any kind together with the
 * objects each job casts, so a mismatched pair fails with ClassCastException in run.
 */
package unnamed;

import androidx.media3.session.MediaSession;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.login.nativesso.fragments.SsoKeyboardVisibilityGuard;


import java.util.HashSet;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object view;
    public final Object payload;
    public final int position;

    public DispatchRunnable(SsoKeyboardVisibilityGuard guard,
                            EditText editText,
                            int expectedViewId,
                            View focusedView) {
        this.kind = 4;

        this.target = guard;
        this.payload = editText;
        this.position = expectedViewId;
        this.view = focusedView;
    }

    public DispatchRunnable(Object target, int position, Object payload, Object view, int kind) {
        this.kind = kind;

        this.target = target;
        this.position = position;
        this.payload = payload;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                MultiItemRecyclerView multiItemRecyclerView = (MultiItemRecyclerView) this.target;

                AdapterCallbacks weakReference = (AdapterCallbacks) this.payload;
                Object object1 = this.view;
                int index = this.position;

                HashSet<Integer> reportedIndices = multiItemRecyclerView.reportedIndices;
                // The pending entry for this index is dropped first, whether or not anything is
                // reported below.
                multiItemRecyclerView.pendingTasks.remove(Integer.valueOf(index));

                // A missing layout manager or an index already in reportedIndices ends the task,
                // so each index is reported at most once per set.
                if (multiItemRecyclerView.layoutManager != null && !reportedIndices.contains(index)) {
                    View view = multiItemRecyclerView.layoutManager.findViewByPosition(index);

                    if (view != null && multiItemRecyclerView.isViewVisible(view)) {
                        RecyclerView.ViewHolder holder = null;

                        if (multiItemRecyclerView.recyclerView != null) {
                            RecyclerView.ViewHolder viewHolder = multiItemRecyclerView.recyclerView.getChildViewHolder(view);
                            // This check handles a recycled view: if the holder now binds a
                            // different adapter position, for example 4 when index is 5, nothing
                            // is reported and 5 stays out of reportedIndices.
                            if (viewHolder.getBindingAdapterPosition() == index) {
                                holder = viewHolder;
                            }
                        }

                        if (holder != null) {
                            // The index is recorded before the callbacks run, and onViewBound is
                            // always called before onItemVisible with the same object and index.
                            reportedIndices.add(index);

                            weakReference.onViewBound(
                                    holder,
                                    object1,
                                    index
                            );
                            weakReference.onItemVisible(index, object1);
                        }
                    }
                }
                return;
            }

            default: {
                // The guard's posted focus check; the public entry schedules the same check.
                ((SsoKeyboardVisibilityGuard) this.target).ensureFocusedVisible();
                return;
            }
        }
    }
}
