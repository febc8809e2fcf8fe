/*
 * Binds a fixed layout with an image, a no-recommendation text and a change-filter text, and it
 * has no bound variables. executeBindings only clears the pending flag, and setVariable reports
 * success for any id without storing anything. Only the change-filter text view is kept as a
 * field; the other views are looked up once in the constructor and then dropped.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class ChangeFilterBinding extends DataBindingBase2 {
    /**
     * Maps layout ids to slots in the array that mapBindings returns; slot 0 is the root layout,
     * so the size of 4 covers slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public final MontserratBoldTextView changeFilterTV;

    /**
     * A non-zero value means a rebind is pending; hasPendingBindings reads it under the same lock
     * that executeBindings and invalidateAll use.
     */
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.no_recommendation, 2);
        sViewsWithIds.put(R.id.changeFilterTV, 3);
    }

    public ChangeFilterBinding(DataBindingComponent component, View root) {
        super(root, 0, component);
        Object[] objs = mapBindings(component, root, 4, null, sViewsWithIds);
        this.changeFilterTV = (MontserratBoldTextView) objs[3];
        AppCompatImageView image = (AppCompatImageView) objs[1];
        MontserratRegularTextView noRecommendation = (MontserratRegularTextView) objs[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
        // -1 is set first, but invalidateAll below immediately replaces it with 1.
        this.mDirtyFlags = -1;
        constraintLayout.setTag(null);
        setRootTag(root);
        // Marks the single pending bit and requests a rebind, so executeBindings runs once before
        // the first frame.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if ((this.mDirtyFlags != 0)) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, final Object val) {
        // Returns true for every id, so callers see any variable as accepted even though nothing
        // is kept.
        return true;
    }
}
