/*
 * Binds one live-stream list item: a heading, a watching count, a thumbnail image, and a
 * right-hand spacer whose visibility follows a flag. Each setter stores its value, sets its own
 * dirty bit and asks for a rebind. executeBindings later takes and clears all bits and updates
 * only the views whose bits are set. Bit 0x10 is set by invalidateAll and is part of every mask,
 * so a full refresh touches every bound view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

/**
 * Concrete binding for the live-stream item layout; its view fields and bindable values are
 * declared in ViewLiveStreamSingleItemBinding.
 */
public class ViewLiveStreamSingleItemBindingImpl extends ViewLiveStreamSingleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array: the image container goes to 5 and the play icon to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.stream_image_container, 5);
        sViewsWithIds.put(R.id.ivPlayIcon, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView4;

    public ViewLiveStreamSingleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots (0 to 6) cover the root, the four views with expressions and the two id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private ViewLiveStreamSingleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the id-only views and the expression views to the parent constructor by slot
        // index; 0 means no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (MontserratMediumTextView) bindings[3]
            , (MontserratMediumTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (CardView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on views found during mapBindings, so they hold no stale lookup data
        // once binding starts.
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.streamCount.setTag(null);
        this.streamHeading.setTag(null);
        this.streamImage.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Schedules the first pass so every view is set once, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x10 alone is enough, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are compared as plain ints. Any other id returns false so the caller knows
        // the value was not applied. A value of the wrong type throws ClassCastException at the
        // cast.
        if (256 == variableId) {
            setHeadingText((String) variable);
        }
        else if (301 == variableId) {
            setImageUrl((String) variable);
        }
        else if (272 == variableId) {
            setHideRightSpace((Boolean) variable);
        }
        else if (918 == variableId) {
            setWatchingText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadingText(@Nullable String HeadingText) {
        this.mHeadingText = HeadingText;
        synchronized(this) {
            // Bit 0x1 selects the heading update (mask 0x11) in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x2 selects the image update (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setHideRightSpace(@Nullable Boolean HideRightSpace) {
        this.mHideRightSpace = HideRightSpace;
        synchronized(this) {
            // Bit 0x4 selects the spacer visibility update (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }
    @Override
    public void setWatchingText(@Nullable String WatchingText) {
        this.mWatchingText = WatchingText;
        synchronized(this) {
            // Bit 0x8 selects the watching-count update (mask 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(918);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headingText = mHeadingText;
        java.lang.String imageUrl = mImageUrl;
        java.lang.Boolean hideRightSpace = mHideRightSpace;
        java.lang.String watchingText = mWatchingText;
        int androidxDatabindingViewDataBindingSafeUnboxHideRightSpaceViewGONEViewVISIBLE = 0;

        // Runs when hideRightSpace changed (0x4) or on a full refresh (0x10). safeUnbox turns a
        // null Boolean into false, so a null value leaves the spacer VISIBLE. For example,
        // setHideRightSpace(true) sets 0x4, 0x4 & 0x14 is non-zero, and the spacer becomes GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            // read ViewDataBinding.safeUnbox(hideRightSpace)
            boolean androidxDatabindingViewDataBindingSafeUnboxHideRightSpace = ViewDataBinding.safeUnbox(hideRightSpace);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHideRightSpace) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (ViewDataBinding.safeUnbox(hideRightSpace)) ? (View.GONE) : (View.VISIBLE)
                androidxDatabindingViewDataBindingSafeUnboxHideRightSpaceViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHideRightSpace) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The visibility worked out above is applied only under the same mask, so it is never
            // applied from the default value of 0.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHideRightSpaceViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.setPreComputedText(this.streamCount, watchingText, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextBindingAdapter.setPreComputedText(this.streamHeading, headingText, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The two dimension resources are read in pixels through getDimension at bind time and
            // passed as the requested image size.
            ImageDataBindingAdapter.bindImageWithDimensions(this.streamImage, imageUrl, 
            this.streamImage.getResources().getDimension(R.dimen.dimen_178dp)
            , this.streamImage.getResources().getDimension(R.dimen.dimen_112dp)
            );
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headingText
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): hideRightSpace
        flag 3 (0x8L): watchingText
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(hideRightSpace) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(hideRightSpace) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
