/*
 * Holds direct references to the views of a contact layout and one dirty flag. The views are found
 * once, at construction, through the base class's ID lookup. No variables or observable fields are
 * bound, so invalidating only sets the flag and requests a rebind, and executing bindings only
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public final class ContactInfoBinding extends DataBindingBase {

    /**
     * Maps each view ID to its slot in the array that mapBindings returns. Slot 0 is the root and
     * has no entry here. The IDs in slots 1 to 3 get slots but no fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_text, 1);
        sViewsWithIds.put(R.id.header_sub_text, 2);
        sViewsWithIds.put(R.id.contact_container, 3);
        sViewsWithIds.put(R.id.phone_view, 4);
        sViewsWithIds.put(R.id.phone_text, 5);
        sViewsWithIds.put(R.id.spacer, 6);
        sViewsWithIds.put(R.id.whatsapp_view, 7);
        sViewsWithIds.put(R.id.whatsapp_text, 8);
    }
    // views
    @NonNull
    public final MontserratBoldTextView phoneText;
    @NonNull
    public final CardView phoneCard;
    @NonNull
    public final View spacer;
    @NonNull
    public final MontserratBoldTextView whatsappText;
    @NonNull
    public final CardView whatsappCard;
    public long mDirtyFlags;

    public ContactInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, 0, bindingComponent);
        // The count 9 covers the root at slot 0 plus the eight IDs above at slots 1 through 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        // Each cast depends on the slot numbers in sViewsWithIds, so changing a slot there means
        // changing the index here too.
        this.phoneText = (MontserratBoldTextView) bindings[5];
        this.phoneCard = (CardView) bindings[4];
        this.spacer = (View) bindings[6];
        this.whatsappText = (MontserratBoldTextView) bindings[8];
        this.whatsappCard = (CardView) bindings[7];
        // Starts with every bit dirty; invalidateAll below narrows this to the single bit this
        // binding uses.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; hasPendingBindings reports true
                // until executeBindings sets it back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable ID as accepted, while storing nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
