/*
 * Binds a name string to a text view in a layout that also holds a spinner and its icon. Pending
 * work is tracked in dirtyFlags, guarded by this object's lock: setVariable sets bit 1,
 * invalidateAll sets bit 2, and executeBindings takes the flags, clears them and writes the text
 * if either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class ProfileNameBinding extends DataBindingBase2 {
    /**
     * Maps the spinner and spinner icon ids to slots 2 and 3 of the array that mapBindings
     * returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public String nameText;
    public final MontserratRegularTextView nameView;
    /**
     * Starting at -1 makes hasPendingBindings report true before the constructor's invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.spinner_icon, 3);
    }

    public ProfileNameBinding(DataBindingComponent component, View view) {
        super(view, 0, component);
        // mapBindings fills four slots: the root layout in 0, the name view in 1 and the two
        // mapped views in 2 and 3.
        Object[] bindings = DataBindingBase2.mapBindings(component, view, 4, null, sViewsWithIds);
        // The spinner and its icon are read into locals only; this binding keeps no field for
        // them.
        AppCompatSpinner spinner = (AppCompatSpinner) bindings[2];
        ImageView spinnerIcon = (ImageView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameView = (MontserratRegularTextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(view);
        // Marks every binding dirty so the first pass writes the name even if setVariable was
        // never called.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 495 is handled; other ids return false so the caller knows this binding ignored
        // them.
        switch (variableId) {
            case 495:
                this.nameText = (String) variable;
                synchronized (this) {
                    // The bit is set under the lock so that a concurrent executeBindings cannot
                    // lose it between its read and its reset.
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(495);
                super.requestRebind();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are reset inside the same lock as the read, so changes made after this
            // point stay pending for the next pass.
            this.dirtyFlags = 0;
        }
        String nameText = this.nameText;
        // Mask 3 covers both the setVariable bit and the invalidateAll bit. For example, flags 1
        // gives 1 & 3 = 1, so the text is written, and flags 0 skips the write.
        if ((dirtyFlags & 3) != 0) {
            TextStyleUtils.setLazyText(this.nameView, nameText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are bound, so field changes never need a rebind.
        return false;
    }
}
