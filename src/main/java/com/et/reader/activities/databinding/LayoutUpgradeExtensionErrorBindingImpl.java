/*
 * Shows an error message in the text view of an upgrade error layout. setUpgradeErrorMsg stores
 * the string, sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings swaps out the bits under the object lock and, when either bit is set, hands the
 * message to a text adapter. Only the text view is ever updated. The image view is exposed but
 * never written.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class LayoutUpgradeExtensionErrorBindingImpl extends LayoutUpgradeExtensionErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image is the only view found by id, at index 2, which must match the bindings[2]
        // cast in the constructor.
        sViewsWithIds.put(R.id.error_image, 2);
    }

    /**
     * It starts as all ones and becomes 0x2 once the constructor calls invalidateAll. All reads
     * and writes go through synchronized blocks.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutUpgradeExtensionErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a three-slot array: root layout, error text and error image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutUpgradeExtensionErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MontserratRegularTextView) bindings[1]
            );
        this.errorText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the text view is set even if no message is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (882 == variableId) {
            setUpgradeErrorMsg((String) variable);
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
            // The bit is set under the lock before the rebind request, so the pass it triggers
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(882);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing in the same locked step keeps a message set during the pass queued for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mUpgradeErrorMsgUpgradeErrorFragmentDataUpgradeErrorMessage = mUpgradeErrorMsg;

        // 0x3 matches either the message bit or the full-rebind bit, so any pending state applies
        // the current message. A null message is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setPreComputedText(this.errorText, mUpgradeErrorMsgUpgradeErrorFragmentDataUpgradeErrorMessage, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): upgradeErrorMsg
        flag 1 (0x2L): null
    flag mapping end*/
}
