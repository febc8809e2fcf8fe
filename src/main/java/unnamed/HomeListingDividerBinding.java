/*
 * Binds five values (title, subtitle, description, divider kind and image URL) onto views taken
 * from the root layout. Each setter stores its value, sets its own bit in dirtyFlags under the
 * object lock, reports the change and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. Bit 0x20 stands for a full refresh
 * and is part of every view group's mask, so invalidateAll redraws every bound view. setVariable
 * routes the generic variable ids to the same setters.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.PrimeHomeListingDivider;

/**
 * Data binding for the prime home listing divider layout. Contains the
 * properties `title`, `subtitle`, `description`, `divider` and `imageUrl`.
 * The divider type controls visibility of the divider views and of the
 * view-all container.
 */
public final class HomeListingDividerBinding extends DataBindingBase2 {
    /**
     * Maps view ids to their slots in the array that mapBindings returns; the static block adds
     * the three views at slots 11 to 13.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    public final FaustinaSemiBoldTextView titleView;
    public final AppCompatImageView imageView;
    public final ConstraintLayout imageContainer;
    public final ImageView playIcon;
    public final View shadeView;
    public final View bottomDivider;
    public final View sectionDivider;
    public final View dividerView;
    public final View topDivider;
    public final MontserratRegularTextView descriptionView;
    public final MontserratSemiBoldTextView subtitleView;
    public final LinearLayout viewAllContainer;

    public String title;
    public String subtitle;
    public String description;
    public PrimeHomeListingDivider divider;
    public String imageUrl;
    /**
     * One bit per input: 1 title, 2 subtitle, 4 description, 8 divider, 0x10 image URL, 0x20 full
     * refresh. It is read and written only under this object's lock.
     */
    public long dirtyFlags;

    /**
     * Sets bit 1 and requests a rebind; 222 is the same id that setVariable routes here, and each
     * setter below follows this pattern with its own bit and id.
     */
    public final void setTitle(@Nullable String value) {
        this.title = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    public final void setSubtitle(@Nullable String value) {
        this.subtitle = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(773);
        super.requestRebind();
    }

    public final void setDescription(@Nullable String value) {
        this.description = value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    public final void setDivider(@Nullable PrimeHomeListingDivider value) {
        this.divider = value;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(753);
        super.requestRebind();
    }

    public final void setImageUrl(@Nullable String value) {
        this.imageUrl = value;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear the flags under the lock, so a setter that runs during this pass
        // marks a new pass instead of being lost.
        long localFlags;
        synchronized (this) {
            localFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String currentTitle = title;
        String currentSubtitle = subtitle;
        String currentDescription = description;
        PrimeHomeListingDivider currentDivider = divider;
        String currentImageUrl = imageUrl;
        // The title depends on bit 1 or the full-refresh bit. TextUtils.isEmpty is true for null
        // and for "", so either hides the title view (8 is View.GONE, 0 is View.VISIBLE).
        long titleFlags = localFlags & 0x21L;
        int goneVisibility = 8;
        int dividerVisibility = 0;
        int titleVisibility;
        if (titleFlags != 0L) {
            boolean titleEmpty = TextUtils.isEmpty(currentTitle);
            if (titleFlags != 0L) {
                localFlags |= !titleEmpty ? 128L : 64L;
            }
            titleVisibility = titleEmpty ? 8 : 0;
        } else {
            titleVisibility = 0;
        }
        // The divider kind picks two visibilities. ITEM_DIVIDER gives itemDividerVisibility 0 and
        // viewAllVisibility 8, VIEW_ALL_SECTION_DIVIDER gives 8 and 0, and SECTION_DIVIDER or null
        // gives 8 and 8.
        long dividerFlags = localFlags & 0x28L;
        boolean showsDivider = true;
        boolean isViewAllSectionDivider;
        boolean isSectionDivider;
        int itemDividerVisibility;
        int viewAllVisibility;
        if (dividerFlags != 0L) {
            boolean isItemDivider = currentDivider == PrimeHomeListingDivider.ITEM_DIVIDER;
            isViewAllSectionDivider = currentDivider == PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER;
            isSectionDivider = currentDivider == PrimeHomeListingDivider.SECTION_DIVIDER;
            if (dividerFlags != 0L) {
                localFlags |= isItemDivider ? 8192L : 4096L;
            }
            if ((localFlags & 0x28L) != 0L) {
                localFlags |= isViewAllSectionDivider ? 131072L : 65536L;
            }
            if ((localFlags & 0x28L) != 0L) {
                localFlags |= isSectionDivider ? 2048L : 1024L;
            }
            itemDividerVisibility = isItemDivider ? 0 : 8;
            viewAllVisibility = isViewAllSectionDivider ? 0 : 8;
        } else {
            itemDividerVisibility = 0;
            isViewAllSectionDivider = false;
            isSectionDivider = false;
            viewAllVisibility = 0;
        }
        // A null or empty image URL hides the image container.
        long imageFlags = localFlags & 0x30L;
        int imageVisibility;
        if (imageFlags != 0L) {
            boolean imageUrlEmpty = TextUtils.isEmpty(currentImageUrl);
            if (imageFlags != 0L) {
                localFlags |= !imageUrlEmpty ? 512L : 256L;
            }
            imageVisibility = imageUrlEmpty ? 8 : 0;
        } else {
            imageVisibility = 0;
        }
        // Divider lines are shown for section and view-all section dividers.
        long sectionFlags = localFlags & 0x28L;
        // showsDivider starts true and stays true for SECTION_DIVIDER; otherwise it takes
        // isViewAllSectionDivider. So ITEM_DIVIDER or null gives dividerVisibility 8. Because this
        // mask equals dividerFlags, the flags read here are always the ones set in that earlier
        // block.
        if (sectionFlags != 0L) {
            if (!isSectionDivider) {
                showsDivider = isViewAllSectionDivider;
            }
            if (sectionFlags != 0L) {
                localFlags |= showsDivider ? 32768L : 16384L;
            }
            dividerVisibility = showsDivider ? 0 : goneVisibility;
        }
        // Views change only when their mask bits are set. The view held in sectionDivider follows
        // itemDividerVisibility, while the top, middle and bottom lines follow dividerVisibility.
        if ((localFlags & 0x28L) != 0L) {
            topDivider.setVisibility(dividerVisibility);
            dividerView.setVisibility(dividerVisibility);
            sectionDivider.setVisibility(itemDividerVisibility);
            bottomDivider.setVisibility(dividerVisibility);
            viewAllContainer.setVisibility(viewAllVisibility);
        }
        if ((localFlags & 0x21L) != 0L) {
            titleView.setVisibility(titleVisibility);
            // The text is still set through TextStyleUtils.setLazyText when the title view has
            // just been hidden.
            TextStyleUtils.setLazyText(titleView, currentTitle);
        }
        if ((localFlags & 0x30L) != 0L) {
            // The image load is called whenever the URL bit is set, including for an empty URL,
            // and the container visibility is set after it.
            UiHelpers.loadImage16x9(imageView, currentImageUrl);
            imageContainer.setVisibility(imageVisibility);
        }
        if ((localFlags & 0x24L) != 0L) {
            // Description and subtitle have no visibility rule; only their text is refreshed, each
            // on its own bit or the full-refresh bit.
            TextStyleUtils.setLazyText(descriptionView, currentDescription);
        }
        if ((localFlags & 0x22L) != 0L) {
            TextStyleUtils.setLazyText(subtitleView, currentSubtitle);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for ids this layout does not bind. A value of the wrong type makes the
        // cast throw ClassCastException.
        boolean handled = true;
        if (222 == variableId) {
            setTitle((String) value);
        }
        else if (226 == variableId) {
            setDescription((String) value);
        }
        else if (753 == variableId) {
            setDivider((PrimeHomeListingDivider) value);
        }
        else if (267 == variableId) {
            setImageUrl((String) value);
        }
        else if (773 == variableId) {
            setSubtitle((String) value);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false, so changes inside bound objects never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any pending bits with the full-refresh bit 0x20 alone, which every mask in
     * executeBindings includes.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        super.requestRebind();
    }

    public HomeListingDividerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, 0, bindingComponent);
        // mapBindings fills a 14-slot array from the root's views; each cast below relies on the
        // layout putting that view type at that slot.
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 14, null, viewIdIndexMap);
        this.titleView = (FaustinaSemiBoldTextView) bindings[3];
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageContainer = (ConstraintLayout) bindings[1];
        this.playIcon = (ImageView) bindings[11];
        this.shadeView = (View) bindings[12];
        this.bottomDivider = (View) bindings[9];
        this.descriptionView = (MontserratRegularTextView) bindings[4];
        this.subtitleView = (MontserratSemiBoldTextView) bindings[6];
        this.viewAllContainer = (LinearLayout) bindings[5];
        TextView watchNowView = (TextView) bindings[13];
        this.topDivider = (View) bindings[8];
        // All bits are set first; the invalidateAll call at the end narrows them to 0x20 before
        // the first rebind.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        this.topDivider.setTag(null);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.imageContainer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.dividerView = (View) bindings[10];
        this.dividerView.setTag(null);
        this.sectionDivider = (View) bindings[7];
        this.sectionDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.descriptionView.setTag(null);
        this.subtitleView.setTag(null);
        this.viewAllContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        viewIdIndexMap.put(R.id.iv_share, 11);
        viewIdIndexMap.put(R.id.shadesView, 12);
        viewIdIndexMap.put(R.id.watch_now, 13);
    }
}
