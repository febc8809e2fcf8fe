/*
 * Data-binding class for a bottom sheet layout. The public constructor has
 * ViewDataBinding2.mapBindings gather four views, the root plus the three IDs in sViewsWithIds,
 * and the private constructor casts each one by its slot. Because no variables are declared,
 * executeBindings only clears the dirty flag that invalidateAll sets, and setVariable accepts any
 * id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class BottomSheetBinding extends DataBindingBase2 {
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView closeButton;
    public final MontserratSemiBoldTextView ctaView;
    public long mDirtyFlags;

    static {
        // Maps view IDs to slots in the array that mapBindings returns. Slot 0 is taken by the
        // root, which has no entry here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sheet_close, 1);
        sViewsWithIds.put(R.id.sheet_title, 2);
        sViewsWithIds.put(R.id.sheet_cta, 3);
    }

    public BottomSheetBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding2.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private BottomSheetBinding(DataBindingComponent component, View view, Object[] mapBindings) {
        super(view, 0, component);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[1];
        MontserratSemiBoldTextView montserratSemiBoldTextView = (MontserratSemiBoldTextView) mapBindings[3];
        // The cast checks the title view's type, but the view is stored in no field.
        FaustinaBoldTextView faustinaBoldTextView = (FaustinaBoldTextView) mapBindings[2];
        this.closeButton = appCompatImageView;
        this.ctaView = montserratSemiBoldTextView;
        // -1 marks every bit dirty until invalidateAll sets the flag to 1.
        this.mDirtyFlags = -1L;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            // Any nonzero value means executeBindings has not run since the last invalidation.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id although nothing is stored.
        return true;
    }
}
