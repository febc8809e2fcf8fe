/*
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. fetchStatus picks which of the error layout, progress bar and pricing list are
 * visible. The error string and retry handler go to the included error binding, and the plans,
 * fragment and deal flag feed SubscriptionPlanBindingAdapter.bindSubscriptions for the
 * RecyclerView.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.model.feed.SubscriptionDetailsFeed;
import com.dortazo.et.view.databindingadapter.RetryHandler;
import com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter;
import com.dortazo.et.view.fragment.PrimeETPaySubscriptionFragment;
import com.dortazo.et.view.fragment.listener.SubscriptionClickListener;

public class FragmentSubscriptionPlansBindingImpl extends FragmentSubscriptionPlansBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 root FrameLayout, 1 RelativeLayout, 2 RecyclerView, 3 ProgressBar
        // and 4 the included error binding. The include is declared under slot 0 and stored in
        // slot 4, matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0,
            new String[] {"subs_layout_error"},
            new int[] {4},
            new int[] {R.layout.subs_layout_error});
        // No view is looked up by id alone; every bound view is found through the slots above.
        sViewsWithIds = null;
    }
    private final FrameLayout mboundView0;
    private final RelativeLayout mboundView1;

    public FragmentSubscriptionPlansBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-element array from the view tree before the private constructor
        // reads it, so the slot indices here and in sIncludes must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionPlansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange treats slot 0 as the included error
        // binding.
        super(bindingComponent, root, 1
            , (SubsLayoutErrorBinding) bindings[4]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            );
        setContainedBinding(this.layoutError);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tags removes the markers used to find these views. setRootTag then lets the
        // root view be mapped back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressbar.setTag(null);
        this.rvPricingNew.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 alone is enough, because every update block
                // in executeBindings includes it in its mask.
                mDirtyFlags = 0x100L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings is
        // what runs it.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by BR id and returns false for an id this layout does not declare. The
        // primitive casts unbox, so a null or wrongly typed value for isPrimeDealApplied or
        // fetchStatus throws.
        boolean variableSet = true;
        if (BR.subscriptionFragment == variableId) {
            setSubscriptionFragment((PrimeETPaySubscriptionFragment) variable);
        }
        else if (BR.retryHandler == variableId) {
            setRetryHandler((RetryHandler) variable);
        }
        else if (BR.isPrimeDealApplied == variableId) {
            setIsPrimeDealApplied((boolean) variable);
        }
        else if (BR.subscribeClickListener == variableId) {
            setSubscribeClickListener((SubscriptionClickListener) variable);
        }
        else if (BR.errorString == variableId) {
            setErrorString((String) variable);
        }
        else if (BR.subscriptionPlans == variableId) {
            setSubscriptionPlans((SubscriptionDetailsFeed) variable);
        }
        else if (BR.fetchStatus == variableId) {
            setFetchStatus((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubscriptionFragment(PrimeETPaySubscriptionFragment SubscriptionFragment) {
        this.mSubscriptionFragment = SubscriptionFragment;
        // The bit is set under the lock so it is not lost while executeBindings swaps the flags.
        // notifyPropertyChanged informs observers, and requestRebind schedules executeBindings
        // rather than running it now.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subscriptionFragment);
        super.requestRebind();
    }
    public void setRetryHandler(RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    public void setIsPrimeDealApplied(boolean IsPrimeDealApplied) {
        this.mIsPrimeDealApplied = IsPrimeDealApplied;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isPrimeDealApplied);
        super.requestRebind();
    }
    public void setSubscribeClickListener(SubscriptionClickListener SubscribeClickListener) {
        this.mSubscribeClickListener = SubscribeClickListener;
    }
    public void setErrorString(String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    public void setSubscriptionPlans(SubscriptionDetailsFeed SubscriptionPlans) {
        this.mSubscriptionPlans = SubscriptionPlans;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subscriptionPlans);
        super.requestRebind();
    }
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the included error binding, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((SubsLayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(SubsLayoutErrorBinding LayoutError, int fieldId) {
        switch (fieldId) {
            // A whole-object change marks bit 0x1, which makes hasPendingBindings report true.
            // Returning true tells the caller a rebind is wanted.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the shared flags in one locked step means a setter that runs
            // during this pass sets a bit for the next pass instead of having it cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrimeETPaySubscriptionFragment subscriptionFragment = mSubscriptionFragment;
        RetryHandler retryHandler = mRetryHandler;
        boolean isPrimeDealApplied = mIsPrimeDealApplied;
        String errorString = mErrorString;
        SubscriptionDetailsFeed subscriptionPlans = mSubscriptionPlans;
        int fetchStatus = mFetchStatus;

        boolean jAVA_LANG_INTfetchStatusInt1 = false;
        int mboundView1Visibility = 0;
        int progressbarVisibility = 0;
        boolean jAVA_LANG_INTfetchStatusInt2 = false;
        boolean jAVA_LANG_INTfetchStatusInt0 = false;
        int layoutErrorVanc0x08layoutErrorVancVISIBLEV = 0;
        int progressbarVconstV8v12v8 = 0;
        int rvPricingNewVanc0x08progressbarVconstV8v12v8 = 0;

        // 0x180 is fetchStatus or invalidateAll. Example: fetchStatus 2 makes the error layout
        // VISIBLE and the RelativeLayout, progress bar and list GONE. A value of 0 shows the
        // progress bar and RelativeLayout, and 1 shows the list and RelativeLayout. Any other
        // value, such as 3, leaves only the RelativeLayout VISIBLE.
        if ((dirtyFlags & 0x180L) != 0) {

                    jAVA_LANG_INTfetchStatusInt1 = (fetchStatus) == (1);
                    jAVA_LANG_INTfetchStatusInt2 = (fetchStatus) == (2);
                    jAVA_LANG_INTfetchStatusInt0 = (fetchStatus) == (0);
                if((dirtyFlags & 0x180L) != 0) {
                    if(jAVA_LANG_INTfetchStatusInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x180L) != 0) {
                    if(jAVA_LANG_INTfetchStatusInt2) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x180L) != 0) {
                    if(jAVA_LANG_INTfetchStatusInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    layoutErrorVanc0x08layoutErrorVancVISIBLEV = ((jAVA_LANG_INTfetchStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    progressbarVconstV8v12v8 = ((jAVA_LANG_INTfetchStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    mboundView1Visibility = ((jAVA_LANG_INTfetchStatusInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    progressbarVisibility = progressbarVconstV8v12v8;
                    rvPricingNewVanc0x08progressbarVconstV8v12v8 = ((jAVA_LANG_INTfetchStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Visibility is applied to the included layout's root view.
            this.layoutError.getRoot().setVisibility(layoutErrorVanc0x08layoutErrorVancVISIBLEV);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.progressbar.setVisibility(progressbarVisibility);
            this.rvPricingNew.setVisibility(rvPricingNewVanc0x08progressbarVconstV8v12v8);
        }
        // 0x120 is errorString or invalidateAll; the string is handed to the included binding's
        // setter.
        if ((dirtyFlags & 0x120L) != 0) {

            this.layoutError.setErrorString(errorString);
        }
        // 0x104 is retryHandler or invalidateAll, so the error layout's retry handler follows this
        // binding's handler.
        if ((dirtyFlags & 0x104L) != 0) {

            this.layoutError.setRetryHandler(retryHandler);
        }
        // 0x14a combines invalidateAll, subscriptionPlans, isPrimeDealApplied and
        // subscriptionFragment. A change to any one of the three inputs re-runs bindSubscriptions
        // with all of them, and null values are passed through as they are.
        if ((dirtyFlags & 0x14aL) != 0) {

            SubscriptionPlanBindingAdapter.bindSubscriptions(this.rvPricingNew, subscriptionPlans, subscriptionFragment, isPrimeDealApplied);
        }
        // Runs the included binding's pending work now, after its error string and retry handler
        // were set above, so it updates in this same pass.
        executeBindingsOn(layoutError);
    }
    // dirty flags: 0x1 layoutError, 0x2 subscriptionFragment, 0x4 retryHandler,
    // 0x8 isPrimeDealApplied, 0x20 errorString, 0x40 subscriptionPlans,
    // 0x80 fetchStatus, 0x100 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
