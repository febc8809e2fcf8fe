/*
 * Writes a drawable into the error icon view and a message into the error text view. Each of the
 * two setters marks its own bit in mDirtyFlags and requests a rebind. executeBindings clears the
 * flags under the lock and applies each value only when its bit, or the all-views bit 0x4 set by
 * invalidateAll, is present.
 */
package com.et.reader.activities.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class HomeMarketItemsErrorViewBindingImpl extends HomeMarketItemsErrorViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public HomeMarketItemsErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeMarketItemsErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (MontserratMediumTextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // The views' tags are reset once they are mapped, and then the binding is recorded on the
        // root.
        this.homeErrIcon.setTag(null);
        this.homeErrMsg.setTag(null);
        this.noRecommendationParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both setter bits and inside both masks, so it forces the icon
                // and the message to be rewritten.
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
            // 180 selects the icon and 174 selects the message. Any other id returns false, and a
            // value of the wrong type throws at the cast.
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
            // The message owns bit 0x2 and the icon owns bit 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable errorIcon = mErrorIcon;
        java.lang.String error = mError;

        // Example: setErrorIcon(d) alone sets 0x1. Then 0x1 & 0x5 is non-zero, so the icon is
        // updated, while 0x1 & 0x6 is zero, so the message is left as it was. A null drawable is
        // passed on to the adapter unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.homeErrIcon, errorIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setPreComputedText(this.homeErrMsg, error, null);
        }
    }
    private  long mDirtyFlags = -1L;
}
