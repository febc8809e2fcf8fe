/*
 * Data binding for a LinearLayout that holds a RecyclerView, driving the list's visibility from
 * one Boolean variable. setVisible marks dirty bit 1 and requests a rebind, while invalidateAll
 * marks bit 2. executeBindings applies the visibility whenever either bit is set.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListVisibilityBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ListVisibilityBinding(View view) {
        super(null, view, 0);
        Object[] os = ViewDataBinding.mapBindings(null, view, 2, null, null);
        this.container = (LinearLayout) os[0];
        this.recyclerView = (RecyclerView) os[1];
        // The -1 here is replaced by 2 in invalidateAll below, so the first binding pass always
        // sets the list's visibility.
        this.dirtyFlags = -1L;
        container.setTag(null);
        recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The snapshot and the clear happen together under the lock, so a setVisible that races
        // with binding keeps its bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean visible = this.visible;

        long mask = flags & 3L;
        int visibility = 0;
        if (mask != 0L) {
            // A null visible unboxes to false rather than throwing.
            boolean isVisible = ViewDataBinding.safeUnbox(visible);
            if (mask != 0L) {
                flags |= isVisible ? 8L : 4L;
            }
            visibility = isVisible ? 8 : 0;
        }
        if ((flags & 3L) != 0L) {
            recyclerView.setVisibility(visibility);
        }
    }

    public final LinearLayout container;

    public Boolean visible;

    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 290 is the same id that setVisible notifies. Other ids return false and leave the
        // binding untouched.
        if (290 == variableId) {
            setVisible((Boolean) value);
            return true;
        }
        return false;
    }
}
