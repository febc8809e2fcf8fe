/*
 * Concrete binding for the upgrade error layout. setUpgradeErrorMsg stores the string, marks bit
 * 0x1 and requests a rebind, and executeBindings later copies the stored string into the text
 * view. The image view is held for callers but is never bound to data.
 */
package com.dortazo.et.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.BR;
import com.dortazo.et.R;


public class LayoutUpgradeExtensionErrorBindingImpl extends LayoutUpgradeExtensionErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is located by id in slot 2; the text view is found by its binding tag in slot
        // 1, and the root in slot 0.
        sViewsWithIds.put(R.id.error_image, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutUpgradeExtensionErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutUpgradeExtensionErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.et.fonts.MontserratRegularTextView) bindings[1]
            );
        // Only views found through binding tags have their tags cleared here.
        this.errorText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x2, kept separate from the message bit 0x1.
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
        // Any other id returns false; a value that is not a String throws a ClassCastException.
        if (BR.upgradeErrorMsg == variableId) {
            setUpgradeErrorMsg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpgradeErrorMsg(@Nullable String UpgradeErrorMsg) {
        this.mUpgradeErrorMsg = UpgradeErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.upgradeErrorMsg);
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
            // Snapshot and clear under the lock, so a change made during the pass sets a bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String upgradeErrorMsg = mUpgradeErrorMsg;

        // 0x3 joins the message bit and full invalidation. After the constructor the mask is 0x2,
        // so the text is set even if no message was given yet; after setUpgradeErrorMsg alone the
        // mask is 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, upgradeErrorMsg);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upgradeErrorMsg
        flag 1 (0x2L): null
    flag mapping end*/
}
