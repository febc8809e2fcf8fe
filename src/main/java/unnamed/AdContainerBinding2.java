/*
 * Data binding for a layout whose root LinearLayout holds one LinearLayout ad slot. The
 * constructor maps both views, marks the binding dirty and asks for a rebind. executeBindings then
 * only clears the dirty flag, because the layout binds no variables or expressions.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class AdContainerBinding2 extends DataBindingBase2 {
    public final LinearLayout adContainer;
    public final LinearLayout rootLayout;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The ad container found by this id lands at index 1 of the mapBindings array. The root
        // view is read from index 0.
        viewIdMap.put(R.id.ad_container, 1);
    }

    public AdContainerBinding2(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        Object[] stringResBinding = ViewDataBinding2.mapBindings(dataBindingComponent, view, 2, null, viewIdMap);
        LinearLayout linearLayout = (LinearLayout) stringResBinding[1];
        LinearLayout linearLayout2 = (LinearLayout) stringResBinding[0];
        this.adContainer = linearLayout;
        this.rootLayout = linearLayout2;
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending, including the -1 the constructor sets before
            // invalidateAll replaces it with 1.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is accepted and dropped, since the layout has nothing to bind it to.
        return true;
    }
}
