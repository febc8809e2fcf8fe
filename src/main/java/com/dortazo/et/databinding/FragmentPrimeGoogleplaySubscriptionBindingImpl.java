/*
 * Binds a subscription screen's layout to thirteen settable values. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits and pushes only the affected values into the views. fetchStatus chooses which of the error
 * include, the progress include and the content container is shown; messageConfig supplies five
 * texts by key; the plan list and the order-now listener feed the pricing RecyclerView. Two click
 * callbacks are built once in the constructor and attached on a full rebind, and they read the
 * current listener fields at tap time. Invalidation, lifecycle owner and pending work are
 * forwarded to the two include bindings.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.BR;
import com.dortazo.et.R;

/**
 * Implementing the callback Listener lets the two OnClickListener objects built with ids 1 and 2
 * call back into _internalCallbackOnClick with their id.
 */
public class FragmentPrimeGoogleplaySubscriptionBindingImpl extends FragmentPrimeGoogleplaySubscriptionBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in the binding array that mapBindings fills. The view in slot 0 hosts the
        // two includes, which land at indices 10 and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"subs_layout_error", "layout_progress_subs"},
            new int[] {10, 11},
            new int[] {com.dortazo.et.R.layout.subs_layout_error,
                com.dortazo.et.R.layout.layout_progress_subs});
        sViewsWithIds = new android.util.SparseIntArray();
        // lay_bottom has an id but no binding expression. It is mapped to index 12 and passed to
        // the base constructor as its first view.
        sViewsWithIds.put(com.dortazo.et.R.id.lay_bottom, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView3;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView4;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView5;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentPrimeGoogleplaySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-element array by binding index. The
        // private constructor then casts each slot to a fixed view type, so the layout and these
        // indices must agree or a ClassCastException follows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPrimeGoogleplaySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the two include bindings, which
        // onFieldChange receives as localFieldId 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[12]
            , (com.dortazo.et.databinding.SubsLayoutErrorBinding) bindings[10]
            , (com.dortazo.et.databinding.LayoutProgressSubsBinding) bindings[11]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers both includes as children of this binding, so their rebinds run through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.layoutError);
        setContainedBinding(this.layoutProgress);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that were used to find the bound views, now that each one is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.et.fonts.MontserratRegularTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.et.fonts.MontserratRegularTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.et.fonts.MontserratRegularTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.et.fonts.MontserratRegularTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.restorePurchase.setTag(null);
        this.rvPricing.setTag(null);
        // Tags the root with this binding, so a later lookup on the same root returns this object
        // instead of mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback40 = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.dortazo.et.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings writes every view, attaches both
        // listeners and sets the icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is the invalidate-all bit. Assigning it instead of OR-ing is enough
                // because every branch mask in executeBindings includes 0x8000. For example,
                // 0x8004 matches a change to isPrimeDealEnabled or a full invalidation.
                mDirtyFlags = 0x8000L;
        }
        // The includes are invalidated too, so they also redraw every value on the next pass.
        layoutError.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has any dirty bit or when either include still
        // has bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, and sets nothing.
        boolean variableSet = true;
        if (BR.isPrimeDealEnabled == variableId) {
            // Primitive variables here (isPrimeDealEnabled, isAdFreeUser, fetchStatus,
            // showRestore) are unboxed by the cast, so the Object must be a non-null box of the
            // right type.
            setIsPrimeDealEnabled((boolean) variable);
        }
        else if (BR.subsriptionClickListener == variableId) {
            setSubsriptionClickListener((com.dortazo.et.view.fragment.listener.SubscriptionClickListener) variable);
        }
        else if (BR.googlePlayOrderNowClickListener == variableId) {
            setGooglePlayOrderNowClickListener((com.dortazo.et.common.SubscriptionInterfaces.OrderNowGooglePlayClickListener) variable);
        }
        else if (BR.bannerUrl == variableId) {
            setBannerUrl((java.lang.String) variable);
        }
        else if (BR.retryHandler == variableId) {
            setRetryHandler((com.dortazo.et.view.databindingadapter.RetryHandler) variable);
        }
        else if (BR.errorString == variableId) {
            setErrorString((java.lang.String) variable);
        }
        else if (BR.isAdFreeUser == variableId) {
            setIsAdFreeUser((boolean) variable);
        }
        else if (BR.fetchStatus == variableId) {
            setFetchStatus((int) variable);
        }
        else if (BR.showRestore == variableId) {
            setShowRestore((boolean) variable);
        }
        else if (BR.dimension == variableId) {
            setDimension((java.lang.String) variable);
        }
        else if (BR.tncUrl == variableId) {
            setTncUrl((java.lang.String) variable);
        }
        else if (BR.subscriptionPlans == variableId) {
            setSubscriptionPlans((java.util.List<com.android.billingclient.api.SkuDetails>) variable);
        }
        else if (BR.messageConfig == variableId) {
            setMessageConfig((java.util.HashMap<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its own bit under the lock, notify
     * property observers, then request a rebind. No view changes here; the work waits for
     * executeBindings. Bits run from 0x4 for this value to 0x4000 for messageConfig.
     */
    public void setIsPrimeDealEnabled(boolean IsPrimeDealEnabled) {
        this.mIsPrimeDealEnabled = IsPrimeDealEnabled;
        synchronized(this) {
            // mDirtyFlags is guarded by this object's lock because setters may run while
            // executeBindings snapshots and clears it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPrimeDealEnabled);
        super.requestRebind();
    }
    public void setSubsriptionClickListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionClickListener SubsriptionClickListener) {
        this.mSubsriptionClickListener = SubsriptionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subsriptionClickListener);
        super.requestRebind();
    }
    public void setGooglePlayOrderNowClickListener(@Nullable com.dortazo.et.common.SubscriptionInterfaces.OrderNowGooglePlayClickListener GooglePlayOrderNowClickListener) {
        this.mGooglePlayOrderNowClickListener = GooglePlayOrderNowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.googlePlayOrderNowClickListener);
        super.requestRebind();
    }
    public void setBannerUrl(@Nullable java.lang.String BannerUrl) {
        this.mBannerUrl = BannerUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bannerUrl);
        super.requestRebind();
    }
    public void setRetryHandler(@Nullable com.dortazo.et.view.databindingadapter.RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    public void setErrorString(@Nullable java.lang.String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    public void setIsAdFreeUser(boolean IsAdFreeUser) {
        this.mIsAdFreeUser = IsAdFreeUser;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isAdFreeUser);
        super.requestRebind();
    }
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }
    public void setShowRestore(boolean ShowRestore) {
        this.mShowRestore = ShowRestore;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.showRestore);
        super.requestRebind();
    }
    public void setDimension(@Nullable java.lang.String Dimension) {
        this.mDimension = Dimension;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.dimension);
        super.requestRebind();
    }
    public void setTncUrl(@Nullable java.lang.String TncUrl) {
        this.mTncUrl = TncUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.tncUrl);
        super.requestRebind();
    }
    public void setSubscriptionPlans(@Nullable java.util.List<com.android.billingclient.api.SkuDetails> SubscriptionPlans) {
        this.mSubscriptionPlans = SubscriptionPlans;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.subscriptionPlans);
        super.requestRebind();
    }
    public void setMessageConfig(@Nullable java.util.HashMap<java.lang.String, java.lang.String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both includes follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two includes are observed; any other localFieldId reports no change and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.dortazo.et.databinding.SubsLayoutErrorBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProgress((com.dortazo.et.databinding.LayoutProgressSubsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.dortazo.et.databinding.SubsLayoutErrorBinding LayoutError, int fieldId) {
        // Only a change reported under the all-fields id marks the include dirty. Any other field
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.dortazo.et.databinding.LayoutProgressSubsBinding LayoutProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and zeroes them in one locked step. A setter that runs
        // during this pass sets its bit for the next pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass works from a single, fixed set of values.
        java.util.List<com.android.billingclient.api.SkuDetails> subscriptionPlans = mSubscriptionPlans;
        int errorLayoutVisibility = 0;
        java.lang.String errorString = mErrorString;
        boolean isPrimeDealEnabled = mIsPrimeDealEnabled;
        int progressLayoutVisibility = 0;
        com.dortazo.et.view.databindingadapter.RetryHandler retryHandler = mRetryHandler;
        boolean isAdFreeUser = mIsAdFreeUser;
        int primeDealNowVisibility = 0;
        com.dortazo.et.common.SubscriptionInterfaces.OrderNowGooglePlayClickListener googlePlayOrderNowClickListener = mGooglePlayOrderNowClickListener;
        int fetchStatus = mFetchStatus;
        int contentLayVisibility = 0;
        boolean showRestore = mShowRestore;
        int restoreLayVisibility = 0;
        java.lang.String dimension = mDimension;
        int adFreeVisibility = 0;
        java.lang.String bannerUrl = mBannerUrl;
        java.lang.String refundTextString = null;
        java.lang.String restorePurchaseString = null;
        java.util.HashMap<java.lang.String, java.lang.String> messageConfig = mMessageConfig;
        java.lang.String insightRichPlanPageString = null;
        java.lang.String archiveStoriesPlanPageString = null;
        java.lang.String readingExperiencePlanPageString = null;

        // Each mask pairs one value's bit with 0x8000, so a branch runs when that value changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x8004L) != 0) {
            if (isPrimeDealEnabled) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
                // The prime-deal banner mboundView8 is VISIBLE only when the deal is enabled;
                // otherwise it is GONE and takes no space.
                primeDealNowVisibility = ((isPrimeDealEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if ((dirtyFlags & 0x8100L) != 0) {
            if (isAdFreeUser) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
                // The test is inverted: ad-free users get GONE for mboundView7 and all other users
                // get VISIBLE.
                adFreeVisibility = ((isAdFreeUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        if ((dirtyFlags & 0x8200L) != 0) {

                // fetchStatus picks one of three sections: 0 shows progress, 1 shows the content
                // container mboundView1, and 2 shows the error include. Any other value hides all
                // three. For example, fetchStatus 2 gives the error VISIBLE and the content and
                // progress GONE.
                boolean fetchStatusInt2 = (fetchStatus) == (2);
                boolean fetchStatusInt1 = (fetchStatus) == (1);
                boolean fetchStatusInt0 = (fetchStatus) == (0);
            if((dirtyFlags & 0x8200L) != 0) {
                if(fetchStatusInt2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x8200L) != 0) {
                if(fetchStatusInt1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x8200L) != 0) {
                if(fetchStatusInt0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                errorLayoutVisibility = ((fetchStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                contentLayVisibility = ((fetchStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                progressLayoutVisibility = ((fetchStatusInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            if (showRestore) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
                // restorePurchase is shown only while showRestore is true.
                restoreLayVisibility = ((showRestore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Mask 0xc000 means messageConfig changed or a full invalidation happened. With a null map
        // or a missing key the string stays null, and the TextView shows it as empty text.
        if ((dirtyFlags & 0xc000L) != 0) {
            if(messageConfig != null) {
                refundTextString = messageConfig.get("refund_text");
                insightRichPlanPageString = messageConfig.get("insight_rich_plan_page");
                archiveStoriesPlanPageString = messageConfig.get("archive_stories_plan_page");
                restorePurchaseString = messageConfig.get("restore_purchase");
                readingExperiencePlanPageString = messageConfig.get("reading_experience_plan_page");
            }
        }

        // Visibility goes on each include's root view, so the whole included layout shows or hides
        // together.
        if ((dirtyFlags & 0x8200L) != 0) {
            this.layoutError.getRoot().setVisibility(errorLayoutVisibility);
            this.layoutProgress.getRoot().setVisibility(progressLayoutVisibility);
            this.mboundView1.setVisibility(contentLayVisibility);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            // errorString and retryHandler are handed to the error include, which binds them
            // itself when executeBindingsOn runs below.
            this.layoutError.setErrorString(errorString);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            this.layoutError.setRetryHandler(retryHandler);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // restorePurchase takes the restore_purchase text, while mboundView3 to mboundView6
            // take the refund and three plan-page texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, refundTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, insightRichPlanPageString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, archiveStoriesPlanPageString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, readingExperiencePlanPageString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restorePurchase, restorePurchaseString);
        }
        // This branch runs only on full invalidation because the icons and listeners depend on no
        // variable. The callbacks read subsriptionClickListener, tncUrl and
        // googlePlayOrderNowClickListener when tapped, so changing those values needs no view
        // update.
        if ((dirtyFlags & 0x8000L) != 0) {
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView4, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.ic_et_prime_icon), null, null, null);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView5, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.ic_et_prime_icon), null, null, null);
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView6, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.ic_et_prime_icon), null, null, null);
            this.mboundView8.setOnClickListener(mCallback40);
            this.restorePurchase.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            this.mboundView7.setVisibility(adFreeVisibility);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            this.mboundView8.setVisibility(primeDealNowVisibility);
        }
        // Mask 0x8820 covers bannerUrl (0x20), dimension (0x800) and invalidate-all. Both values
        // go to setPrimeDealImage together, so changing either one reloads the banner.
        if ((dirtyFlags & 0x8820L) != 0) {
            com.dortazo.et.view.databindingadapter.ImageBindingAdapter.setPrimeDealImage(this.mboundView8, bannerUrl, dimension);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            this.restorePurchase.setVisibility(restoreLayVisibility);
        }
        // Mask 0xa010 covers googlePlayOrderNowClickListener (0x10), subscriptionPlans (0x2000)
        // and invalidate-all. The list and the listener are rebound together on the pricing
        // RecyclerView.
        if ((dirtyFlags & 0xa010L) != 0) {
            com.dortazo.et.view.databindingadapter.SubscriptionPlanBindingAdapter.bindSubscription(this.rvPricing, subscriptionPlans, googlePlayOrderNowClickListener);
        }
        // The includes run after this binding's own writes, so values passed to layoutError above
        // are applied in the same pass.
        executeBindingsOn(layoutError);
        executeBindingsOn(layoutProgress);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dortazo.et.common.SubscriptionInterfaces.OrderNowGooglePlayClickListener googlePlayOrderNowClickListener = mGooglePlayOrderNowClickListener;
        // Reading the fields into locals once keeps the null check and the call below on the same
        // object even if a setter runs meanwhile.
        java.lang.String tncUrl = mTncUrl;
        com.dortazo.et.view.fragment.listener.SubscriptionClickListener subsriptionClickListener = mSubsriptionClickListener;

        switch(sourceId) {
            case 1: {
                // subsriptionClickListener != null
                boolean isSubsriptionClickListenerJavaLangObjectNull = false;

                // Holds true when a listener is set. With no listener the tap does nothing.
                isSubsriptionClickListenerJavaLangObjectNull = (subsriptionClickListener) != (null);
                if (isSubsriptionClickListenerJavaLangObjectNull) {
                    // A tap on the banner image (source 1) passes the current tncUrl to
                    // termsAndConditionPlanPage.
                    subsriptionClickListener.termsAndConditionPlanPage(callbackArg_0, tncUrl);
                }
                break;
            }
            case 2: {
                // googlePlayOrderNowClickListener != null
                boolean isGooglePlayOrderNowClickListenerJavaLangObjectNull = false;

                isGooglePlayOrderNowClickListenerJavaLangObjectNull = (googlePlayOrderNowClickListener) != (null);
                if (isGooglePlayOrderNowClickListenerJavaLangObjectNull) {
                    // A tap on restorePurchase (source 2) goes to the order-now listener, not to
                    // the subscription click listener.
                    googlePlayOrderNowClickListener.onRestorePurchase();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): layoutProgress
        flag 2 (0x4L): isPrimeDealEnabled
        flag 3 (0x8L): subsriptionClickListener
        flag 4 (0x10L): googlePlayOrderNowClickListener
        flag 5 (0x20L): bannerUrl
        flag 6 (0x40L): retryHandler
        flag 7 (0x80L): errorString
        flag 8 (0x100L): isAdFreeUser
        flag 9 (0x200L): fetchStatus
        flag 10 (0x400L): showRestore
        flag 11 (0x800L): dimension
        flag 12 (0x1000L): tncUrl
        flag 13 (0x2000L): subscriptionPlans
        flag 14 (0x4000L): messageConfig
        flag 15 (0x8000L): invalidate all
        flag 16 (0x10000L): fetchStatus == 2 is false
        flag 17 (0x20000L): fetchStatus == 2 is true
        flag 18 (0x40000L): fetchStatus == 1 is false
        flag 19 (0x80000L): fetchStatus == 1 is true
        flag 20 (0x100000L): isPrimeDealEnabled is false
        flag 21 (0x200000L): isPrimeDealEnabled is true
        flag 22 (0x400000L): fetchStatus == 0 is false
        flag 23 (0x800000L): fetchStatus == 0 is true
        flag 24 (0x1000000L): showRestore is false
        flag 25 (0x2000000L): showRestore is true
        flag 26 (0x4000000L): isAdFreeUser is false
        flag 27 (0x8000000L): isAdFreeUser is true
    flag mapping end*/
}
