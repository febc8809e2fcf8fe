/*
 * Concrete binding for the prime listing card. It maps the layout's tagged views into a seven-slot
 * array, passes slots one to six to the base class fields, and keeps slot zero, the root
 * RelativeLayout, for itself. The layout has no bound variables or observed fields. The dirty-flag
 * cycle of invalidateAll, requestRebind and executeBindings therefore only sets and clears one bit
 * and never writes to a view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.manager.CustomImageView;

public class ViewPrimeListingCardBindingImpl extends ViewPrimeListingCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view ID maps to its index in the bindings array; index 0 is left for the root,
        // which is why mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 1);
        sViewsWithIds.put(R.id.imgView, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.txtDescription, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewPrimeListingCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPrimeListingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds: tvTime takes slot 5 and txtDescription slot 4,
        // following the ID table rather than the parameter order.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (CustomImageView) bindings[2]
            , (MontserratSemiBoldTextView) bindings[3]
            , (MontserratRegularTextView) bindings[5]
            , (FaustinaBoldTextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag marks the root as belonging to this
        // binding, so later lookups from the view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // From here until executeBindings resets the flags to zero, hasPendingBindings
                // reports true.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set because field initializers run before the constructor body;
     * invalidateAll then narrows it to bit 0 (value 1).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
