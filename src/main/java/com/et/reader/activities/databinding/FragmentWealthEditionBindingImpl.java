/*
 * Links a layout with a list, a progress bar and two included layouts (an error view and a bottom
 * banner) to eleven variables that are set from outside. Each variable is stored in a field. Most
 * setters also set a bit in mDirtyFlags and request a rebind, and executeBindings later reads
 * those bits and updates only the views that depend on them. The loading and error values decide
 * which of the list, the progress bar and the error view is visible. Footer values are forwarded
 * to the banner binding, and the error texts and retry listener go to the error binding.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class FragmentWealthEditionBindingImpl extends FragmentWealthEditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both included layouts sit inside the view at index 1, the ConstraintLayout, and their
        // bindings fill slots 4 and 5 of the six-slot array that mapBindings returns.
        sIncludes.setIncludes(1, 
            new String[] {"generic_error_layout", "snackbar_custom_edition"},
            new int[] {4, 5},
            new int[] {R.layout.generic_error_layout, R.layout.snackbar_custom_edition});
        // No view here is located by id alone, so every slot is filled from a tagged view or an
        // include.
        sViewsWithIds = null;
    }
    /**
     * The ConstraintLayout that hosts both includes; it is used only to clear its tag in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentWealthEditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns six entries: 0 swipe refresh
        // root, 1 ConstraintLayout, 2 list, 3 progress bar, 4 error binding, 5 banner binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWealthEditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one for each included binding, which
        // onFieldChange receives as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.et.reader.activities.databinding.SnackbarCustomEditionBinding) bindings[5]
            , (com.et.reader.activities.databinding.GenericErrorLayoutBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Marks each include binding as contained in this one, so it works as a child of this
        // binding rather than as a standalone root.
        setContainedBinding(this.bottomBanner);
        setContainedBinding(this.emptyErrorLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        this.wealthEditionListview.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2000, which is part of every view-update mask
                // in executeBindings, so the next pass rewrites all views; the includes are
                // invalidated as well because they hold their own values.
                mDirtyFlags = 0x2000L;
        }
        emptyErrorLayout.invalidateAll();
        bottomBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit here or in either include means a later executeBindings still has
            // work; before the constructor calls invalidateAll the flags are all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter; a value of the wrong type throws
        // ClassCastException, and an id this layout does not use returns false.
        if (449 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (181 == variableId) {
            setErrorMessage((String) variable);
        }
        else if (11 == variableId) {
            setAlertFor((String) variable);
        }
        else if (213 == variableId) {
            setFooterCTA((String) variable);
        }
        else if (549 == variableId) {
            setPlanPageListener((android.view.View.OnClickListener) variable);
        }
        else if (214 == variableId) {
            setFooterMsg((android.text.Spanned) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
        }
        else if (682 == variableId) {
            setShowFooter((Boolean) variable);
        }
        else if (5 == variableId) {
            setAdapter((com.et.reader.edition.adapter.WealthEditionGridAdapter) variable);
        }
        else if (178 == variableId) {
            setErrorHeader((String) variable);
        }
        else if (174 == variableId) {
            setError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below except setAlertFor follows the same order: store the field, set its own
     * bit under the lock, notify property observers, then schedule a rebind; the bit is what lets
     * executeBindings skip views that did not change.
     */
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x4 drives the progress bar, and together with the error bit it decides whether
            // the list is visible.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setAlertFor(@Nullable String AlertFor) {
        this.mAlertFor = AlertFor;
    }
    @Override
    public void setFooterCTA(@Nullable String FooterCTA) {
        this.mFooterCTA = FooterCTA;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setPlanPageListener(@Nullable android.view.View.OnClickListener PlanPageListener) {
        this.mPlanPageListener = PlanPageListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(549);
        super.requestRebind();
    }
    @Override
    public void setFooterMsg(@Nullable android.text.Spanned FooterMsg) {
        this.mFooterMsg = FooterMsg;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.interfaces.OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setShowFooter(@Nullable Boolean ShowFooter) {
        this.mShowFooter = ShowFooter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(682);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.et.reader.edition.adapter.WealthEditionGridAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x400 alone re-runs the list adapter binding; there is no equality check, so
            // setting the same adapter again binds it again.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setErrorHeader(@Nullable String ErrorHeader) {
        this.mErrorHeader = ErrorHeader;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable Boolean Error) {
        this.mError = Error;
        synchronized(this) {
            // Bit 0x1000 falls inside masks 0x3000 and 0x3004, so an error change alone updates
            // the error view and the list, but not the progress bar, which waits on 0x2004.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both includes so that their bindings follow the same lifecycle as
        // this one.
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
        bottomBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error binding and 1 is the banner binding; only field id 0 from
        // either one is handled, setting bit 0x1 or 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyErrorLayout((com.et.reader.activities.databinding.GenericErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBanner((com.et.reader.activities.databinding.SnackbarCustomEditionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyErrorLayout(com.et.reader.activities.databinding.GenericErrorLayoutBinding EmptyErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBanner(com.et.reader.activities.databinding.SnackbarCustomEditionBinding BottomBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.String footerCTA = mFooterCTA;
        android.view.View.OnClickListener planPageListener = mPlanPageListener;
        android.text.Spanned footerMsg = mFooterMsg;
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        java.lang.Boolean showFooter = mShowFooter;
        com.et.reader.edition.adapter.WealthEditionGridAdapter adapter = mAdapter;
        java.lang.String errorHeader = mErrorHeader;
        java.lang.Boolean error = mError;
        // These locals are written only when a matching bit is set and are read only under that
        // same bit.
        int adapterViewVISIBLEViewVISIBLE = 0;
        boolean loadingBoolean = false;
        boolean loadingBoolean1 = false;
        int progressBarVISIBLEProgressBarGONE = 0;
        boolean errorBoolean = false;
        int errorViewVISIBLEErrorViewGONE = 0;
        boolean errorBoolean1 = false;

        if ((dirtyFlags & 0x3004L) != 0) {
            // read loading
            loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            // Bits 0x4000 and above exist only in this local copy and record which branch was
            // taken; later steps use 0x10000 to decide whether error must be read.
            if((dirtyFlags & 0x2004L) != 0) {
                if(loadingBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3004L) != 0) {
                if(loadingBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x2004L) != 0) {

                    // read loading ? View.VISIBLE : View.GONE
                    progressBarVISIBLEProgressBarGONE = ((loadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // read error
            errorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(error);
            if((dirtyFlags & 0x3000L) != 0) {
                if(errorBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read error ? View.VISIBLE : View.GONE
                errorViewVISIBLEErrorViewGONE = ((errorBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x10000 is set only when loading is false, so error is read for the list rule only
        // in that case, which matches the short-circuit of loading ? true : error.
        if ((dirtyFlags & 0x10000L) != 0) {


                // read error
                errorBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(error);
            if((dirtyFlags & 0x3000L) != 0) {
                if(errorBoolean1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Example: with loading false and error true, 0x10000 is set, errorBoolean1 and
        // loadingBoolean1 are true, the list becomes GONE, the error view VISIBLE and the progress
        // bar GONE; with both false the list is VISIBLE.
        if ((dirtyFlags & 0x3004L) != 0) {

                // read loading ? true : error
                loadingBoolean1 = ((loadingBoolean) ? (true) : (errorBoolean1));
            if((dirtyFlags & 0x3004L) != 0) {
                if(loadingBoolean1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // the list is hidden while loading or showing an error
                adapterViewVISIBLEViewVISIBLE = ((loadingBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Banner values are handed to the banner binding, which applies them to its own views when
        // executeBindingsOn runs it at the end of this pass.
        if ((dirtyFlags & 0x2020L) != 0) {

            this.bottomBanner.setFooterCTA(footerCTA);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            this.bottomBanner.setFooterMsg(footerMsg);
        }
        if ((dirtyFlags & 0x2040L) != 0) {

            this.bottomBanner.setPlanPageListener(planPageListener);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            this.bottomBanner.setShowFooter(showFooter);
        }
        // Only the error layout's root visibility is set here, while its header, message and retry
        // listener are passed into the error binding.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.emptyErrorLayout.getRoot().setVisibility(errorViewVISIBLEErrorViewGONE);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            this.emptyErrorLayout.setErrorHeader(errorHeader);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            this.emptyErrorLayout.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            this.emptyErrorLayout.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x2004L) != 0) {

            this.progressBar.setVisibility(progressBarVISIBLEProgressBarGONE);
        }
        // The adapter is applied through ListingBindingAdapter.bindListAdapter whenever bit 0x400
        // or a full refresh is pending.
        if ((dirtyFlags & 0x2400L) != 0) {

            com.et.reader.dataBindingAdapter.ListingBindingAdapter.bindListAdapter(this.wealthEditionListview, adapter);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.wealthEditionListview.setVisibility(adapterViewVISIBLEViewVISIBLE);
        }
        // Runs the includes' pending bindings after their values were set above, so their changes
        // appear in this same pass.
        executeBindingsOn(emptyErrorLayout);
        executeBindingsOn(bottomBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
