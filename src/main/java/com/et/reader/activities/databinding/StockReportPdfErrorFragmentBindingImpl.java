/*
 * Binds the error layout's views to the four values held by its parent class and routes two click
 * sources to one listener call. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and
 * rewrites only the text whose bit is set. Click listeners are callback objects carrying ids 1 and
 * 2, which return through _internalCallbackOnClick. That method reads the current label and
 * listener at the moment of the click.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;

public class StockReportPdfErrorFragmentBindingImpl extends StockReportPdfErrorFragmentBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view is found by resource id; it gets index 6 in the bindings array,
        // after the six views at indexes 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stock_report_error_iv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final MontserratMediumTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public StockReportPdfErrorFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the array mapBindings fills: indexes 0 to 5 for the tagged views plus
        // index 6 for the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StockReportPdfErrorFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes used in these casts must match the ones mapBindings assigned; a
        // mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratBoldTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.et.fonts.MontserratMediumItalicTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.et.fonts.MontserratBoldTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each view's tag after mapping frees it for other use; setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratMediumTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.stockReportCompanyName.setTag(null);
        this.stockReportErrorTv.setTag(null);
        this.stockReportPdfErrorContainer.setTag(null);
        this.stockReportSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.et.reader.activities.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x10 so the first pass runs every branch, including the one that attaches the
        // two callbacks created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone selects every branch in executeBindings,
                // because each branch mask (0x14, 0x11, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters write them under; there are no
            // included bindings whose pending state also needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (182 == variableId) {
            setErrorMsg((java.lang.String) variable);
        }
        else if (626 == variableId) {
            setSearchGaLabel((java.lang.String) variable);
        }
        else if (86 == variableId) {
            setCompanyName((java.lang.String) variable);
        }
        else if (790 == variableId) {
            setStockReportClickListener((com.et.reader.interfaces.StockReportClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorMsg(@Nullable String ErrorMsg) {
        this.mErrorMsg = ErrorMsg;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rewrite the error text;
            // notifyPropertyChanged(182) informs observers registered on this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setSearchGaLabel(@Nullable String SearchGaLabel) {
        this.mSearchGaLabel = SearchGaLabel;
        synchronized(this) {
            // Bit 0x2 has no branch in executeBindings; the label is read from the field when a
            // click arrives, so a new label applies to the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(626);
        super.requestRebind();
    }
    @Override
    public void setCompanyName(@Nullable String CompanyName) {
        this.mCompanyName = CompanyName;
        synchronized(this) {
            // Bit 0x4 makes the next pass rewrite the company name in both text views that show
            // it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setStockReportClickListener(@Nullable com.et.reader.interfaces.StockReportClickListener StockReportClickListener) {
        this.mStockReportClickListener = StockReportClickListener;
        synchronized(this) {
            // As with the label, the listener is read at click time, so replacing it needs no view
            // update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(790);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit, and its rebind is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorMsg = mErrorMsg;
        java.lang.String companyName = mCompanyName;
        // 0x14 is 0x10 or 0x4, meaning a full invalidation or a new company name. After
        // setCompanyName alone the flags are 0x4, so this branch runs and the error branch (0x11)
        // does not.
        if ((dirtyFlags & 0x14L) != 0) {

            // The company name feeds both mboundView2 and stockReportCompanyName.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.mboundView2, companyName, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.stockReportCompanyName, companyName, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.stockReportErrorTv, errorMsg, null);
        }
        // Listeners are attached only on a full invalidation, since the callback objects are final
        // and never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.stockReportPdfErrorContainer.setOnClickListener(mCallback33);
            this.stockReportSearch.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids lead to the same openStockReportSearch call, so tapping the container or the
        // search text does the same thing. For example, tapping stockReportSearch fires
        // mCallback34 with id 2, which reads mSearchGaLabel and the listener.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // searchGaLabel
                java.lang.String searchGaLabel = mSearchGaLabel;
                // StockReportClickListener != null
                boolean javaLangObjectNullStockReportClickListener = false;
                // StockReportClickListener
                com.et.reader.interfaces.StockReportClickListener StockReportClickListener = mStockReportClickListener;


                // A null listener makes the tap do nothing instead of throwing; the label may
                // still be null and is passed on as is.
                javaLangObjectNullStockReportClickListener = (StockReportClickListener) != (null);
                if (javaLangObjectNullStockReportClickListener) {

                    StockReportClickListener.openStockReportSearch(callbackArg_0, searchGaLabel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // searchGaLabel
                java.lang.String searchGaLabel = mSearchGaLabel;
                // StockReportClickListener != null
                boolean javaLangObjectNullStockReportClickListener = false;
                // StockReportClickListener
                com.et.reader.interfaces.StockReportClickListener StockReportClickListener = mStockReportClickListener;


                javaLangObjectNullStockReportClickListener = (StockReportClickListener) != (null);
                if (javaLangObjectNullStockReportClickListener) {

                    StockReportClickListener.openStockReportSearch(callbackArg_0, searchGaLabel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): errorMsg
        flag 1 (0x2L): searchGaLabel
        flag 2 (0x4L): companyName
        flag 3 (0x8L): StockReportClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
