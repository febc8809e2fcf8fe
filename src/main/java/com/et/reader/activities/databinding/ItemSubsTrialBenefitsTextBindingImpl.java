/*
 * Puts one text string into a text view nested inside a LinearLayout root. setText stores the
 * string, sets dirty bit 0x1, notifies observers and requests a rebind. executeBindings takes and
 * clears the mask under this object's lock, then writes the text when bit 0x1 or the full-refresh
 * bit 0x2 is set. The root LinearLayout only has its tag cleared and receives no value.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSubsTrialBenefitsTextBindingImpl extends ItemSubsTrialBenefitsTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView1;
    /**
     * Bit 0x1 is text and 0x2 is a full refresh. It starts with all bits set until the
     * constructor's invalidateAll sets 0x2, and it is guarded by this object's lock.
     */
    private long mDirtyFlags = -1;

    public ItemSubsTrialBenefitsTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views: index 0 is the LinearLayout root and index 1 is the text view; the casts
        // below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSubsTrialBenefitsTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.fonts.MontserratRegularTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs once both view fields are assigned, so the first pass writes the text view.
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
        // 844 is the same id that setText reports to notifyPropertyChanged. Other ids return
        // false, and non-String values fail the cast.
        if (844 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(844);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // A setText that arrives after this copy sets its bit again, so its value is picked up by
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        // Example: a mask of 0x1 after setText, or 0x2 after invalidateAll, gives a nonzero result
        // against 0x3, so mboundView1 is updated. A mask of 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView1, text, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
