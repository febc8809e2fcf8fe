/*
 * Binds a PDF viewing screen: a root ConstraintLayout with a progress bar, a progress text, a
 * zoomable RecyclerView, a container layout and two included layouts (a footer banner and an error
 * view). Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * changed values to the views. Footer values are passed on to the included banner binding, while
 * the integer fetch status decides which of the progress views, the list and the error layout are
 * visible.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class WealthEdPdfFragmentBindingImpl extends WealthEdPdfFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, the same count given to mapBindings; the view in slot 0 hosts both
        // includes, whose bindings fill slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"snackbar_custom_edition", "et_error_layout"},
            new int[] {4, 5},
            new int[] {R.layout.snackbar_custom_edition,
                com.et.reader.activities.R.layout.et_error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is located by its id and placed in slot 6.
        sViewsWithIds.put(R.id.stock_report_pdf_container, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WealthEdPdfFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array of views and include
        // bindings using sIncludes and sViewsWithIds; the private constructor then unpacks that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WealthEdPdfFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each included binding, matching ids 0 and 1 in
        // onFieldChange; slots map as 4 banner, 5 error layout, 1 progress bar, 2 progress text, 3
        // recycler view, 6 container.
        super(bindingComponent, root, 2
            , (com.et.reader.activities.databinding.SnackbarCustomEditionBinding) bindings[4]
            , (com.et.reader.activities.databinding.EtErrorLayoutBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (com.et.reader.views.PinchZoomRecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Registers each included binding as contained by this one.
        setContainedBinding(this.bottomBanner);
        setContainedBinding(this.errorLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once it has been located, and setRootTag then
        // associates this binding with root.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.progressTextView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x100 instead of OR-ing; every mask tested in
                // executeBindings includes 0x100, so each branch runs on the next pass. The
                // included bindings are invalidated as well.
                mDirtyFlags = 0x100L;
        }
        bottomBanner.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or if either included binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBanner.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each known variable id to its typed setter. A value of the wrong type throws
        // ClassCastException, and null for id 202 throws NullPointerException when it is unboxed
        // to int. Unknown ids return false.
        if (571 == variableId) {
            setProgressText((String) variable);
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
        else if (682 == variableId) {
            setShowFooter((java.lang.Boolean) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the same owner to both included bindings so they follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomBanner.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error layout and 1 is the bottom banner; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.et.reader.activities.databinding.EtErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBanner((com.et.reader.activities.databinding.SnackbarCustomEditionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.et.reader.activities.databinding.EtErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1 and returns true, and any other field
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBanner(com.et.reader.activities.databinding.SnackbarCustomEditionBinding BottomBanner, int fieldId) {
        // Same rule as onChangeErrorLayout, but it uses bit 0x2 for the banner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers of its id, then request a rebind. For example, setFooterCTA sets 0x8, which
     * matches only the 0x108 check, so the next pass updates only the banner's CTA and leaves
     * visibilities alone.
     */
    @Override
    public void setProgressText(@Nullable String ProgressText) {
        this.mProgressText = ProgressText;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x104 check that sets the progress text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(571);
        super.requestRebind();
    }
    @Override
    public void setFooterCTA(@Nullable String FooterCTA) {
        this.mFooterCTA = FooterCTA;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setPlanPageListener(@Nullable android.view.View.OnClickListener PlanPageListener) {
        this.mPlanPageListener = PlanPageListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(549);
        super.requestRebind();
    }
    @Override
    public void setFooterMsg(@Nullable android.text.Spanned FooterMsg) {
        this.mFooterMsg = FooterMsg;
        synchronized(this) {
            // Bit 0x20 reaches only the 0x120 check that forwards the footer message.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setShowFooter(@Nullable Boolean ShowFooter) {
        this.mShowFooter = ShowFooter;
        synchronized(this) {
            // Bit 0x40 reaches only the 0x140 check that forwards showFooter.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(682);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // binding sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same values.
        java.lang.String pProgressText = mProgressText;
        java.lang.String pFooterCTA = mFooterCTA;
        android.view.View.OnClickListener pPlanPageListener = mPlanPageListener;
        android.text.Spanned pFooterMsg = mFooterMsg;
        java.lang.Boolean pShowFooter = mShowFooter;
        int pFetchStatus = mFetchStatus;
        int pFetchStatusViewVISIBLEViewGONE = 0;
        int fetchStatusIsInitialInt0ViewVISIBLEViewGONE = 0;
        int fetchStatusIsLoadingInt1ViewVISIBLEViewGONE = 0;
        // These comparisons run on every pass, but the visibility values below are only computed
        // when bit 0x80 or 0x100 is set.
        boolean fetchStatusIsLoadingInt1 = (pFetchStatus) == (1);
        boolean fetchStatusIsErrorInt2 = (pFetchStatus) == (2);
        boolean fetchStatusIsInitialInt0 = (pFetchStatus) == (0);

        // Status 0 shows the progress bar and text, status 1 shows the recycler view, and status 2
        // shows the error layout. Any other value, such as 3, leaves all four GONE.
        if ((dirtyFlags & 0x180L) != 0) {

                if((dirtyFlags & 0x180L) != 0) {
                    if(fetchStatusIsLoadingInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x180L) != 0) {
                    if(fetchStatusIsErrorInt2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x180L) != 0) {
                    if(fetchStatusIsInitialInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (fetchStatus == 2) ? View.VISIBLE : View.GONE
                    pFetchStatusViewVISIBLEViewGONE = ((fetchStatusIsErrorInt2) ? (View.VISIBLE) : (View.GONE));
                    // read (fetchStatus == 0) ? View.VISIBLE : View.GONE
                    fetchStatusIsInitialInt0ViewVISIBLEViewGONE = ((fetchStatusIsInitialInt0) ? (View.VISIBLE) : (View.GONE));
                    // read (fetchStatus == 1) ? View.VISIBLE : View.GONE
                    fetchStatusIsLoadingInt1ViewVISIBLEViewGONE = ((fetchStatusIsLoadingInt1) ? (View.VISIBLE) : (View.GONE));
        }
        // Footer values are handed to the included banner binding instead of being set on views
        // here.
        if ((dirtyFlags & 0x108L) != 0) {

            this.bottomBanner.setFooterCTA(pFooterCTA);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.bottomBanner.setFooterMsg(pFooterMsg);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.bottomBanner.setPlanPageListener(pPlanPageListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.bottomBanner.setShowFooter(pShowFooter);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Outside the block above these locals stay 0, which is View.VISIBLE, but this block
            // uses the same 0x180 guard, so those defaults never reach the views.
            this.errorLayout.getRoot().setVisibility(pFetchStatusViewVISIBLEViewGONE);
            this.progressBar.setVisibility(fetchStatusIsInitialInt0ViewVISIBLEViewGONE);
            this.progressTextView.setVisibility(fetchStatusIsInitialInt0ViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(fetchStatusIsLoadingInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Runs only after setProgressText or invalidateAll, via bit 0x4 or 0x100.
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.progressTextView, pProgressText, null);
        }
        // The included bindings run their own pending work last, after they receive this pass's
        // footer values.
        executeBindingsOn(bottomBanner);
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): bottomBanner
        flag 2 (0x4L): progressText
        flag 3 (0x8L): footerCTA
        flag 4 (0x10L): planPageListener
        flag 5 (0x20L): footerMsg
        flag 6 (0x40L): showFooter
        flag 7 (0x80L): fetchStatus
        flag 8 (0x100L): null
        flag 9 (0x200L): fetchStatus == 0
        flag 10 (0x400L): fetchStatus == 0
        flag 11 (0x800L): fetchStatus == 2
        flag 12 (0x1000L): fetchStatus == 2
        flag 13 (0x2000L): fetchStatus == 1
        flag 14 (0x4000L): fetchStatus == 1
    flag mapping end*/
}
