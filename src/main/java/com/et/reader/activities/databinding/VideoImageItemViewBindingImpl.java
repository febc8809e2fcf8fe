/*
 * Binds three nullable strings (a time label, a title and a thumbnail URL) into a card-style item
 * whose views are looked up once at construction. Each setter stores its value, sets its own bit
 * in mDirtyFlags under the object lock, sends a property-change notice and asks for a rebind.
 * executeBindings then takes and clears the flags and writes only the views whose bit, or the
 * invalidate-all bit 0x8, is set. The constructor ends with invalidateAll so the first pass writes
 * every view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public class VideoImageItemViewBindingImpl extends VideoImageItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 4 is found by id rather than by a binding tag because no expression writes to it;
        // the constructor hands it to the superclass cast as a CardView.
        sViewsWithIds.put(R.id.img_container, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final MontserratBoldTextView mboundView2;
    @NonNull
    private final MontserratMediumTextView mboundView3;

    public VideoImageItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: the root at 0, the three bound views at 1 to 3, and
        // the img_container view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoImageItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each mapped view held when it was looked up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratBoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.fonts.MontserratMediumTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Without this first invalidation, views would stay empty until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because every mask in executeBindings (0x9, 0xa,
                // 0xc) includes 0x8.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false and changes nothing; a non-String value for a known id fails
        // at the cast with ClassCastException.
        if (902 == variableId) {
            setVideoTime((String) variable);
        }
        else if (903 == variableId) {
            setVideoTitle((String) variable);
        }
        else if (850 == variableId) {
            setThumbnailUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoTime(@Nullable String VideoTime) {
        this.mVideoTime = VideoTime;
        synchronized(this) {
            // Setting the bit before requestRebind ensures the scheduled pass sees it; if only the
            // time changes, flags are 0x1 and only the time view is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(902);
        super.requestRebind();
    }
    @Override
    public void setVideoTitle(@Nullable String VideoTitle) {
        this.mVideoTitle = VideoTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(903);
        super.requestRebind();
    }
    @Override
    public void setThumbnailUrl(@Nullable String ThumbnailUrl) {
        this.mThumbnailUrl = ThumbnailUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(850);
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
            // Reading and zeroing in one locked step means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoTime = mVideoTime;
        java.lang.String videoTitle = mVideoTitle;
        java.lang.String thumbnailUrl = mThumbnailUrl;

        // 0x9 is the time bit 0x1 plus invalidate-all 0x8; likewise 0xa covers the title and 0xc
        // the thumbnail.
        if ((dirtyFlags & 0x9L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView2, videoTime, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView3, videoTitle, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.mboundView1, thumbnailUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoTime
        flag 1 (0x2L): videoTitle
        flag 2 (0x4L): thumbnailUrl
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
