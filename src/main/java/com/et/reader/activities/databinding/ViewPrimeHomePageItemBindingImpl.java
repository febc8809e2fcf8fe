/*
 * Implements the page item binding, which has one variable, btnText, written to the print edition
 * label. setBtnText stores the value, sets bit 0x1, notifies listeners and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock, and
 * then sets the label text when either bit was set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ViewPrimeHomePageItemBindingImpl extends ViewPrimeHomePageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 2 to 5; slot 0 is the root and slot 1 is
        // the label that carries the expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etPrimeTv, 2);
        sViewsWithIds.put(R.id.llTopPrimeNews, 3);
        sViewsWithIds.put(R.id.view_print_edition, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    /**
     * The root ConstraintLayout at slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPrimeHomePageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 6 slots so that every index the private constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPrimeHomePageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the super constructor's order: 5 divider, 2 prime text, 3 top news
        // list, 4 print edition container, 1 print edition label.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            );
        // Only the root and the bound label have their tags cleared, because only those two were
        // located by the tags mapBindings relies on.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPrintEditionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x2; the 0x3 mask in executeBindings includes it,
                // so the next pass rewrites the label even when setBtnText was never called.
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
        // An id other than 54 returns false and stores nothing; a value that is not a String makes
        // the cast throw ClassCastException.
        if (54 == variableId) {
            setBtnText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the text before setting bit 0x1 and requesting a rebind, so the pass that follows
     * reads the new value.
     */
    @Override
    public void setBtnText(@Nullable String BtnText) {
        this.mBtnText = BtnText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
        java.lang.String btnText = mBtnText;
        // Mask 0x3 combines the btnText bit and the full-refresh bit; a null btnText is still
        // passed on to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.viewPrintEditionText, btnText, null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnText
        flag 1 (0x2L): null
    flag mapping end*/
}
