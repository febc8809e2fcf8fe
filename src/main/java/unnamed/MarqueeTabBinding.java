/*
 * Binds a layout holding a marquee title, a list and a tab strip. No variables are bound: the
 * binding only resolves the three views and tracks a one-bit dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.views.masterClass.VerticalMarqueeTextView;
import com.google.android.material.tabs.TabLayout;

public final class MarqueeTabBinding extends DataBindingBase2 {
    public long dirtyFlags;
    public final TabLayout tabLayout;
    public final VerticalMarqueeTextView marqueeTitleView;
    public final RecyclerView masterListView;
    /**
     * Maps view ids to slots in the array from mapBindings. Slot 0 is the root ConstraintLayout,
     * and slots 1 to 3 are the title, list and tabs.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.marquee_title_view, 1);
        viewIdMap.put(R.id.master_list_view, 2);
        viewIdMap.put(R.id.dots_tab_layout, 3);
    }

    public MarqueeTabBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // The array has four slots: the root plus the three mapped views.
        Object[] objects = DataBindingBase2.mapBindings(dataBindingComponent, view, 4, null, viewIdMap);
        TabLayout tabLayout = (TabLayout) objects[3];
        VerticalMarqueeTextView marqueeTitleView = (VerticalMarqueeTextView) objects[1];
        RecyclerView masterListView = (RecyclerView) objects[2];
        this.tabLayout = tabLayout;
        this.marqueeTitleView = marqueeTitleView;
        this.masterListView = masterListView;
        // invalidateAll at the end of the constructor replaces this with 1, so one rebind is
        // pending once construction finishes.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no bound values, so a rebind only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

}
