/*
 * Data-binding class for a spinner row with a title. The public constructor gathers four views
 * through mapBindings, and its only variable, id 450, holds selectedValue, which executeBindings
 * writes into the title view. Dirty bit 1 means selectedValue changed and bit 2 means
 * invalidateAll ran; either bit triggers the text update.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public final class SpinnerLabelBinding extends SpinnerItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final MontserratMediumTextView titleView;

    static {
        // Only the spinner and its icon are mapped by ID. Slots 0 and 1, the root and the title,
        // have no entry here, and the constructor clears their tags after mapping.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.spinner_icon, 3);
    }

    public SpinnerLabelBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding2.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private SpinnerLabelBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The spinner is handed to the superclass; the icon is cast but not stored.
        super(component, view, (AppCompatSpinner) bindings[2]);
        ImageView spinnerIcon = (ImageView) bindings[3];
        // -1 marks every bit dirty until invalidateAll sets the flag to 2.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        MontserratMediumTextView montserratMediumTextView = (MontserratMediumTextView) bindings[1];
        this.titleView = montserratMediumTextView;
        montserratMediumTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setSelectedValue(String str) {
        // The field is written before the dirty bit is set; then listeners for id 450 are notified
        // and a rebind is requested.
        this.selectedValue = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(450);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a change that arrives
            // during binding sets a fresh bit for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.selectedValue;
        // Mask 3 covers both bits. For example, after setSelectedValue alone j is 1, and after
        // invalidateAll j is 2; either value updates the title.
        if ((j & 3) != 0) {
            TextBinder.setLazyText(this.titleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other id is rejected with false, and a non-String value for id 450 fails the cast.
        if (450 != i) {
            return false;
        }
        setSelectedValue((String) obj);
        return true;
    }
}
