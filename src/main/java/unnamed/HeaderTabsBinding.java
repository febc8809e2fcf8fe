/*
 * Data binding for a layout whose ConstraintLayout root holds a header text, two image views, a
 * tab layout and a view pager. The constructor maps the view tree into an array through
 * sViewsWithIds, keeps the typed children and marks the binding dirty. The layout has no
 * variables, so a binding pass only clears dirtyFlags, and every read or write of dirtyFlags takes
 * the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public final class HeaderTabsBinding extends DataBindingBase2 {
    /**
     * Maps view ids to slots 1 to 6 of the bindings array; slot 0 is always the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final MontserratSemiBoldTextView header;
    public final AppCompatImageView image;
    public final AppCompatImageView nextIcon;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.iv_next, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
    }

    public HeaderTabsBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Array size 7 covers the root at slot 0 plus the six registered ids.
        Object[] bindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 7, null, HeaderTabsBinding.sViewsWithIds);
        ConstraintLayout container = (ConstraintLayout)bindings[4];
        this.header = (MontserratSemiBoldTextView)bindings[1];
        this.image = (AppCompatImageView)bindings[3];
        this.nextIcon = (AppCompatImageView)bindings[2];
        this.tabLayout = (TabLayout)bindings[6];
        this.viewPager = (ViewPager)bindings[5];
        // Sets every bit dirty until invalidateAll replaces the value with the single flag 1 and
        // requests a rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // unnamed.DataBindingBase2
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags, so hasPendingBindings stays
            // false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override  // unnamed.DataBindingBase2
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // unnamed.DataBindingBase2
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // unnamed.DataBindingBase2
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    @Override  // unnamed.DataBindingBase2
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
