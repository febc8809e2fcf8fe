/*
 * A data binding for a layout built around one LinearLayout. It has no variables: setVariable
 * accepts any id and field changes are ignored, so the only state is the dirty-flag word. The
 * constructor maps one view, clears the layout's tag and then calls invalidateAll, which sets the
 * flag and requests a rebind. executeBindings only clears the flag.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class ActivityBinding extends LinearContainerBinding{

    public long dirtyFlags = -1L;

    public ActivityBinding(DataBindingComponent dataBindingComponent, View view) {
        // One binding slot is mapped from the view, and slot 0 is the LinearLayout handed to the
        // parent.
        super(dataBindingComponent, view, (LinearLayout)ViewDataBinding2.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
