/*
 * Binds one FAQ entry layout. setFaqText stores the text, marks it dirty and requests a rebind.
 * executeBindings then pushes the text into the stockReportFaq view through
 * TextBindingAdapter.setStockReportsFAQ. The views are located once in the constructor through
 * mapBindings. A single long of dirty bits, guarded by synchronized(this), is the state that the
 * setter and executeBindings share: bit 0x1 marks the text and bit 0x2 marks a full refresh.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ViewStockReportFaqItemBindingImpl extends ViewStockReportFaqItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the divider and shadow view ids to indexes 2 and 3 of the array that mapBindings
        // fills, which the private constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.shadow, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewStockReportFaqItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root at 0, the text view at 1, and the divider and shadow
        // at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewStockReportFaqItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which returns false
        // for every call.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stockReportFaq.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first executeBindings applies the text even if
        // setFaqText was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so a pending text bit is
                // dropped, but 0x2 alone already passes the 0x3 mask in executeBindings.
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
        // Only the id that setFaqText also passes to notifyPropertyChanged is accepted, and any
        // other id returns false. A non-String value for that id throws ClassCastException.
        if (196 == variableId) {
            setFaqText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaqText(@Nullable String FaqText) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mFaqText = FaqText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one synchronized block, so a setter that runs after
        // this point sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String faqText = mFaqText;

        // 0x3 covers both the text bit and the full-refresh bit. For example, after setFaqText the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the adapter runs, even with null text.
        if ((dirtyFlags & 0x3L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setStockReportsFAQ(this.stockReportFaq, faqText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faqText
        flag 1 (0x2L): null
    flag mapping end*/
}
