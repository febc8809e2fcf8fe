/*
 * Binds the subscription plans screen layout to its variables: a root FrameLayout, a
 * RelativeLayout, a RecyclerView of Play Billing SkuDetails plans, a ProgressBar and an included
 * error layout. Every setter stores its value, and five of them also raise a bit in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits and pushes only the
 * affected values into the views. The fetch status sets the visibility of four views, while the
 * error string and retry handler go to the included error binding. That included binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dortazo.et.BR;
import com.dortazo.et.R;

public class FragmentGooglePlaySubscriptionPlansBindingImpl extends FragmentGooglePlaySubscriptionPlansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: slot 0, the root, includes subs_layout_error and stores that binding
        // in slot 4, which the constructor passes up as layoutError.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"subs_layout_error"}, new int[] {4}, new int[] {R.layout.subs_layout_error});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGooglePlaySubscriptionPlansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array: index 0 the FrameLayout root, 1 the
        // RelativeLayout, 2 the RecyclerView, 3 the ProgressBar and 4 the included error binding,
        // and the private constructor's casts depend on this order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGooglePlaySubscriptionPlansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, which is the included
        // layoutError handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dortazo.et.databinding.SubsLayoutErrorBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the included binding as a child so it is tracked with this binding.
        setContainedBinding(this.layoutError);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared once the view has been mapped into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressbar.setTag(null);
        this.rvPricingNew.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pushes every
        // value into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so each block runs; the assignment replaces any pending bits rather than adding
                // to them.
                mDirtyFlags = 0x8000L;
        }
        // The included error layout is invalidated too, so both bindings rebind in the same pass.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked under the lock first, and the included binding is asked
            // only when none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generated variable id to its typed setter and returns false for an id this
        // layout does not declare. The casts unbox boolean and int values, so null for those
        // throws, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.isPrimeDealEnabled == variableId) {
            setIsPrimeDealEnabled((boolean) variable);
        }
        else if (BR.googlePlayOrderNowClickListener == variableId) {
            setGooglePlayOrderNowClickListener((com.dortazo.et.common.SubscriptionInterfaces.OrderNowGooglePlayClickListener) variable);
        }
        else if (BR.bannerUrl == variableId) {
            setBannerUrl((java.lang.String) variable);
        }
        else if (BR.showRestore == variableId) {
            setShowRestore((boolean) variable);
        }
        else if (BR.dimension == variableId) {
            setDimension((java.lang.String) variable);
        }
        else if (BR.retryHandler == variableId) {
            setRetryHandler((com.dortazo.et.view.databindingadapter.RetryHandler) variable);
        }
        else if (BR.isPrimeDealApplied == variableId) {
            setIsPrimeDealApplied((boolean) variable);
        }
        else if (BR.subscribeClickListener == variableId) {
            setSubscribeClickListener((com.dortazo.et.view.fragment.listener.SubscriptionClickListener) variable);
        }
        else if (BR.errorString == variableId) {
            setErrorString((java.lang.String) variable);
        }
        else if (BR.isAdFreeUser == variableId) {
            setIsAdFreeUser((boolean) variable);
        }
        else if (BR.tncUrl == variableId) {
            setTncUrl((java.lang.String) variable);
        }
        else if (BR.fetchStatus == variableId) {
            setFetchStatus((int) variable);
        }
        else if (BR.subscriptionPlans == variableId) {
            setSubscriptionPlans((java.util.List<com.android.billingclient.api.SkuDetails>) variable);
        }
        else if (BR.messageConfig == variableId) {
            setMessageConfig((java.util.HashMap<java.lang.String,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPrimeDealEnabled(boolean IsPrimeDealEnabled) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mIsPrimeDealEnabled = IsPrimeDealEnabled;
    }
    public void setGooglePlayOrderNowClickListener(@Nullable com.dortazo.et.common.SubscriptionInterfaces.OrderNowGooglePlayClickListener GooglePlayOrderNowClickListener) {
        this.mGooglePlayOrderNowClickListener = GooglePlayOrderNowClickListener;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xa004, so a new listener rebinds the plan list together
            // with the current plans.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.googlePlayOrderNowClickListener);
        super.requestRebind();
    }
    public void setBannerUrl(@Nullable java.lang.String BannerUrl) {
        this.mBannerUrl = BannerUrl;
    }
    public void setShowRestore(boolean ShowRestore) {
        this.mShowRestore = ShowRestore;
    }
    public void setDimension(@Nullable java.lang.String Dimension) {
        this.mDimension = Dimension;
    }
    public void setRetryHandler(@Nullable com.dortazo.et.view.databindingadapter.RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            // Bit 0x40 feeds mask 0x8040, which forwards the handler to the included error layout.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    public void setIsPrimeDealApplied(boolean IsPrimeDealApplied) {
        this.mIsPrimeDealApplied = IsPrimeDealApplied;
    }
    public void setSubscribeClickListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionClickListener SubscribeClickListener) {
        this.mSubscribeClickListener = SubscribeClickListener;
    }
    public void setErrorString(@Nullable java.lang.String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            // Bit 0x200 feeds mask 0x8200, which forwards the text to the included error layout.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    public void setIsAdFreeUser(boolean IsAdFreeUser) {
        this.mIsAdFreeUser = IsAdFreeUser;
    }
    public void setTncUrl(@Nullable java.lang.String TncUrl) {
        this.mTncUrl = TncUrl;
    }
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            // Bit 0x1000 feeds mask 0x9000, which recomputes the visibility of all four views.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }
    public void setSubscriptionPlans(@Nullable java.util.List<com.android.billingclient.api.SkuDetails> SubscriptionPlans) {
        this.mSubscriptionPlans = SubscriptionPlans;
        synchronized(this) {
            // Bit 0x2000 shares mask 0xa004 with the order-now listener, so the adapter always
            // receives both values together.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.subscriptionPlans);
        super.requestRebind();
    }
    public void setMessageConfig(@Nullable java.util.HashMap<java.lang.String,java.lang.String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included error binding; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.dortazo.et.databinding.SubsLayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.dortazo.et.databinding.SubsLayoutErrorBinding LayoutError, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports true; any other field id
        // is ignored.
        if (fieldId == BR._all) {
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
        boolean fetchStatusInt1 = false;
        boolean fetchStatusInt2 = false;
        boolean fetchStatusInt0 = false;
        int fetchStatusInt1ViewVISIBLEViewGONE = 0;
        int fetchStatusInt2ViewGONEViewVISIBLE = 0;
        int fetchStatusInt2ViewVISIBLEViewGONE = 0;
        int fetchStatusInt0ViewVISIBLEViewGONE = 0;
        com.dortazo.et.view.databindingadapter.RetryHandler retryHandler = null;
        com.dortazo.et.common.SubscriptionInterfaces.OrderNowGooglePlayClickListener googlePlayOrderNowClickListener = null;
        int fetchStatus = 0;
        java.lang.String errorString = null;
        java.util.List<com.android.billingclient.api.SkuDetails> subscriptionPlans = null;

        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter called while binding runs
            // marks new work for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xa004L) != 0) {

                    // read GooglePlayOrderNowClickListener
                    googlePlayOrderNowClickListener = mGooglePlayOrderNowClickListener;
        }
        if ((dirtyFlags & 0x8040L) != 0) {

                    // read RetryHandler
                    retryHandler = mRetryHandler;
        }
        if ((dirtyFlags & 0x8200L) != 0) {

                    // read ErrorString
                    errorString = mErrorString;
        }
        // Example: fetchStatus 0 shows only the progress bar, 1 only the plan list, and 2 shows
        // the error layout and hides the RelativeLayout, progress bar and list. Any other value
        // hides the error layout, progress bar and list and keeps the RelativeLayout visible.
        if ((dirtyFlags & 0x9000L) != 0) {

                    // read FetchStatus
                    fetchStatus = mFetchStatus;


                    // read (FetchStatus == 1)
                    fetchStatusInt1 = (fetchStatus) == (1);
                    // read (FetchStatus == 2)
                    fetchStatusInt2 = (fetchStatus) == (2);
                    // read (FetchStatus == 0)
                    fetchStatusInt0 = (fetchStatus) == (0);
                if((dirtyFlags & 0x9000L) != 0) {
                    if(fetchStatusInt1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x9000L) != 0) {
                    if(fetchStatusInt2) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x9000L) != 0) {
                    if(fetchStatusInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    fetchStatusInt1ViewVISIBLEViewGONE = fetchStatusInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                    fetchStatusInt2ViewGONEViewVISIBLE = fetchStatusInt2 ? android.view.View.GONE : android.view.View.VISIBLE;
                    fetchStatusInt2ViewVISIBLEViewGONE = fetchStatusInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
                    fetchStatusInt0ViewVISIBLEViewGONE = fetchStatusInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Plans are read under the same mask as the listener, so both arguments to
        // bindSubscription come from the same pass.
        if ((dirtyFlags & 0xa004L) != 0) {

                    // read SubscriptionPlans
                    subscriptionPlans = mSubscriptionPlans;
        }
        // batch finished
        if ((dirtyFlags & 0x9000L) != 0) {
            // api target 1

            this.layoutError.getRoot().setVisibility(fetchStatusInt2ViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(fetchStatusInt2ViewGONEViewVISIBLE);
            this.progressbar.setVisibility(fetchStatusInt0ViewVISIBLEViewGONE);
            this.rvPricingNew.setVisibility(fetchStatusInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            // api target 1

            this.layoutError.setErrorString(errorString);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            // api target 1

            this.layoutError.setRetryHandler(retryHandler);
        }
        // The adapter receives both the plan list and the click listener whenever either changes
        // or everything is invalidated, and either may be null.
        if ((dirtyFlags & 0xa004L) != 0) {
            // api target 1

            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.bindSubscription(this.rvPricingNew, subscriptionPlans,
                googlePlayOrderNowClickListener);
        }
        // Runs the included binding's pending work after its setters above, so it binds with the
        // new error string and retry handler.
        executeBindingsOn(layoutError);
    }
}
