/*
 * Binds three nullable strings to a constraint-layout row: an image URL loaded into the image view
 * through ImageDataBindingAdapter.bindImage, and a headline and synopsis set as precomputed text.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the instance lock, and writes only the views whose own
 * bit or the invalidate-all bit is set.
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

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaRegularTextView;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewItemNewsBigImageSynopsisBindingImpl extends ViewItemNewsBigImageSynopsisBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 synopsis, 0x2 image URL, 0x4 headline, 0x8 everything. The field starts with all
     * bits set, but the constructor's invalidateAll replaces that with 0x8 before any binding
     * runs.
     */
    private long mDirtyFlags = -1;

    public ViewItemNewsBigImageSynopsisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a four-slot array, one slot per bound view, which the private constructor casts by
        // index: 0 root layout, 1 headline, 2 image, 3 synopsis.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewItemNewsBigImageSynopsisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (FaustinaBoldTextView) bindings[1]
                , (FaustinaRegularTextView) bindings[3]
        );
        this.ivImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeadline.setTag(null);
        this.tvSyn.setTag(null);
        setRootTag(root);
        // Marks every view dirty, so the first executeBindings writes the image and both texts
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (834 == variableId) {
            setSynopsis((String) variable);
        }
        else if (305 == variableId) {
            setImgUrl((String) variable);
        }
        else if (257 == variableId) {
            setHeadline((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSynopsis(@Nullable String Synopsis) {
        this.mSynopsis = Synopsis;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(834);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    @Override
    public void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because the super call passes a local field count of 0 and no
        // observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs after this point sets its bit
            // again, and its own requestRebind schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String mSynopsisValue = mSynopsis;
        java.lang.String mImgUrlValue = mImgUrl;
        java.lang.String mHeadlineValue = mHeadline;
        long synopsisDirty = 0;
        // Each mask pairs one value bit with the 0x8 invalidate bit. For example, after only
        // setHeadline the flags are 0x4: 0x4 & 0xc is nonzero, while 0x4 & 0x9 and 0x4 & 0xa are
        // zero, so only the headline view is rewritten.
        synopsisDirty = dirtyFlags & 0x9L;
        long headlineDirty = 0;
        headlineDirty = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0xaL) != 0) {
            ImageDataBindingAdapter.bindImage(this.ivImage, mImgUrlValue);
        }
        if (headlineDirty != 0) {
            TextBindingAdapter.setPreComputedText(this.tvHeadline, mHeadlineValue, null);
        }
        if (synopsisDirty != 0) {
            TextBindingAdapter.setPreComputedText(this.tvSyn, mSynopsisValue, null);
        }
    }

}
