/*
 * Data-binding implementation for a confirmation dialog with title and description texts plus
 * close, delete and cancel controls. Each setter stores its value, sets a dirty bit and requests a
 * rebind; executeBindings later takes and clears the bits under the object's lock and writes only
 * the changed texts into the two text views. Bit 1 tracks the description, bit 2 the title, and
 * bit 4, set by invalidateAll, forces both.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.activities.databinding.DeleteScreenerSettingViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ConfirmationDialogBinding extends DeleteScreenerSettingViewBinding {

    /**
     * Maps the ids of the close, delete and cancel views to their slots in the array built by
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of properties awaiting binding; outside the constructor it is read and written only
     * inside synchronized(this) blocks.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.delete_btn, 4);
        sViewsWithIds.put(R.id.cancel_btn, 5);
    }

    public ConfirmationDialogBinding(
            DataBindingComponent component,
            View view
    ) {
        // Six slots are requested, matching indexes 0 to 5 used by the private constructor.
        this(component, view, DataBindingBase2.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private ConfirmationDialogBinding(
            DataBindingComponent component,
            View view,
            Object[] bindings
    ) {
        // Slots 3, 4 and 5 hold the close, delete and cancel views as listed in sViewsWithIds;
        // slots 1 and 2 are the two text views and slot 0 is the root layout.
        super(
                component,
                view,
                0,
                (MaterialButton) bindings[5],
                (ShapeableImageView) bindings[3],
                (MaterialButton) bindings[4],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1]
        );

        // Starts with every bit set; invalidateAll below then replaces the value with 4.
        dirtyFlags = -1L;

        this.deleteDesc.setTag(null);
        this.deleteTitle.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        // Sets bit 4 so the first executeBindings writes both texts even if neither setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public final void setDesc(String text) {
        this.mDesc = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 114 is the same id that setVariable routes to setDesc.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String text) {
        this.mTitle = text;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(728);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String cancelText;
        String deleteText;

        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        cancelText = this.mDesc;
        deleteText = this.mTitle;

        // Bit 4 appears in both masks: after invalidateAll dirty is 4, so 4&5 and 4&6 are both
        // nonzero and both views are written; after only setDesc dirty is 1, so 1&5 is 1 and 1&6
        // is 0, and only the description is written.
        long cancelPart = dirty & 5L;
        long deletePart = dirty & 6L;

        if (cancelPart != 0L) {
            TextStyleUtils.setLazyText(this.deleteDesc, cancelText);
        }
        if (deletePart != 0L) {
            TextStyleUtils.setLazyText(this.deleteTitle, deleteText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1 and 2 are replaced by 4, which still
            // covers both texts.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Any other id returns false and changes nothing; a matching id with a non-String value
        // throws ClassCastException at the cast.
        if (114 == variableId) {
            setDesc((String) value);
            handled = true;
        } else if (728 == variableId) {
            setTitle((String) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
