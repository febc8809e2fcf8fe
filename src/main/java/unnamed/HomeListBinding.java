/*
 * Data binding for a home list layout. The constructor maps five binding slots from the root,
 * wraps the included error view as a child binding, and keeps dirtiness in pendingFlags.
 * invalidateAll sets the value 2, and a change reported for field 0 sets bit 0. executeBindings
 * clears the flags and only executes the child binding. hasPendingBindings reports true if this
 * binding or the child is dirty, and setVariable accepts every variable without storing it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class HomeListBinding
        extends DataBindingBase2 {
    public final ForYouItemBinding errorViewBinding;
    public long pendingFlags;
    /**
     * Declares that the view in slot 0 holds one include, which is bound into slot 1 from the
     * home_items_error_view_2 layout.
     */
    public static final IncludedLayoutTable INCLUDES = new IncludedLayoutTable(5);
    public static final SparseIntArray VIEW_IDS;

    static {
        String[] includeLayouts = new String[]{"home_items_error_view_2"};
        INCLUDES.setIncludes(0, new int[]{1}, includeLayouts, new int[]{R.layout.home_items_error_view_2});
        // Views found by id fill slots 2 to 4, matching the casts in the constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tr_home_listview, 2);
        VIEW_IDS.put(R.id.view_all, 3);
        VIEW_IDS.put(R.id.progressBar, 4);
    }

    public HomeListBinding(DataBindingComponent component, View root) {
        super(root, 1, component);
        // In the result, slot 0 is the root ConstraintLayout, slot 1 the included binding and
        // slots 2 to 4 the id-mapped views. The list, progress bar and view-all views are cast
        // here but not kept in fields.
        Object[] bindings = ViewDataBinding2.mapBindings(component, root, 5, INCLUDES, VIEW_IDS);
        ForYouItemBinding content0 = (ForYouItemBinding) bindings[1];
        ProgressBar progress = (ProgressBar) bindings[4];
        RecyclerView listView = (RecyclerView) bindings[2];
        MontserratSemiBoldTextView viewAll = (MontserratSemiBoldTextView) bindings[3];
        this.errorViewBinding = content0;
        // -1 sets every bit; invalidateAll at the end of the constructor then replaces it with 2.
        this.pendingFlags = -1;
        this.setContainedBinding(this.errorViewBinding);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only the flag reset is done under the lock; the child binding runs outside it.
        synchronized (this) {
            this.pendingFlags = 0;
        }
        ViewDataBinding2.executeBindingsOn(this.errorViewBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // A dirty child keeps this binding reporting pending work even after its own flags are
        // zero.
        if (this.errorViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing them, so any bit 0 set earlier is
            // replaced by the value 2.
            this.pendingFlags = 2;
        }
        this.errorViewBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int value) {
        // Only field 0 with change id 0 marks this binding dirty and returns true; every other
        // combination is ignored and returns false.
        if (index != 0) {
            return false;
        }
        object = (ForYouItemBinding) object;
        if (value != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        this.errorViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
