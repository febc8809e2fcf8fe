/*
 * Turns the four bindable values into view state, tracking changes in a long bit mask. Each setter
 * stores its value, ORs in its own bit (headline 1, enableBookmark 2, type 4, imgUrl 8), notifies
 * listeners and requests a rebind. invalidateAll sets bit 16 instead, and every mask tested in
 * executeBindings includes it. executeBindings takes a snapshot of the mask, clears it under the
 * lock, and applies only the view updates whose bits appear in the snapshot. Visibility uses
 * Android's raw View constants: 0 is VISIBLE and 8 is GONE.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.PrimeHomeListingDivider;

public class ItemBookmarkSlideshowBindingImpl extends ItemBookmarkSlideshowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expressions, so that mapBindings puts them at slots
     * 6 and 7 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final View mboundView1;

    static {
        sViewsWithIds.put(R.id.slideShowIcon, 6);
        sViewsWithIds.put(R.id.view_slide_show, 7);
    }

    public ItemBookmarkSlideshowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemBookmarkSlideshowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root RelativeLayout, 1 the plain view kept as mboundView1, 2 the
        // image container, 3 the image, 4 the headline, 5 the bookmark icon, and 6 and 7 the
        // id-only views.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (FaustinaBoldTextView) bindings[4], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[2], (RelativeLayout) bindings[0], (ImageView) bindings[6], (MontserratBoldTextView) bindings[7]);
        // -1 sets every bit until invalidateAll below replaces it with 16.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to find the bound views.
        this.bookmarkIv.setTag(null);
        this.headline.setTag(null);
        this.imgView.setTag(null);
        this.imgViewContainer.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.rlBookmarkSlideShow.setTag(null);
        // Stores this binding on the root view, so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, because bit 16 alone satisfies every test in executeBindings.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and nothing is stored; a value of the wrong type throws
        // ClassCastException.
        if (257 == variableId) {
            setHeadline((String) variable);
        } else if (171 == variableId) {
            setEnableBookmark((Boolean) variable);
        } else if (881 == variableId) {
            setType((PrimeHomeListingDivider) variable);
        } else if (305 != variableId) {
            return false;
        } else {
            setImgUrl((String) variable);
        }
        return true;
    }

    @Override
    public void setHeadline(@Nullable String Headline) {
        // The value is written outside the lock and only the dirty bit is set inside it; the
        // rebind then runs executeBindings, which reads the field.
        this.mHeadline = Headline;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setEnableBookmark(@Nullable Boolean EnableBookmark) {
        this.mEnableBookmark = EnableBookmark;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable PrimeHomeListingDivider Type) {
        this.mType = Type;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(881);
        super.requestRebind();
    }

    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    /**
     * With a local field count of 0, no observable fields are registered, so there is never a
     * field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask together means a setter called during the pass sets
            // fresh bits that the next pass picks up.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String headline = this.mHeadline;
        Boolean enableBookmark = this.mEnableBookmark;
        PrimeHomeListingDivider type = this.mType;
        String imgUrl = this.mImgUrl;
        int enableBookmarkBookmarkMbookmarkImageVISIBLEViewGONE = 0;
        int typeBookmarkMBookmarkLayoutVISIBLEViewGONE = 0;
        int imgUrlImgViewContainerVISIBLEViewGONE = 0;
        // 18 is 2 | 16: enableBookmark changed or everything was invalidated.
        if ((dirtyFlags & 18) != 0) {
            // safeUnbox turns null into false, so an unset flag hides the icon.
            boolean enableBookmarkBookmark = ViewDataBinding.safeUnbox(enableBookmark);
            if ((dirtyFlags & 18) != 0) {
                if (enableBookmarkBookmark) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // For example, true gives 0 (visible) and false or null gives 8 (gone).
            enableBookmarkBookmarkMbookmarkImageVISIBLEViewGONE = enableBookmarkBookmark ? 0 : 8;
        }
        // 20 is 4 | 16: type changed or everything was invalidated.
        if ((dirtyFlags & 20) != 0) {
            // Enum reference comparison; a null type gives false, so mboundView1 is gone.
            boolean typeBookmark = type == PrimeHomeListingDivider.ITEM_DIVIDER;
            if ((dirtyFlags & 20) != 0) {
                if (typeBookmark) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            int i = typeBookmark ? 0 : 8;
            typeBookmarkMBookmarkLayoutVISIBLEViewGONE = i;
        }
        // 24 is 8 | 16: imgUrl changed or everything was invalidated.
        if ((dirtyFlags & 24) != 0) {
            boolean imgUrlImgViewContainer = TextUtils.isEmpty(imgUrl);
            if ((dirtyFlags & 24) != 0) {
                if (imgUrlImgViewContainer) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // For example, null or "" gives isEmpty true and the container becomes 8 (gone); "x"
            // gives 0.
            int i2 = imgUrlImgViewContainer ? 8 : 0;
            imgUrlImgViewContainerVISIBLEViewGONE = i2;
        }
        if ((18 & dirtyFlags) != 0) {
            this.bookmarkIv.setVisibility(enableBookmarkBookmarkMbookmarkImageVISIBLEViewGONE);
        }
        // 17 is 1 | 16: the headline text is updated only when the headline changed or everything
        // was invalidated.
        if ((17 & dirtyFlags) != 0) {
            TextBindingAdapter.setPreComputedText(this.headline, headline, null);
        }
        if ((24 & dirtyFlags) != 0) {
            // bindImage is called even for an empty URL; only the container's visibility hides it.
            ImageDataBindingAdapter.bindImage(this.imgView, imgUrl);
            this.imgViewContainer.setVisibility(imgUrlImgViewContainerVISIBLEViewGONE);
        }
        if ((dirtyFlags & 20) != 0) {
            // The visibility derived from type is applied to the plain view at slot 1, not to a
            // named view.
            this.mboundView1.setVisibility(typeBookmarkMBookmarkLayoutVISIBLEViewGONE);
        }
    }
}
