/*
 * Only locates views: there are no variables and no bound expressions, so executeBindings merely
 * clears the dirty mask. The static id map tells mapBindings which slot each view id goes into.
 * The private constructor then hands those slots to the superclass in its parameter order.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class ItemViewContactUsBindingImpl extends ItemViewContactUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root card, which is found without an id, and the ids take slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.industry_header, 1);
        sViewsWithIds.put(R.id.industry, 2);
        sViewsWithIds.put(R.id.listed_on_header, 3);
        sViewsWithIds.put(R.id.ll_listed_on, 4);
        sViewsWithIds.put(R.id.address_header, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.contact_header, 7);
        sViewsWithIds.put(R.id.contact_line1, 8);
        sViewsWithIds.put(R.id.contact_line2, 9);
        sViewsWithIds.put(R.id.contact_line3, 10);
        sViewsWithIds.put(R.id.annual_report_header, 11);
        sViewsWithIds.put(R.id.annual_report_text, 12);
        sViewsWithIds.put(R.id.download_pdf, 13);
        sViewsWithIds.put(R.id.annual_report_group, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemViewContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 must stay one more than the largest slot in sViewsWithIds, or slot 14
        // would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemViewContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[6]
            , (com.et.fonts.MontserratMediumTextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.et.fonts.MontserratMediumTextView) bindings[11]
            , (com.et.fonts.MontserratBoldTextView) bindings[12]
            , (com.et.fonts.MontserratMediumTextView) bindings[7]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[8]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[9]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[10]
            , (com.et.fonts.MontserratBoldTextView) bindings[13]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[1]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root card keeps a field in this class; all other views live in the superclass
        // fields.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views; clearing the mask only makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
