/*
 * Looks up the banner's four named views plus its root in one mapBindings pass and passes them to
 * the abstract binding. The static table assigns each view id a slot in the bindings array, and
 * slot 0 is the root container. There are no variables or observed fields, so the rebind cycle
 * only sets and clears a dirty flag.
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
import com.et.reader.activities.R;

public class SubscribeBottomBannerBindingImpl extends SubscribeBottomBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots must match the indices read in the private constructor. For example,
        // R.id.banner_close_cta maps to 4, which becomes bindings[4] and then bannerCloseCta.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_header, 1);
        sViewsWithIds.put(R.id.banner_desc, 2);
        sViewsWithIds.put(R.id.banner_subscribe_cta, 3);
        sViewsWithIds.put(R.id.banner_close_cta, 4);
    }

    public SubscribeBottomBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 5 slots: the four ids from the table and slot 0 for the root. No included layouts
        // are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubscribeBottomBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. The casts follow the parent constructor's parameter
        // order, so the slot numbers look shuffled: close 4, desc 2, header 1, subscribe 3,
        // container 0.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (MontserratRegularTextView) bindings[2]
            , (MontserratBoldTextView) bindings[1]
            , (MontserratBoldTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // The container is the root, so its tag is cleared here, and the binding is then recorded
        // on root.
        this.subscribeBottomBannerContainer.setTag(null);
        setRootTag(root);
        // The last step, after all fields are set, marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 1 replaces the initial all-ones
                // value.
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
        // With no observed fields, no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, and clearing the flag makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
