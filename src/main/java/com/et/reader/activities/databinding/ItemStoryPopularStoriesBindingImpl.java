/*
 * Binds three strings (a rank number, an image URL and a headline) onto the views of a story list
 * item whose root is a RelativeLayout. Each setter stores its value, sets its own bit in a shared
 * dirty mask, notifies observers and asks for a rebind. executeBindings then takes a copy of the
 * mask, clears it under this object's lock, and pushes only the values whose bits are set to the
 * text and image adapters. invalidateAll sets a fourth bit that every value test also checks, so
 * the first pass after construction writes all three views.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStoryPopularStoriesBindingImpl extends ItemStoryPopularStoriesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 is number, 0x2 is imgUrl, 0x4 is headline and 0x8 is a full refresh. It starts with
     * every bit set until the constructor's invalidateAll narrows it to 0x8, and every read and
     * write holds this object's lock.
     */
    private long mDirtyFlags = -1;

    public ItemStoryPopularStoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views into an array whose indices 0 to 3 must match the casts in
        // the private constructor: 0 root, 1 number, 2 headline, 3 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStoryPopularStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.FaustinaMediumTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.et.fonts.FaustinaBoldTextView) bindings[1]
            );
        // Clears the tags that were used to locate each bound view.
        this.headlineTv.setTag(null);
        this.imgView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberTv.setTag(null);
        setRootTag(root);
        // Runs last, so the refresh bit is set only after every view field is assigned; the
        // pending rebind then writes all three views.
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
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a non-null value that is not a String fails the cast with
        // ClassCastException.
        if (511 == variableId) {
            setNumber((String) variable);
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
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(511);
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a setter that runs after the copy
        // sets its bit again and gets another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String number = mNumber;
        java.lang.String imgUrl = mImgUrl;
        java.lang.String headline = mHeadline;

        // Example: after only setHeadline the mask is 0x4, and 0x4 & 0xc is nonzero, so the
        // headline is written. 0x4 & 0xa and 0x4 & 0x9 are zero, so the image and number views are
        // left as they were. After invalidateAll the mask is 0x8, which passes all three tests.
        if ((dirtyFlags & 0xcL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.headlineTv, headline, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The URL goes to bindImage exactly as stored, including null if it was never set.
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.imgView, imgUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.numberTv, number, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): number
        flag 1 (0x2L): imgUrl
        flag 2 (0x4L): headline
        flag 3 (0x8L): null
    flag mapping end*/
}
