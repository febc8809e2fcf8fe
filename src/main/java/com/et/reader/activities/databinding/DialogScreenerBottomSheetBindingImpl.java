/*
 * Keeps the views of the screener bottom sheet in step with seven bindable variables by recording
 * which of them changed in a bit mask and applying only the affected view updates on the next
 * rebind. Each setter except setViewModel stores its value, ORs its own bit into mDirtyFlags under
 * the object lock, notifies listeners of that property and requests a rebind. setVariable routes a
 * numeric variable id to one of those setters. executeBindings takes and clears the mask under the
 * same lock, works out visibilities and the error text from the current values, and writes to a
 * view only when its bits were set. invalidateAll sets the 0x80 bit, which every mask in
 * executeBindings includes, so it forces a full refresh.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class DialogScreenerBottomSheetBindingImpl extends DialogScreenerBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that no expression touches to slots 6 to 10 of the bindings array.
        // Slot 0 is the root, and slots 1 to 5 hold the views with bound expressions, which are
        // filled without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
        sViewsWithIds.put(R.id.btn_reset, 10);
    }
    /**
     * Root ConstraintLayout from slot 0, kept under its own type because the base class holds the
     * root only as a View.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogScreenerBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 through 10, as laid out in sViewsWithIds
        // and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogScreenerBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no variable is watched field by field, which
        // is also why onFieldChange always returns false. Each slot is cast to the view type the
        // base constructor expects, so a slot holding another view type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[10]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[9]
            , (com.et.fonts.FaustinaRegularTextView) bindings[2]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.description.setTag(null);
        this.headline.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.rvList.setTag(null);
        this.tvErrorMessage.setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, so every bound view gets its first values even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it: 0x80 alone is enough because each check in
        // executeBindings tests a mask that contains it.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x80 full-refresh bit, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setContainerSummary((String) variable);
        }
        else if (88 == variableId) {
            setContainerHeading((String) variable);
        }
        else if (637 == variableId) {
            setSelectAdapter((com.et.reader.screener.adapter.MultiSingleItemAdapter) variable);
        }
        else if (366 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (679 == variableId) {
            setShowError((Boolean) variable);
        }
        else if (908 == variableId) {
            setViewModel((com.et.reader.screener.viewmodel.ManageFilterViewModel) variable);
        }
        else if (184 == variableId) {
            setErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContainerHeading(@Nullable String ContainerHeading) {
        this.mContainerHeading = ContainerHeading;
        // The lock guards the mask against an executeBindings that is taking and clearing it at
        // the same time.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setContainerSummary(@Nullable String ContainerSummary) {
        this.mContainerSummary = ContainerSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }
    @Override
    public void setSelectAdapter(@Nullable com.et.reader.screener.adapter.MultiSingleItemAdapter SelectAdapter) {
        this.mSelectAdapter = SelectAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(637);
        super.requestRebind();
    }
    @Override
    public void setShowError(@Nullable Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(679);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.et.reader.screener.viewmodel.ManageFilterViewModel ViewModel) {
        // Only stores the value, with no bit, no property notification and no rebind;
        // executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setErrorText(@Nullable String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs after this point sets a
        // fresh bit that the next pass handles, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so every expression in this pass uses one consistent
        // value even if a setter changes a field partway through.
        java.lang.String containerSummary = mContainerSummary;
        java.lang.String containerHeading = mContainerHeading;
        com.et.reader.screener.adapter.MultiSingleItemAdapter selectAdapter = mSelectAdapter;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean showError = mShowError;
        java.lang.String errorText = mErrorText;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsLoadingViewVISIBLEViewGONE = 0;
        boolean androidxStringUtilTextUtilsIsEmptyErrorText = false;
        java.lang.String errorTextAndroidStringSomethingWentWrong = null;
        int androidxDatabindingViewDataBindingSafeUnboxShowErrorViewVISIBLEViewGONE = 0;
        int containerSummaryLengthInt0ViewVISIBLEViewGONE = 0;
        boolean containerSummaryLengthInt0 = false;

        // Runs when the summary bit 0x1 or the full-refresh bit 0x80 is set. For example, the
        // summary "abc" has length 3, which is greater than 0, so the description is VISIBLE,
        // while "" gives GONE.
        if ((dirtyFlags & 0x81L) != 0) {
            // read (containerSummary.length()) > (0), a null summary counts as empty
            containerSummaryLengthInt0 = ((containerSummary != null) ? containerSummary.length() : 0) > 0;
            if ((dirtyFlags & 0x81L) != 0) {
                if (containerSummaryLengthInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read (containerSummary.length()) > (0) ? View.VISIBLE : View.GONE
                containerSummaryLengthInt0ViewVISIBLEViewGONE = ((containerSummaryLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox turns a null isLoading into false, so the progress bar stays GONE until true
        // is set.
        if ((dirtyFlags & 0x88L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
            androidxDatabindingViewDataBindingSafeUnboxIsLoading = ViewDataBinding.safeUnbox(isLoading);
            if ((dirtyFlags & 0x88L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for showError: null or false hides tvErrorMessage, and only true shows it.
        if ((dirtyFlags & 0x90L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showError)
            androidxDatabindingViewDataBindingSafeUnboxShowError = ViewDataBinding.safeUnbox(showError);
            if ((dirtyFlags & 0x90L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowError) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(showError) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // read !(TextUtils.isEmpty(errorText))
            androidxStringUtilTextUtilsIsEmptyErrorText = !(TextUtils.isEmpty(errorText));
            if ((dirtyFlags & 0xc0L) != 0) {
                if(androidxStringUtilTextUtilsIsEmptyErrorText) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Picks the text for tvErrorMessage. It uses errorText itself when it has at least one
        // character, otherwise the someting_went_wrong string resource; for example, "Timeout" is
        // shown as is, while null or "" shows the resource string.
        if ((dirtyFlags & 0xc0L) != 0) {
            if(!(androidxStringUtilTextUtilsIsEmptyErrorText)) {
                // read tvErrorMessage.getResources().getString(R.string.someting_went_wrong)
                errorTextAndroidStringSomethingWentWrong = tvErrorMessage.getResources().getString(R.string.someting_went_wrong);
            }
            else {
                // read errorText
                errorTextAndroidStringSomethingWentWrong = errorText;
            }
        }
        // Writes happen only after all values are computed, and each block tests the same bits as
        // its computation, so a view is touched only when its inputs changed or a full refresh is
        // pending.
        if ((dirtyFlags & 0x81L) != 0) {
            this.description.setVisibility(containerSummaryLengthInt0ViewVISIBLEViewGONE);
            TextBindingAdapter.setPreComputedText(this.description, containerSummary, null);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextBindingAdapter.setPreComputedText(this.headline, containerHeading, null);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Runs on bit 0x4 or 0x80, so setting the same adapter again still reaches
            // bindListAdapter.
            ListingBindingAdapter.bindListAdapter(this.rvList, selectAdapter);
        }
        // Error visibility (bit 0x10) and error text (bit 0x40) are updated separately, so a new
        // errorText with showError unset changes the text but leaves the view hidden.
        if ((dirtyFlags & 0x90L) != 0) {
            this.tvErrorMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextBindingAdapter.setPreComputedText(this.tvErrorMessage, errorTextAndroidStringSomethingWentWrong, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerSummary
        flag 1 (0x2L): containerHeading
        flag 2 (0x4L): selectAdapter
        flag 3 (0x8L): isLoading
        flag 4 (0x10L): showError
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): errorText
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(showError) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(showError) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): containerSummary.length() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): containerSummary.length() > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): !TextUtils.isEmpty(errorText) ? errorText : someting_went_wrong
        flag 13 (0x2000L): !TextUtils.isEmpty(errorText) ? errorText : someting_went_wrong
        flag 14 (0x4000L): safeUnbox(isLoading) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): safeUnbox(isLoading) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
