/*
 * Binds a layout that holds a TabLayout and a ViewPager and has no bound variables. The static
 * table maps the two view ids to slots 1 and 2 of the bindings array, and those views are handed
 * to the superclass. The single dirty bit 1 only records that a first pass is pending;
 * executeBindings clears it and updates no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public final class TabsBinding2 extends TabViewPagerBinding {

    /**
     * Filled in the static block at the end of the class; mapBindings reads it to place each view
     * by its id.
     */
    public static final android.util.SparseIntArray VIEW_ID_TO_INDEX = new android.util.SparseIntArray();
    public long dirtyFlags;

    public TabsBinding2(final DataBindingComponent bindingComponent, final View view) {
        // Three slots are requested: the root at 0, the tab layout at 1 and the view pager at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, VIEW_ID_TO_INDEX));
    }

    private TabsBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        // All bits start set until invalidateAll below narrows them to bit 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int index, final Object value, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int index, final Object value) {
        // Accepts every id without storing anything, because the layout has no variables to set.
        return true;
    }

    static {
        VIEW_ID_TO_INDEX.put(R.id.tab_layout, 1);
        VIEW_ID_TO_INDEX.put(R.id.view_pager, 2);
    }
}
