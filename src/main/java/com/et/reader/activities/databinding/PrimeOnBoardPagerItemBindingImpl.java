/*
 * Binds a SubscriptionOnBoardingData object to one onboarding pager item. The header and desc
 * strings go to two text views, and imageUrl is loaded into the image view with a white
 * placeholder drawable. setData stores the object, sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the mask; if 0x1 or the refresh bit 0x2 is set, it reads
 * the three fields and applies all three views together. When data is null, every value passed on
 * is null.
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
import com.et.fonts.MontserratRegularTextView;
import com.et.markets.traderecos.DrawableHelper.DrawableResolver;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.SubscriptionOnBoardingData;

public class PrimeOnBoardPagerItemBindingImpl extends PrimeOnBoardPagerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id alone; all four slots hold root or bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrimeOnBoardPagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: 0 is the root ConstraintLayout, 1 the header, 2 the desc and 3 the
        // image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PrimeOnBoardPagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order, not the order of the parameters.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.desc.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primeOnBoardingImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the refresh bit 0x2, which the 0x3 checks in
                // executeBindings accept.
                mDirtyFlags = 0x2L;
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
        // Only the data variable id is accepted; any other id returns false.
        if (120 == variableId) {
            setData((SubscriptionOnBoardingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SubscriptionOnBoardingData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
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
            // Snapshot and clear under the lock, so a setData call that arrives during the pass
            // schedules a new pass.
            mDirtyFlags = 0;
        }
        com.et.reader.models.SubscriptionOnBoardingData data = mData;
        java.lang.String dataHeader = null;
        java.lang.String dataImageUrl = null;
        java.lang.String dataDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, header, imageUrl and desc all stay null and are passed on as
                // null.
                if (data != null) {
                    // read data.header
                    dataHeader = data.getHeader();
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.desc
                    dataDesc = data.getDesc();
                }
        }
        // All three views update together; there is no per-field dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setPreComputedText(this.desc, dataDesc, null);
            TextBindingAdapter.setPreComputedText(this.header, dataHeader, null);
            // The placeholder is looked up from the image view's context on each pass, then handed
            // to bindImage along with the URL.
            ImageDataBindingAdapter.bindImage(this.primeOnBoardingImg, dataImageUrl, DrawableResolver.getDrawable(this.primeOnBoardingImg.getContext(),R.drawable.placeholder_white));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
