/*
 * Shows a no-data message in the print-edition error layout, using a built-in string when the
 * supplied message is null or empty. setNoDataMessage stores the text, sets bit 0x1 and requests a
 * rebind. executeBindings clears the flags under the lock and pushes the chosen text through the
 * text adapter. Bit 0x2 is the full refresh that the constructor queues, so the text is set once
 * even if no message is ever given.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class LayoutErrorPrintEditionBindingImpl extends LayoutErrorPrintEditionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the error image is found by id, in slot 2. The root and the message view are
        // tag-bound slots 0 and 1.
        sViewsWithIds.put(R.id.ivPrintError, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutErrorPrintEditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutErrorPrintEditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.errorMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 requests a full refresh, which alone is enough for executeBindings
                // to set the text.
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
        // An unknown id leaves the views untouched and returns false, so the caller can try
        // another binding.
        boolean variableSet = true;
        // 504 is the generated id of the noDataMessage variable
        if (504 == variableId) {
            setNoDataMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoDataMessage(@Nullable String NoDataMessage) {
        this.mNoDataMessage = NoDataMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(504);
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
            // Copying and clearing under the lock means a message set during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noDataMessage = mNoDataMessage;
        boolean imageViewIconErrorViewMContextImageViewIconErrorViewGONETextUtilsIsEmptyNoDataMessage = false;
        java.lang.String errorTypeErrorMessageImageViewIconErrorViewMContextImageViewIconErrorViewGONETextUtilsIsEmpty = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // isEmpty treats null and zero-length text the same way, so both lead to the
                // fallback.
                imageViewIconErrorViewMContextImageViewIconErrorViewGONETextUtilsIsEmptyNoDataMessage = android.text.TextUtils.isEmpty(noDataMessage);

            if((dirtyFlags & 0x3L) != 0) {
                if(imageViewIconErrorViewMContextImageViewIconErrorViewGONETextUtilsIsEmptyNoDataMessage) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // an empty message falls back to the default print edition text
                errorTypeErrorMessageImageViewIconErrorViewMContextImageViewIconErrorViewGONETextUtilsIsEmpty = ((imageViewIconErrorViewMContextImageViewIconErrorViewGONETextUtilsIsEmptyNoDataMessage) ? (errorMessage.getResources().getString(R.string._str_print_edition_no_data)) : (noDataMessage));


            // Runs on either a message change (0x1) or a full refresh (0x2), so both take the same
            // path through the text adapter.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.errorMessage, errorTypeErrorMessageImageViewIconErrorViewMContextImageViewIconErrorViewGONETextUtilsIsEmpty, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
