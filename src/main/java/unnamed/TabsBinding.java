/*
 * Binding for a layout with a TabLayout and a LinearLayout and no bindable variables. The
 * constructor maps the three views by id, keeps the tab and list views in fields and clears the
 * root's tag. The dirty flag only tracks whether a pass is pending: invalidateAll sets it to 1,
 * and executeBindings just resets it because there is nothing to write.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public final class TabsBinding extends DataBindingBase2 {
    /**
     * Maps view ids to binding slots: tabs to 1 and ll_list to 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout llList;
    public final TabLayout tabs;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.ll_list, 2);
    }

    public TabsBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        Object[] mapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds);
        LinearLayout linearLayout = (LinearLayout) mapBindings[2];
        this.llList = linearLayout;
        TabLayout tabLayout = (TabLayout) mapBindings[1];
        this.tabs = tabLayout;
        // invalidateAll replaces this -1 at once with 1.
        this.mDirtyFlags = -1;
        ((LinearLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    /**
     * Accepts every id and ignores the value.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
