/*
 * Pushes the error icon and error text into the icon and message views. Each setter stores its
 * value, sets its dirty bit under the instance lock and requests a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose own bit, or the full-invalidate bit
 * 0x4, is set.
 */
package com.et.reader.activities.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class TopNavHomeItemsErrorViewBindingImpl extends TopNavHomeItemsErrorViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TopNavHomeItemsErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With sViewsWithIds null, mapBindings finds all three views by their binding tags: slot 0
        // is the root LinearLayout, slot 1 the icon and slot 2 the message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopNavHomeItemsErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.homeErrIcon.setTag(null);
        this.homeErrMsg.setTag(null);
        // Clears the tags once mapped; setRootTag then records this binding on root.
        this.noRecommendationParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings include 0x4, so this refreshes both views.
                mDirtyFlags = 0x4L;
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
        // Only ids 180 and 174 are handled, and any other id returns false. A value of the wrong
        // type fails its cast with ClassCastException.
        if (180 == variableId) {
            setErrorIcon((Drawable) variable);
        }
        else if (174 == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorIcon(@Nullable Drawable ErrorIcon) {
        this.mErrorIcon = ErrorIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock lets a setter that runs during this pass
            // set fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable errorIcon = mErrorIcon;
        java.lang.String error = mError;

        // Mask 0x5 is errorIcon or full invalidate. Example: after only setError the flags are
        // 0x2, so 0x2 & 0x5 is 0 and the icon is skipped, while 0x2 & 0x6 is 2 and the text is
        // set.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.homeErrIcon, errorIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setPreComputedText(this.homeErrMsg, error, null);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorIcon
        flag 1 (0x2L): error
        flag 2 (0x4L): null
    flag mapping end*/
}
