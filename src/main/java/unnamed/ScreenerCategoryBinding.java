/*
 * Binds one screener category row: setVariable under id 59 stores a ScreenerCategoryField and
 * marks it dirty, and executeBindings copies the field's display name onto the check box and its
 * selected data onto a text view. Bit 1 marks a new category and bit 2 a full rebind from
 * invalidateAll; both are tested through the same mask 3. The divider view is kept in dividerView.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.screener.model.ScreenerCategoryField;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ScreenerCategoryBinding extends DataBindingBase2 {

    @NonNull
    public final MaterialCheckBox filterCheckBox;

    @NonNull
    public final View dividerView;
    public ScreenerCategoryField category;
    /**
     * Starts at -1 in the constructor, which invalidateAll then replaces with 2;
     * hasPendingBindings returns false only once executeBindings has reset it to 0.
     */
    public long dirtyFlags;

    @NonNull
    public final MaterialTextView selectedDataView;

    @Override // unnamed.DataBindingBase2
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override // unnamed.DataBindingBase2
    public boolean onFieldChange(int n10, Object obj, int n11) {
        return false;
    }

    @Override // unnamed.DataBindingBase2
    public boolean setVariable(int n10, Object obj) {
        // Only id 59 is accepted and its value must be a ScreenerCategoryField or null; the
        // property change is announced under the same id.
        if (59 == n10) {
            category = (ScreenerCategoryField) obj;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags | 1L;
            }

            notifyPropertyChanged(n10);
            super.requestRebind();

            return true;

        }

        return false;
    }

    @Override // unnamed.DataBindingBase2
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0) return false;

        }

        return true;
    }

    @Override // unnamed.DataBindingBase2
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScreenerCategoryField category = this.category;
        String displayName = null;
        String selectedData = null;
        // A null category leaves both texts null, so null is passed to both views.
        if ((dirtyFlags & 3) != 0) {
            if (category != null) {
                displayName = category.getDisplayName();
                selectedData = category.getSelectedData();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterCheckBox, displayName);
            TextStyleUtils.setLazyText(this.selectedDataView, selectedData);
        }
    }

    public ScreenerCategoryBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // mapBindings fills 5 slots: 0 the root ConstraintLayout, 1 the check box, 2 the
        // selected-data text, and 3 and 4 the views found by id in sViewsWithIds.
        Object[] objArr = DataBindingBase2.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds);
        ShapeableImageView shapeableImageView = (ShapeableImageView) objArr[3];
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) objArr[1];
        MaterialTextView materialTextView = (MaterialTextView) objArr[2];
        View divider = (View) objArr[4];

        this.filterCheckBox = materialCheckBox;
        this.selectedDataView = materialTextView;
        this.dirtyFlags = -1L;
        this.filterCheckBox.setTag(null);
        this.selectedDataView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.dividerView = divider;
        this.setRootTag(view);

        this.invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.applied_filter_edit, 3);
        sparseIntArray.put(R.id.divider, 4);
    }

    public static final SparseIntArray sViewsWithIds;
}
