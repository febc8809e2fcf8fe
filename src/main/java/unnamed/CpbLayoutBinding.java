/*
 * Data binding for a layout with a heading, an image and a text view. mapBindings fills a
 * four-slot array with the root in slot 0 and the mapped views in the slots from viewIds. No
 * variable is stored, so executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class CpbLayoutBinding
extends IconHeaderBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.cpb_heading, 1);
        viewIds.put(R.id.cpb, 2);
        viewIds.put(R.id.cpb_text, 3);
    }

    public CpbLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // The size of 4 covers the root plus the three mapped views.
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 4, null, viewIds));
    }

    private CpbLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // Slots 2, 1 and 3 hold the image, the heading and the body text, which is the order the
        // superclass constructor takes them in.
        super(dataBindingComponent, view, (AppCompatImageView)objectArray[2], (MontserratSemiBoldTextView)objectArray[1], (MontserratSemiBoldTextView)objectArray[3]);
        ((ConstraintLayout)objectArray[0]).setTag(null);
        setRootTag(view);
        // Marks everything dirty, so hasPendingBindings reports true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 4, which is non-zero, so a rebind stays pending until
            // executeBindings writes 0.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Ids 766 and 213 are accepted and then ignored. The casts still throw ClassCastException
        // for a value of the wrong type. Every other id returns false.
        if (766 == n) {
            Integer n2 = (Integer)object;
            return true;
        }
        if (213 == n) {
            String string = (String)object;
            return true;
        }
        return false;
    }
}
