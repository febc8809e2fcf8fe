/*
 * Data binding for an error layout that shows one message string in a text view. Setting the
 * message sets dirty bit 1 and requests a rebind. executeBindings then copies and clears the flags
 * under the lock and pushes the text when bit 1 or the full-invalidate bit 2 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.google.android.material.textview.MaterialTextView;

public final class HomeErrorBinding extends DataBindingBase2 {

    /**
     * Maps the icon's view id to binding slot 2 so mapBindings places it there; slots 0 and 1 hold
     * the root layout and the text view.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public String message;
    public final MaterialTextView mboundView1;
    public final LinearLayout mboundView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.home_err_icon, 2);
    }

    public HomeErrorBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds);
        AppCompatImageView homeErrIcon = (AppCompatImageView) mapBindings[2];
        MaterialTextView materialTextView = (MaterialTextView) mapBindings[1];
        this.mboundView1 = materialTextView;
        // Starts with every bit set, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        this.dirtyFlags = -1;
        materialTextView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.mboundView2 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String message2 = this.message;
        // Mask 3 covers both the message bit and the invalidate bit; after invalidateAll the flags
        // are 2, and 2 & 3 is nonzero, so the text is rebound.
        if ((dirtyFlags2 & 3) != 0) {
            TextStyleUtils.setLazyText(this.mboundView1, message2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void setMessage(String message2) {
        this.message = message2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 148 is accepted; any other id returns false and leaves the message
        // unchanged.
        if (148 != variableId) {
            return false;
        }
        setMessage((String) variable);
        return true;
    }
}
