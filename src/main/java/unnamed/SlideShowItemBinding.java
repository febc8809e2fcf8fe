/*
 * Data binding for a slide-show list item with a title, an image, an icon and a divider. The image
 * container hides when the URL is empty, the icon follows a Boolean flag, and the divider shows
 * only for the item divider type. Each setter stores its value, sets its own dirty bit (title 1,
 * visible 2, divider 4, image 8), notifies the property and requests a rebind. executeBindings
 * then takes and clears the dirty mask under the lock and updates only the views whose bits are
 * set.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

public final class SlideShowItemBinding extends ViewDataBinding {

    /**
     * Gives two views that have ids but no bound values the slots 6 and 7 in the mapped bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public String mImageUrl;
    public PrimeHomeListingDivider mDivider;
    public String mTitle;
    public Boolean mVisible;
    public final ImageView mboundView5;
    public final FaustinaBoldTextView tvNewsTitle;
    public final AppCompatImageView mboundView3;
    public final ConstraintLayout mboundView2;
    public long mDirtyFlags;
    public final View viewDivider;

    static {
        sViewsWithIds.put(R.id.slideShowIcon, 6);
        sViewsWithIds.put(R.id.view_slide_show, 7);
    }

    public SlideShowItemBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // mapBindings fills 8 slots. Slots 0 to 5 are the bound views cast below, and slots 6 and
        // 7 are the id-only views from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds);
        ImageView iconView = (ImageView) bindings[5];
        FaustinaBoldTextView titleView = (FaustinaBoldTextView) bindings[4];
        AppCompatImageView imageView = (AppCompatImageView) bindings[3];
        ConstraintLayout imageContainer = (ConstraintLayout) bindings[2];
        View rootLayout = (RelativeLayout) bindings[0];
        ImageView slideShowIcon = (ImageView) bindings[6];
        MontserratBoldTextView viewSlideShow = (MontserratBoldTextView) bindings[7];
        this.mboundView5 = iconView;
        this.tvNewsTitle = titleView;
        this.mboundView3 = imageView;
        this.mboundView2 = imageContainer;
        this.mDirtyFlags = -1L;
        this.mboundView5.setTag(null);
        this.tvNewsTitle.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView2.setTag(null);
        this.viewDivider = (View) bindings[1];
        this.viewDivider.setTag(null);
        rootLayout.setTag(null);
        this.setRootTag(view);
        // invalidateAll replaces the all-ones mask with 16 and requests the first full bind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is read and cleared together under the lock. A setter that runs during the
        // update therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.mTitle;
        Boolean visible = this.mVisible;
        PrimeHomeListingDivider divider = this.mDivider;
        String imageUrl = this.mImageUrl;
        // Example: after only setVisible the mask is 2, and 2 & 0x12 is nonzero, so the icon
        // visibility is recomputed. After only setTitle the mask is 1, so this block is skipped.
        long visibleDirty = dirtyFlags & 0x12L;
        int gone = 8;
        int imageContainerVisibility = 0;
        int iconVisibility;
        if(visibleDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so a null visible hides the icon; 0 is
            // View.VISIBLE and 8 is View.GONE.
            boolean isVisible = ViewDataBinding.safeUnbox(visible);
            if(visibleDirty != 0L) {
                dirtyFlags |= isVisible ? 256L : 128L;
            }
            iconVisibility = isVisible ? 0 : 8;
        }
        else {
            // When the visible bit is clean this value is never applied, because the setVisibility
            // call below tests the same mask.
            iconVisibility = 0;
        }
        long dividerDirty = dirtyFlags & 0x14L;
        int dividerVisibility;
        if(dividerDirty != 0L) {
            // Only ITEM_DIVIDER shows the divider; null or any other value gives GONE.
            boolean isItemDivider = divider == PrimeHomeListingDivider.ITEM_DIVIDER;
            if(dividerDirty != 0L) {
                dirtyFlags |= isItemDivider ? 1024L : 512L;
            }
            dividerVisibility = isItemDivider ? 0 : 8;
        }
        else {
            dividerVisibility = 0;
        }
        long imageDirty = dirtyFlags & 0x18L;
        if(imageDirty != 0L) {
            // TextUtils.isEmpty is true for both a null and a zero-length URL, and either one
            // hides the image container.
            boolean empty = TextUtils.isEmpty(imageUrl);
            if(imageDirty != 0L) {
                dirtyFlags |= !empty ? 64L : 32L;
            }
            imageContainerVisibility = !empty ? 0 : gone;
        }
        // Bit 16 is part of all four masks tested here (0x11, 0x12, 0x14, 0x18), so after
        // invalidateAll every view is updated.
        if((0x12L & dirtyFlags) != 0L) {
            this.mboundView5.setVisibility(iconVisibility);
        }
        if((0x11L & dirtyFlags) != 0L) {
            TextViewBindings.bindText(this.tvNewsTitle, title);
        }
        if((dirtyFlags & 0x18L) != 0L) {
            // The image is bound even when the URL is empty; only the container's visibility
            // differs.
            ImageViewBindings.bindImage(this.mboundView3, imageUrl);
            this.mboundView2.setVisibility(imageContainerVisibility);
        }
        if((dirtyFlags & 0x14L) != 0L) {
            this.viewDivider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 is the bit shared by every update mask, so the next executeBindings refreshes all
            // views.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int id) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable ids are routed to the typed setters. An unknown id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if(222 == variableId) {
            this.setTitle(((String)value));
            return true;
        }
        if(146 == variableId) {
            this.setVisible(((Boolean)value));
            return true;
        }
        if(753 == variableId) {
            this.setDivider(((PrimeHomeListingDivider)value));
            return true;
        }
        if(267 == variableId) {
            this.setImageUrl(((String)value));
            return true;
        }
        return false;
    }

    /**
     * Each setter stores the value before setting the dirty bit and requesting a rebind, so the
     * value is in place when executeBindings reads it.
     */
    public final void setDivider(PrimeHomeListingDivider divider) {
        this.mDivider = divider;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(753);
        super.requestRebind();
    }

    public final void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(267);
        super.requestRebind();
    }

    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(222);
        super.requestRebind();
    }

    public final void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }
}
