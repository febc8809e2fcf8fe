/*
 * Binds the plan-upgrade screen's views to seven settable values. The subscribe button's
 * visibility follows showSubscribeCTA, and its text is set by SubscriptionBindingAdapter from the
 * selected plan and the Play Store flag. fetchStatus picks which one of the loader, the plan list
 * and the included error layout is shown. Each setter that affects views stores its value, ORs a
 * bit into mDirtyFlags under the object lock and requests a rebind; executeBindings then takes and
 * clears those bits and touches only the views whose mask overlaps them. The included error layout
 * is invalidated, given the lifecycle owner and executed alongside this binding.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class FragmentPlanUpgradeBindingImpl extends FragmentPlanUpgradeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Records that slot 4 of the nine-entry bindings array, under the root at slot 0, holds
        // the binding of the included generic_error_layout.
        sIncludes.setIncludes(0, 
            new String[] {"generic_error_layout"},
            new int[] {4},
            new int[] {R.layout.generic_error_layout});
        // Views found by resource id get the fixed slots 5 to 8, which the private constructor
        // casts to the two text views and the layout those slots feed into the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_text, 5);
        sViewsWithIds.put(R.id.layout_selected, 6);
        sViewsWithIds.put(R.id.cta_button_1, 7);
        sViewsWithIds.put(R.id.cta_button_2, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPlanUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Walks the inflated tree once to fill a nine-entry array with the tagged views, the
        // included binding and the id-mapped views, then hands that array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPlanUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the included error layout,
        // which onFieldChange sees as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[7]
            , (com.et.fonts.MontserratMediumTextView) bindings[8]
            , (GenericErrorLayoutBinding) bindings[4]
            , (com.et.fonts.MontserratMediumTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag of each view that has already been mapped into the bindings array.
        this.btnSubscribe.setTag(null);
        // Registers the included error layout as a child of this binding.
        setContainedBinding(this.errorLayout);
        this.loaderView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSubscription.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every group marked, so the views reflect the default
        // values even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x100 is part of every mask tested in
                // executeBindings (0x106, 0x108, 0x140, 0x120), so this bit alone makes every
                // group rebind.
                mDirtyFlags = 0x100L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (322 == variableId) {
            setIsPlayStoreFlow((java.lang.Boolean) variable);
        }
        else if (570 == variableId) {
            setSelectedPlanData((in.til.subscription.plans.model.BFFSubscriptionPlan) variable);
        }
        else if (649 == variableId) {
            setShowSubscribeCTA((java.lang.Boolean) variable);
        }
        else if (485 == variableId) {
            setPlanPrice((java.lang.String) variable);
        }
        else if (533 == variableId) {
            setRetryClickListener((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
        }
        else if (178 == variableId) {
            // The Integer is unboxed to call setFetchStatus(int), so a null value for this id
            // throws NullPointerException.
            setFetchStatus((java.lang.Integer) variable);
        }
        else if (479 == variableId) {
            setPlanDiscount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included layout follows the same lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included error layout, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(GenericErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only a change with field id 0 sets bit 0x1 and returns true, which makes
        // hasPendingBindings report work; any other field id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The setters that drive views share one order: store the field, set that field's own bit
     * under the lock, notify property observers, then request a rebind. This way the next
     * executeBindings sees both the new value and the bit that selects its views.
     */
    @Override
    public void setIsPlayStoreFlow(@Nullable java.lang.Boolean IsPlayStoreFlow) {
        this.mIsPlayStoreFlow = IsPlayStoreFlow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setSelectedPlanData(@Nullable in.til.subscription.plans.model.BFFSubscriptionPlan SelectedPlanData) {
        this.mSelectedPlanData = SelectedPlanData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(570);
        super.requestRebind();
    }
    @Override
    public void setShowSubscribeCTA(@Nullable java.lang.Boolean ShowSubscribeCTA) {
        this.mShowSubscribeCTA = ShowSubscribeCTA;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(649);
        super.requestRebind();
    }
    @Override
    public void setPlanPrice(@Nullable java.lang.String PlanPrice) {
        this.mPlanPrice = PlanPrice;
    }
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.interfaces.OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(533);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setPlanDiscount(@Nullable java.lang.String PlanDiscount) {
        this.mPlanDiscount = PlanDiscount;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs after this point sets
        // fresh bits and so triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released; the snapshot decides which views are
        // touched, and the fields decide the values written.
        java.lang.Boolean IsPlayStoreFlow = mIsPlayStoreFlow;
        in.til.subscription.plans.model.BFFSubscriptionPlan SelectedPlanData = mSelectedPlanData;
        java.lang.Boolean ShowSubscribeCTA = mShowSubscribeCTA;
        com.et.reader.interfaces.OnRetryPageRefreshListener RetryClickListener = mRetryClickListener;
        int FetchStatus = mFetchStatus;
        boolean androidXMLImplIsPlayStoreFlow = false;
        boolean androidXMLImplShowSubscribeCTA = false;
        int androidXMLImplShowSubscribeCTAViewVISIBLEViewGONE = 0;
        boolean androidXMLImplFetchStatus1 = false;
        int androidXMLImplFetchStatus1ViewVISIBLEViewGONE = 0;
        boolean androidXMLImplFetchStatus0 = false;
        int androidXMLImplFetchStatus0ViewVISIBLEViewGONE = 0;
        boolean androidXMLImplFetchStatus2 = false;
        int androidXMLImplFetchStatus2ViewVISIBLEViewGONE = 0;

        // 0x106 covers invalidateAll, isPlayStoreFlow and selectedPlanData, the inputs of the CTA
        // text; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x106L) != 0) {



                // read IsPlayStoreFlow
                androidXMLImplIsPlayStoreFlow = androidx.databinding.ViewDataBinding.safeUnbox(IsPlayStoreFlow);
        }
        // 0x108 covers invalidateAll and showSubscribeCTA. A null or false value gives View.GONE,
        // and true gives View.VISIBLE.
        if ((dirtyFlags & 0x108L) != 0) {



                // read ShowSubscribeCTA
                androidXMLImplShowSubscribeCTA = androidx.databinding.ViewDataBinding.safeUnbox(ShowSubscribeCTA);
            if((dirtyFlags & 0x108L) != 0) {
                if(androidXMLImplShowSubscribeCTA) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read ShowSubscribeCTA ? View.VISIBLE : View.GONE
                androidXMLImplShowSubscribeCTAViewVISIBLEViewGONE = ((androidXMLImplShowSubscribeCTA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x140 covers invalidateAll and fetchStatus. At most one of the three comparisons holds:
        // 0 shows only the loader, 1 only the plan list and 2 only the error layout. Any other
        // value, for example 3, leaves all three GONE.
        if ((dirtyFlags & 0x140L) != 0) {


                // read FetchStatus == 1
                androidXMLImplFetchStatus1 = (FetchStatus) == (1);
                // read FetchStatus == 2
                androidXMLImplFetchStatus2 = (FetchStatus) == (2);
                // read FetchStatus == 0
                androidXMLImplFetchStatus0 = (FetchStatus) == (0);
            if((dirtyFlags & 0x140L) != 0) {
                if(androidXMLImplFetchStatus1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(androidXMLImplFetchStatus2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(androidXMLImplFetchStatus0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read FetchStatus == 1 ? View.VISIBLE : View.GONE
                androidXMLImplFetchStatus1ViewVISIBLEViewGONE = ((androidXMLImplFetchStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read FetchStatus == 2 ? View.VISIBLE : View.GONE
                androidXMLImplFetchStatus2ViewVISIBLEViewGONE = ((androidXMLImplFetchStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read FetchStatus == 0 ? View.VISIBLE : View.GONE
                androidXMLImplFetchStatus0ViewVISIBLEViewGONE = ((androidXMLImplFetchStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // btnSubscribe takes its visibility and its text under different masks, so a change to
            // showSubscribeCTA does not redo the text, and a plan change does not touch the
            // visibility.
            this.btnSubscribe.setVisibility(androidXMLImplShowSubscribeCTAViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            // The adapter gets the plan even when it is null, together with the Play Store flag
            // already unboxed, with null read as false.
            com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setUpgradeCTAText(this.btnSubscribe, SelectedPlanData, androidXMLImplIsPlayStoreFlow);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.errorLayout.getRoot().setVisibility(androidXMLImplFetchStatus2ViewVISIBLEViewGONE);
            this.loaderView.setVisibility(androidXMLImplFetchStatus0ViewVISIBLEViewGONE);
            this.rvSubscription.setVisibility(androidXMLImplFetchStatus1ViewVISIBLEViewGONE);
        }
        // 0x120 covers invalidateAll and retryClickListener; the listener is passed on to the
        // error layout unchanged, null included.
        if ((dirtyFlags & 0x120L) != 0) {

            this.errorLayout.setRetryClickListener(RetryClickListener);
        }
        // Runs the included layout's own pending bindings in the same pass, after this binding's
        // views are updated.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): isPlayStoreFlow
        flag 2 (0x4L): selectedPlanData
        flag 3 (0x8L): showSubscribeCTA
        flag 5 (0x20L): retryClickListener
        flag 6 (0x40L): fetchStatus
        flag 8 (0x100L): null
        flag 9 (0x200L): fetchStatus == 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): fetchStatus == 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): showSubscribeCTA ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): showSubscribeCTA ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): fetchStatus == 2 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): fetchStatus == 2 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): fetchStatus == 1 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): fetchStatus == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
