/*
 * Binds the plan page: it locates the views of the inflated layout, records changed variables as
 * bits in a dirty mask, and pushes only those changes to the views in executeBindings. Most
 * setters write the field, set a bit, notify property listeners and request a rebind.
 * executeBindings then snapshots and clears the mask under the lock, and it touches only the views
 * whose bit group is set. The included error layout is a nested binding, and invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it. Bit 0x200 is part of every
 * mask, so invalidateAll refreshes every bound view.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPlanPageBindingImpl extends FragmentPlanPageBinding {

    /**
     * Describes the one included layout: it sits under the view in slot 0, and its binding lands
     * in slot 5 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"et_error_layout"},
            new int[] {5},
            new int[] {com.et.reader.activities.R.layout.et_error_layout});
        // These views are found by id rather than by binding tag. selected_price goes to slot 6
        // and selected_discount to slot 7, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.et.reader.activities.R.id.selected_price, 6);
        sViewsWithIds.put(com.et.reader.activities.R.id.selected_discount, 7);
    }
    /**
     * Root ConstraintLayout from slot 0. It is kept so its tag can be cleared, and it receives no
     * bound values.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPlanPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 slots, one for each tagged view,
        // id-mapped view or include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPlanPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0, which onFieldChange maps to the
        // error layout. The slot indices must match the layout; for example, bindings[3] is the
        // subscribe banner and bindings[4] is the selected-plan container.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.et.reader.activities.databinding.EtErrorLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[7]
            , (com.et.fonts.MontserratBoldTextView) bindings[6]
            );
        // Clears the tag that mapBindings read from each view, so the tag is free once mapping is
        // done.
        this.btnSubscribe.setTag(null);
        setContainedBinding(this.errorLayout);
        this.layoutSelected.setTag(null);
        this.loaderView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSubscription.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Starts with a full rebind, so the views get their initial state on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x200 alone reaches every branch of
                // executeBindings.
                mDirtyFlags = 0x200L;
        }
        // Forwarded so the included error layout also rebinds from scratch.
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
        // A pending change inside the error layout counts as pending for the whole page.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a numeric variable id to its typed setter. An id not listed here returns
        // false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        if (570 == variableId) {
            setSelectedPlanData((in.til.subscription.plans.model.BFFSubscriptionPlan) variable);
        }
        else if (726 == variableId) {
            setSubscriptionViewModel((com.et.reader.subscription.viewmodel.SubscriptionViewModel) variable);
        }
        else if (162 == variableId) {
            setErrorType((java.lang.String) variable);
        }
        else if (485 == variableId) {
            setPlanPrice((java.lang.String) variable);
        }
        else if (585 == variableId) {
            setShowBottomBanner((java.lang.Boolean) variable);
        }
        else if (533 == variableId) {
            setRetryClickListener((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
        }
        else if (178 == variableId) {
            // The Integer cast is unboxed into the int setter, so passing null for this id throws
            // NullPointerException.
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
    public void setSelectedPlanData(@Nullable in.til.subscription.plans.model.BFFSubscriptionPlan SelectedPlanData) {
        this.mSelectedPlanData = SelectedPlanData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets property listeners see the change; requestRebind then schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(570);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionViewModel(@Nullable com.et.reader.subscription.viewmodel.SubscriptionViewModel SubscriptionViewModel) {
        // Only stores the reference. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.mSubscriptionViewModel = SubscriptionViewModel;
    }
    @Override
    public void setErrorType(@Nullable java.lang.String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setPlanPrice(@Nullable java.lang.String PlanPrice) {
        // Only stores the value for the getter; no view reads it during binding.
        this.mPlanPrice = PlanPrice;
    }
    @Override
    public void setShowBottomBanner(@Nullable java.lang.Boolean ShowBottomBanner) {
        this.mShowBottomBanner = ShowBottomBanner;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(585);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.interfaces.OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(533);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            // Bit 0x80 falls inside mask 0x280, so the next pass recomputes the visibility of the
            // loader, the list and the error layout.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setPlanDiscount(@Nullable java.lang.String PlanDiscount) {
        // Like setPlanPrice, this only stores the value for the getter.
        this.mPlanDiscount = PlanDiscount;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding so that both follow one lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the error layout, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.et.reader.activities.databinding.EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.et.reader.activities.databinding.EtErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only fieldId 0 is handled. It sets bit 0x1 so hasPendingBindings reports work, and
        // returning true tells the caller the change mattered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running concurrently puts its bit into
        // the fresh mask and the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals after the snapshot. A value set after this point is handled
        // by the next pass, because its bit went into the cleared mask.
        in.til.subscription.plans.model.BFFSubscriptionPlan selectedPlanData = mSelectedPlanData;
        java.lang.String errorType = mErrorType;
        java.lang.Boolean showBottomBanner = mShowBottomBanner;
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        boolean showBottomBannerBoolean = false;
        int showBottomBannerShowBottomBannerViewGONEViewVISIBLE = 0;
        boolean fetchStatusInitToBoolean = false;
        int fetchStatusInitEmptyViewGONEViewVISIBLE = 0;
        boolean fetchStatusLoadingToBoolean = false;
        boolean fetchStatusNoInternetToBoolean = false;
        int fetchStatusDoneViewGONEViewVISIBLE = 0;
        int fetchStatusLoadingViewGONEViewVISIBLE = 0;

        // Mask 0x220 is the showBottomBanner bit 0x20 plus the full-rebind bit.
        if ((dirtyFlags & 0x220L) != 0) {



                // read showBottomBanner, null counts as false
                showBottomBannerBoolean = safeUnbox(showBottomBanner);
            if((dirtyFlags & 0x220L) != 0) {
                if(showBottomBannerBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read showBottomBanner ? View.VISIBLE : View.GONE
                showBottomBannerShowBottomBannerViewGONEViewVISIBLE = ((showBottomBannerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x280 is the fetchStatus bit 0x80 plus the full-rebind bit. Each of the values 0, 1
        // and 2 makes exactly one of three views visible, and any other value hides all three.
        if ((dirtyFlags & 0x280L) != 0) {



                // read fetchStatus == 1
                fetchStatusLoadingToBoolean = fetchStatus == 1;
            // read fetchStatus == 2
            fetchStatusNoInternetToBoolean = fetchStatus == 2;
            // read fetchStatus == 0
            fetchStatusInitToBoolean = fetchStatus == 0;
            if((dirtyFlags & 0x280L) != 0) {
                if(fetchStatusLoadingToBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(fetchStatusNoInternetToBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(fetchStatusInitToBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read fetchStatus == 1 ? View.VISIBLE : View.GONE
                fetchStatusLoadingViewGONEViewVISIBLE = ((fetchStatusLoadingToBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fetchStatus == 2 ? View.VISIBLE : View.GONE
                fetchStatusDoneViewGONEViewVISIBLE = ((fetchStatusNoInternetToBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fetchStatus == 0 ? View.VISIBLE : View.GONE
                fetchStatusInitEmptyViewGONEViewVISIBLE = ((fetchStatusInitToBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // The banner is VISIBLE only when showBottomBanner is true; false or null give GONE.
            this.btnSubscribe.setVisibility(showBottomBannerShowBottomBannerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // fetchStatus 0 shows loaderView, 1 shows rvSubscription and 2 shows the error root.
            // For example, 2 yields GONE for the loader, GONE for the list and VISIBLE for the
            // error layout.
            this.errorLayout.getRoot().setVisibility(fetchStatusDoneViewGONEViewVISIBLE);
            this.loaderView.setVisibility(fetchStatusInitEmptyViewGONEViewVISIBLE);
            this.rvSubscription.setVisibility(fetchStatusLoadingViewGONEViewVISIBLE);
        }
        // The error type is pushed only when its bit 0x8 or the full-rebind bit is set.
        if ((dirtyFlags & 0x208L) != 0) {

            this.errorLayout.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // The retry listener is pushed only when bit 0x40 or the full-rebind bit is set.
            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // Rendering of the selected plan is left to setBottomBannerPrice on layoutSelected,
            // and it runs only when bit 0x2 or the full-rebind bit is set.
            com.et.reader.subscription.view.bindingAdapters.SubscriptionBindingAdapter.setBottomBannerPrice(this.layoutSelected, selectedPlanData);
        }
        // Runs the nested binding last, after its inputs above were set, so it binds the current
        // errorType and listener in the same pass.
        executeBindingsOn(errorLayout);
    }
    // one bit per bound value; 0x200 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
