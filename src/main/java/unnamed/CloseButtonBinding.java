/*
 * Binds an image URL to a 16:9 image view in a layout that also holds a close button. setImageUrl
 * stores the URL, raises dirty bit 1 and requests a rebind, and invalidateAll raises bit 2.
 * executeBindings takes and clears the bits under the lock, then reloads the image only when one
 * of those bits is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;

public final class CloseButtonBinding extends DataBindingBase2 {

    /**
     * Maps the close_btn view id to slot 2 of the array that mapBindings fills, which is how the
     * constructor finds the close button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView closeButton;
    public final AppCompatImageView imageView;
    public long mDirtyFlags;
    public String mImageUrl;

    static {
        sViewsWithIds.put(R.id.close_btn, 2);
    }

    public CloseButtonBinding(DataBindingComponent component, View view) {
        super(view, 0, component);
        final Object[] bindings = mapBindings(component, view, 3, null, sViewsWithIds);
        this.closeButton = (AppCompatImageView) bindings[2];
        // This value is replaced by invalidateAll at the end of the constructor; any nonzero value
        // means a rebind is pending.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String imageUrl;
        // The flags are read and zeroed in one locked step, so a setter racing with this pass
        // either lands before the snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        imageUrl = this.mImageUrl;
        // Mask 3 covers bit 1 from setImageUrl and bit 2 from invalidateAll. For example, after
        // construction the flags are 2, 2 & 3 is nonzero, and the image loads once.
        if ((dirtyFlags & 3) != 0) {
            UiHelpers.loadImage16x9(this.imageView, imageUrl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (755 == variableId) {
            setImageUrl((String) variable);
            return true;
        }
        return false;
    }

    public final void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            // The lock guards the flags that executeBindings reads and clears under the same
            // monitor.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(755);
        super.requestRebind();
    }
}
