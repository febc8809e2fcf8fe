/*
 * Data binding for a layout whose only bound view is a RecyclerView. Each of the five setters
 * stores its value, sets its own bit in dirtyFlags under the lock, notifies its property id and
 * requests a rebind; setVariable routes those same ids to the setters. executeBindings later takes
 * and clears the flags. When any flag is set, it replaces the adapter with a new
 * ContentListAdapter built from all five values.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Map;

public final class TimerRecyclerViewBinding extends DataBindingBase {

    public final RecyclerView recyclerView;
    public ArrayList mPrimaryItems;
    public ArrayList mSecondaryItems;
    public ArticleShowPaywallHandler mViewModel;
    public Map mHeaders;
    public Integer mSelectedIndex;
    /**
     * Bits: 1 headers, 2 view model, 4 selected index, 8 primary items, 16 secondary items, 32
     * full rebind. The field is read and written under this object's lock.
     */
    public long dirtyFlags;

    public TimerRecyclerViewBinding(DataBindingComponent component, View root) {
        super(root, 0, component);
        // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the
        // RecyclerView.
        Object[] bindings = DataBindingBase.mapBindings(component, root, 2, null, null);

        this.recyclerView = (RecyclerView) bindings[1];

        // All bits set here are replaced by 32 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setViewModel(ArticleShowPaywallHandler object) {
        this.mViewModel = object;

        synchronized (this) {
            this.dirtyFlags |= 2;
        }

        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setter that runs during this pass marks
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Map headers = this.mHeaders;
        ArticleShowPaywallHandler viewModel = this.mViewModel;
        Integer selectedIndex = this.mSelectedIndex;
        ArrayList primaryItems = this.mPrimaryItems;
        ArrayList secondaryItems = this.mSecondaryItems;

        // Any of the six bits triggers a full rebuild. For example, after setHeaders and
        // setSelectedIndex the flags are 5, and 5 & 0x3f is nonzero. A new ContentListAdapter then
        // receives all five current values, not only the changed ones.
        long dirtyFlagLat6 = dirtyFlags & 0x3f;
        int selectedIndexUnboxed = dirtyFlagLat6 != 0 ? safeUnbox(selectedIndex) : 0;
        if (dirtyFlagLat6 != 0) {
            this.recyclerView.setAdapter(
                    new ContentListAdapter(primaryItems, viewModel, headers, secondaryItems, selectedIndexUnboxed));
        }
    }

    public void setHeaders(Map object) {
        this.mHeaders = object;

        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(195);
        super.requestRebind();
    }

    public void setSelectedIndex(Integer object) {
        this.mSelectedIndex = object;

        synchronized (this) {
            this.dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(460);
        super.requestRebind();
    }

    public void setPrimaryItems(ArrayList object) {
        this.mPrimaryItems = object;

        synchronized (this) {
            this.dirtyFlags |= 8;
        }

        this.notifyPropertyChanged(489);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void setSecondaryItems(ArrayList object) {
        this.mSecondaryItems = object;

        synchronized (this) {
            this.dirtyFlags |= 16;
        }

        this.notifyPropertyChanged(745);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced by 32, which the mask in
            // executeBindings still counts.
            this.dirtyFlags = 32;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int intVar) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int index, Object object) {
        // Each property id goes to the setter that notifies with that same id. An unknown id
        // returns false and changes nothing.
        boolean isFound = true;
        if (195 == index) {
            this.setHeaders((Map) object);
        } else if (66 == index) {
            this.setViewModel((ArticleShowPaywallHandler) object);
        } else if (460 == index) {
            this.setSelectedIndex((Integer) object);
        } else if (489 == index) {
            this.setPrimaryItems((ArrayList) object);
        } else if (745 == index) {
            this.setSecondaryItems((ArrayList) object);
        } else {
            isFound = false;
        }

        return isFound;
    }
}
