/*
 * Data-binding class for a list row with initials, name, position, a barrier and a divider. It has
 * no bound variables, so binding only tracks whether a pass is pending. invalidateAll sets
 * mDirtyFlags to 1 and requests a rebind, hasPendingBindings reports any non-zero value, and
 * executeBindings simply clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class LeaderItemBinding extends LeaderItemBindingBase
{
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.initials, 1);
        LeaderItemBinding.VIEW_IDS.put(R.id.leader_name, 2);
        LeaderItemBinding.VIEW_IDS.put(R.id.leader_position, 3);
        LeaderItemBinding.VIEW_IDS.put(R.id.barrier, 4);
        LeaderItemBinding.VIEW_IDS.put(R.id.divider_view, 5);
    }
    
    public LeaderItemBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, LeaderItemBinding.VIEW_IDS));
    }

    private LeaderItemBinding(final View view, Object[] mapBindings) {
        // The superclass receives the divider (slot 5), initials (1), name (2) and position (3);
        // the barrier in slot 4 is only looked up here.
        super(null, view, (View)mapBindings[5], (MontserratRegularTextView)mapBindings[1], (FaustinaSemiBoldTextView)mapBindings[2],
                (MontserratRegularTextView)mapBindings[3]);
        final Barrier barrier = (Barrier)mapBindings[4];
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Any variable id is reported as accepted and then ignored, and onFieldChange never marks
        // anything dirty.
        return true;
    }
}
