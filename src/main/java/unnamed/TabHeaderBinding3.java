/*
 * Data binding for a header layout with a tab layout, a border view and a view pager. It has no
 * variables, so executing bindings only clears the dirty flags. The constructor maps the views,
 * keeps the border, tags the root and invalidates to request a first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public final class TabHeaderBinding3 extends DataBindingBase2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending. The constructor starts it at -1, and
     * invalidateAll then sets it to 1.
     */
    public long dirtyFlags;


    public final View border;


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (TabHeaderBinding3.this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and the value is ignored, since this layout binds no
        // variables.
        return true;
    }

    static {
        // Slots 1 to 3 of the mapped array hold these views, and slot 0 holds the root layout.
        VIEW_IDS.put(R.id.tab_layout, 1);
        VIEW_IDS.put(R.id.border, 2);
        VIEW_IDS.put(R.id.view_pager, 3);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TabHeaderBinding3(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Four slots are mapped: the root plus the three views listed in VIEW_IDS.
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 4, null, VIEW_IDS);
        View view = (View) bindings[2];
        TabLayout tabLayout = (TabLayout) bindings[1];
        ViewPager viewPager = (ViewPager) bindings[3];
        border = view;

        this.dirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);
        view = root;
        setRootTag(view);
        invalidateAll();
    }
}
