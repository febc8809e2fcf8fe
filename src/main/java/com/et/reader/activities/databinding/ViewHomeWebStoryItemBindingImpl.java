/*
 * Concrete binding for the web-story item. The constructor maps four views by index (root layout,
 * image, title, and a date text view kept private here), clears their tags and marks all bits
 * dirty. The three setters, reached directly or through setVariable, each store a string, set
 * their own dirty bit and request a rebind. executeBindings snapshots and clears the bits under
 * the lock, then updates only the views whose bit, or the invalidate bit 0x8, is set. The image
 * goes through ImageDataBindingAdapter.bindImage, and the two texts go through
 * TextBindingAdapter.setPreComputedText.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.fonts.MontserratMediumTextView;

public class ViewHomeWebStoryItemBindingImpl extends ViewHomeWebStoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final MontserratMediumTextView dateView;

    public ViewHomeWebStoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 slots: 0 is the root, 1 the image, 2 the title, and 3 the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHomeWebStoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.et.fonts.FaustinaBoldTextView) bindings[2]
            );
        this.itemImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The date view has no field in the parent type, so it is held here and written only by
        // executeBindings.
        this.dateView = (com.et.fonts.MontserratMediumTextView) bindings[3];
        this.dateView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable, but it is part of each mask in executeBindings (0x9,
                // 0xa, 0xc), so invalidating refreshes all three views.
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
        // Ids 411, 404 and 425 match the ids the setters pass to notifyPropertyChanged; unknown
        // ids return false. A value of the wrong type throws ClassCastException at the cast.
        if (411 == variableId) {
            setItemImageUrl((String) variable);
        }
        else if (404 == variableId) {
            setItemDate((String) variable);
        }
        else if (425 == variableId) {
            setItemTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemDate(@Nullable String ItemDate) {
        this.mItemDate = ItemDate;
        synchronized(this) {
            // Each setter owns one bit: date 0x2, image URL 0x1, title 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(404);
        super.requestRebind();
    }
    @Override
    public void setItemImageUrl(@Nullable String ItemImageUrl) {
        this.mItemImageUrl = ItemImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }
    @Override
    public void setItemTitle(@Nullable String ItemTitle) {
        this.mItemTitle = ItemTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(425);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared; a setter running now sets a new bit and
        // requests another pass.
        String itemImageUrl = mItemImageUrl;
        String itemDate = mItemDate;
        String itemTitle = mItemTitle;

        // Example: after setItemTitle alone the flags are 0x4. 0x4 & 0x9 and 0x4 & 0xa are zero,
        // and 0x4 & 0xc is non-zero, so only the title is rebound.
        if ((dirtyFlags & 0x9L) != 0) {
            com.et.reader.dataBindingAdapter.ImageDataBindingAdapter.bindImage(this.itemImage, itemImageUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.dateView, itemDate, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tvTitle, itemTitle, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemImageUrl
        flag 1 (0x2L): itemDate
        flag 2 (0x4L): itemTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
