/*
 * Concrete binding for fragment_upgrade_extension_login. It locates the root ConstraintLayout and
 * three id-tagged views, and hands the views to the superclass. It has no variables, so its dirty
 * flag is only ever set by invalidateAll and then cleared without writing to any view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class FragmentUpgradeExtensionLoginBindingImpl extends FragmentUpgradeExtensionLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places the three views in slots 1–3; slot 0 is left for the root.
        sViewsWithIds.put(R.id.unlock_upgrade_extension_offer, 1);
        sViewsWithIds.put(R.id.unlock_iv, 2);
        sViewsWithIds.put(R.id.tv_login_proceed, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentUpgradeExtensionLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots, covering indices 0–3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUpgradeExtensionLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: tvLoginProceed, unlockIv, then
        // unlockUpgradeExtensionOffer.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and it marks a full invalidation.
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
        // Returns true for any id, even though no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag so hasPendingBindings reports false once the pass has run. No view is
        // written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
