/*
 * Puts the error message and error icon onto the two views of the second error layout. Each setter
 * stores its value, ORs a dirty bit under this object's lock, and requests a rebind.
 * executeBindings then takes and clears the flags and updates only the view whose input changed,
 * or both on a full rebind. There are no includes and no watched fields, so no child bindings need
 * to be invalidated or run.
 */
package com.et.reader.activities.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeItemsErrorView2BindingImpl extends HomeItemsErrorView2Binding {

    /**
     * Null because the layout includes no other layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public HomeItemsErrorView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout, 1 the icon, 2 the message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeItemsErrorView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags were needed only for mapBindings to find the views and are cleared once the
        // references are stored.
        this.homeErrIcon.setTag(null);
        this.homeErrMsg.setTag(null);
        this.noRecommendationParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here, because this binding has one fewer flag than
                // the ad variant.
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
        // With no child binding, pending work can only come from this binding's own flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two ids shown are accepted; anything else returns false.
        boolean variableSet = true;
        // 180: errorIcon, 174: error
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
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            // In this class error is bit 0x2 and errorIcon is bit 0x1, so the masks below differ
            // from the ad variant.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setErrorIcon(@Nullable Drawable ErrorIcon) {
        this.mErrorIcon = ErrorIcon;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost between executeBindings copying and
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together; later setter calls mark the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable errorIcon = mErrorIcon;
        java.lang.String error = mError;

        // 0x5 is errorIcon plus full rebind. Example: setError alone leaves 0x2, which fails this
        // check and passes 0x6, so only the message is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeErrIcon, errorIcon);
        }
        // 0x6 is error plus full rebind; the text goes through the TextBindingAdapter helper with
        // null as its third argument.
        if ((dirtyFlags & 0x6L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.homeErrMsg, error, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): errorIcon
        flag 1 (0x2L): error
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
