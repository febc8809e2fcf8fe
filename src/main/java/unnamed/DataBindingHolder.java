/*
 * Binds a title string and an image URL onto a layout holding a title view, an image view and a
 * divider. setVariable stores a value, sets its dirty bit and asks for a rebind. executeBindings
 * snapshots and clears the bits under the lock, then updates only the views whose bits are set. An
 * empty URL hides the image.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;

public final class DataBindingHolder extends DataBindingBase2 {
    /**
     * Maps the divider's id to slot 3 of the mapped-bindings array.
     */
    public static final SparseIntArray bindingIdMap = new SparseIntArray();
    public final View dividerView;
    // Bit 1: image url changed, bit 2: title changed, bit 4: full rebind.
    public long dirtyFlags;
    public String imageUrl;
    public final CustomImageView imageView;
    public String titleText;
    public final FaustinaMediumTextView titleView;

    static {
        bindingIdMap.put(R.id.divider, 3);
    }

    public DataBindingHolder(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // The array has 4 slots: the root layout at 0, the title at 1, the image at 2 and the
        // divider at 3.
        Object[] mapBindings = ViewDataBinding2.mapBindings(dataBindingComponent, view, 4, null, bindingIdMap);
        // invalidateAll below replaces this with the full-rebind bit.
        this.dirtyFlags = -1;
        this.dividerView = (View) mapBindings[3];
        this.titleView = (FaustinaMediumTextView) mapBindings[1];
        this.titleView.setTag(null);
        this.imageView = (CustomImageView) mapBindings[2];
        this.imageView.setTag(null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Clearing inside the lock means a setVariable that races with binding sets its bit
            // again for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        String str = this.imageUrl;
        String str2 = this.titleText;
        long length;
        int i = 0;
        boolean isEmpty;
        // Mask 5 matches the image bit or the full-rebind bit.
        if ((j & 5) != 0) {
            isEmpty = TextUtils.isEmpty(str);
            // Bits 8 and 16 record an empty or non-empty URL in the local copy only; an empty URL
            // with j = 5 gives 13.
            length = (j & 5) != 0 ? isEmpty ? j | 8 : j | 16 : j;
            if (isEmpty) {
                // 8 is View.GONE, so an empty or null URL hides the image; otherwise i stays 0,
                // which is VISIBLE.
                i = 8;
            }
            j = length;
        }
        // Mask 6 matches the title bit or the full-rebind bit.
        if ((6 & j) != 0) {
            TextStyleUtils.setLazyText(this.titleView, str2);
        }
        if ((j & 5) != 0) {
            this.imageView.setVisibility(i);
            UiHelpers.loadImage16x9(this.imageView, str);
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, so the next pass updates both
            // views.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    public final boolean setVariable(int i, Object obj) {
        // Returns true only for the two handled variable ids; a non-String value throws
        // ClassCastException at the cast.
        if (263 == i) {
            this.imageUrl = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(263);
            super.requestRebind();
            return true;
        } else if (222 != i) {
            return false;
        } else {
            this.titleText = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(222);
            super.requestRebind();
            return true;
        }
    }
}
