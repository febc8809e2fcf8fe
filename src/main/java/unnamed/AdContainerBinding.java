/*
 * Data binding for an ad container layout that shows or hides the ad image from a single showAd
 * value. The constructor maps the layout's five views, keeps three of them and requests a first
 * rebind. setShowAd, also reached through setVariable, marks a dirty bit and requests a rebind.
 * executeBindings takes and clears the dirty bits under the object's lock, then applies the
 * image's visibility. Setters and the binding pass share dirtyFlags under that lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

public final class AdContainerBinding extends DataBindingBase2 {
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 and 1, the root layout and the
     * ad image, are not listed here.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public final ImageView adImage;
    public final LinearLayout colAdContainer;
    public long dirtyFlags;
    public Boolean showAd;
    public final LinearLayout llRemoveAd;

    static {
        viewIdIndex.put(R.id.advertisement_lable, 2);
        viewIdIndex.put(R.id.llRemoveAd, 3);
        viewIdIndex.put(R.id.col_ad_container, 4);
    }

    public AdContainerBinding(DataBindingComponent component, View view) {
        super(view, 0, component);
        // The array has five slots, read by the casts below. Slot 0 is the root, slot 1 is the
        // image, and slots 2 to 4 are the ids from viewIdIndex.
        Object[] bindings = mapBindings(component, view, 5, null, viewIdIndex);

        ImageView adImage = (ImageView) bindings[1];
        MontserratRegularTextView advertisementLabel = (MontserratRegularTextView) bindings[2];
        LinearLayout colAdContainer = (LinearLayout) bindings[4];
        LinearLayout llRemoveAd = (LinearLayout) bindings[3];


        this.adImage = adImage;
        this.colAdContainer = colAdContainer;
        this.llRemoveAd = llRemoveAd;

        // All bits are marked dirty until invalidateAll, called at the end of the constructor,
        // replaces them with 0x4.
        this.dirtyFlags = -1L;

        // The tag on each mapped view is cleared once the view is held in a field or has been
        // read.
        this.adImage.setTag(null);

        LinearLayout colAdViewParent = (LinearLayout) bindings[0];
        colAdViewParent.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    public final void setShowAd(Boolean showAd) {
        this.showAd = showAd;
        synchronized (this) {
            // Bit 0x1 means showAd changed since the last binding pass.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showAdFlag = this.showAd;
        int adImageVisibility = 0;
        // Mask 0x5 covers bit 0x1 (showAd set) and bit 0x4 (invalidateAll). Right after
        // construction dirty is 0x4, so visibility is applied even while showAd is still null.
        long mask = dirty & 0x5L;

        if (mask != 0) {
            // safeUnbox turns a null showAd into false, so the image stays visible.
            boolean isVisible = safeUnbox(showAdFlag);
            mask = dirty;
            if (mask != 0) {
                mask |= isVisible ? 0x10L : 0x8L;
                dirty = mask;
            }
            if (isVisible) {
                // 8 is View.GONE, so showAd true hides the image. The default 0 is View.VISIBLE.
                adImageVisibility = 8;
            }
        }
        if ((dirty & 0x5L) != 0) {
            // Visibility is written only when one of the two relevant bits was dirty, so it is not
            // set again when nothing changed.
            this.adImage.setVisibility(adImageVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A binding pass is pending while any dirty bit is set.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, which the 0x5 mask in executeBindings picks up.
            this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object observable, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for ids 286 and 66 and false for any other id, which tells the caller
        // whether this binding took the variable. Only id 286 goes to setShowAd.
        if (286 == variableId) {
            setShowAd((Boolean) value);
            return true;
        } else if (66 != variableId) {
            return false;
        } else {
            ArticleShowPaywallHandler handler = (ArticleShowPaywallHandler) value;
            return true;
        }
    }
}
