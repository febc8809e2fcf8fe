/*
 * Concrete binding for item_free_trial_ob that maps one SubscriptionOnBoardingData object onto
 * three views. setData stores the object, marks bit 0x1 under the object lock, notifies listeners
 * and requests a rebind. executeBindings snapshots and clears the mask. When new data or a full
 * refresh is pending, it reads the header, description and image URL from the object and pushes
 * them through TextBindingAdapter and ImageDataBindingAdapter.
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
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.models.SubscriptionOnBoardingData;

public class ItemFreeTrialObBindingImpl extends ItemFreeTrialObBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pending updates: 0x1 means the data changed and 0x2 means a full refresh; both fall inside
     * the 0x3 mask that executeBindings tests.
     */
    private long mDirtyFlags = -1;

    public ItemFreeTrialObBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the header at 1, the description at 2 and the image at 3, all
        // found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFreeTrialObBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MontserratRegularTextView) bindings[2], (MontserratBoldTextView) bindings[1], (AppCompatImageView) bindings[3]
        );
        this.itemDesc.setTag(null);
        this.itemHeader.setTag(null);
        this.itemImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the refresh bit, which the 0x3 mask still catches, so all three views are
            // rebound.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 120 matches the id setData passes to notifyPropertyChanged; other ids return false.
        if (120 == variableId) {
            setData((SubscriptionOnBoardingData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable SubscriptionOnBoardingData Data) {
        this.mData = Data;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a setData call made during this
            // pass is rebound on the next one.
            mDirtyFlags = 0;
        }
        SubscriptionOnBoardingData data = mData;
    
        java.lang.String dataDesc = null;
        java.lang.String dataImageUrl = null;
        java.lang.String dataHeader = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data all three values stay null, and the adapters are still called
                // with null for every view rather than skipped.
                if (data != null) {
                    dataDesc = data.getDesc();
                    dataImageUrl = data.getImageUrl();
                    dataHeader = data.getHeader();
                }
        }
        // Values are re-read from the object only when a bit is set. Because onFieldChange tracks
        // nothing, a change inside the same object is not shown until setData or invalidateAll
        // runs again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setPreComputedText(this.itemDesc, dataDesc, null);
            TextBindingAdapter.setPreComputedText(this.itemHeader, dataHeader, null);
            ImageDataBindingAdapter.bindImage(this.itemImage, dataImageUrl);
        }
    }
}
