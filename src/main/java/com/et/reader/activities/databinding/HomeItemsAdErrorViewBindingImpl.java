/*
 * Pushes the error message and error icon into the ad error layout and keeps its included ad
 * binding in step. Setters store a value, OR a dirty bit under this object's lock, and request a
 * rebind. executeBindings then takes and clears the flags, updates only the views whose input
 * changed or all of them on a full rebind, and ends by running the included ad binding's pending
 * bindings. invalidateAll, which the constructor also calls, forces one full pass over both this
 * binding and the child.
 */
package com.et.reader.activities.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class HomeItemsAdErrorViewBindingImpl extends HomeItemsAdErrorViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the NestedScrollView root, 1 is the LinearLayout that includes
        // item_view_company_mrec_ad with its binding in slot 4, and 2 and 3 are the icon and the
        // message.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"item_view_company_mrec_ad"},
            new int[] {4},
            new int[] {R.layout.item_view_company_mrec_ad});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public HomeItemsAdErrorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeItemsAdErrorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.et.reader.activities.databinding.ItemViewCompanyMrecAdBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Registering the included binding as a child makes its changes arrive through
        // onFieldChange as local field 0.
        setContainedBinding(this.adViewLayout);
        this.homeErrIcon.setTag(null);
        this.homeErrMsg.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.noRecommendationParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-rebind bit 0x8 is enough, because every guard in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind also refreshes the ad binding's views.
        adViewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the ad binding counts as pending here, because executeBindings
        // always runs the child at the end.
        if (adViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave both values unchanged.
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
            // Bit 0x4 is set under the lock, so it cannot be lost between executeBindings copying
            // the flags and clearing them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setErrorIcon(@Nullable Drawable ErrorIcon) {
        this.mErrorIcon = ErrorIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of the bindable errorIcon property are notified first; the image view updates
        // only on the rebind.
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included ad binding shares this lifecycle owner, so whatever it observes follows the
        // same lifecycle.
        adViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdViewLayout((com.et.reader.activities.databinding.ItemViewCompanyMrecAdBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any property change of the child (fieldId 0) sets bit 0x1 and returns true, so
     * ViewDataBinding schedules a rebind; other field ids are ignored.
     */
    private boolean onChangeAdViewLayout(com.et.reader.activities.databinding.ItemViewCompanyMrecAdBinding AdViewLayout, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means setters that run after this point mark the
        // next pass instead of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable errorIcon = mErrorIcon;
        java.lang.String error = mError;

        // 0xa is the errorIcon bit plus the full-rebind bit. Example: setErrorIcon alone leaves
        // 0x2, which passes this check but fails 0xc, so only the icon is reset.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeErrIcon, errorIcon);
        }
        // 0xc is the error bit plus the full-rebind bit; the error text goes through the
        // TextBindingAdapter helper with null as its third argument.
        if ((dirtyFlags & 0xcL) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.homeErrMsg, error, null);
        }
        // Runs the included ad binding's pending bindings in the same pass, after this binding's
        // own views are updated.
        androidx.databinding.ViewDataBinding.executeBindingsOn(adViewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): adViewLayout
        flag 1 (0x2L): errorIcon
        flag 2 (0x4L): error
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
