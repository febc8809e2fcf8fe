/*
 * Binds the cancellation-feedback screen by mapping the inflated views, keeping a bitmask of which
 * variables changed, and pushing only changed values into its views and three included child
 * bindings. Setters store a value, set that variable's bit under the lock and request a rebind.
 * executeBindings later takes and clears the mask, turns fetchStatus into visibility for four
 * panels, forwards strings and listeners to the children, and fills the reason radio group from
 * the feed. A click on the proceed view passes through a callback object back into this binding,
 * which forwards it to the current cancel click listener.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dortazo.et.BR;

public class FragmentSubsCancelFeedbackBindingImpl extends FragmentSubsCancelFeedbackBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    /**
     * These two tables tell mapBindings where each view lands in the 11-slot bindings array. The
     * three included layouts go to slots 4, 5 and 6, and the four views found only by id go to
     * slots 7 to 10. Slots 0 to 3 hold the views whose tags are cleared in the constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_cancel_subscription_subs", "layout_error_subs", "layout_progress_subs"},
            new int[] {4, 5, 6},
            new int[] {com.dortazo.et.R.layout.fragment_cancel_subscription_subs,
                com.dortazo.et.R.layout.layout_error_subs,
                com.dortazo.et.R.layout.layout_progress_subs});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortazo.et.R.id.cancel_title, 7);
        sViewsWithIds.put(com.dortazo.et.R.id.cancellation_reasons_container, 8);
        sViewsWithIds.put(com.dortazo.et.R.id.suggestions, 9);
        sViewsWithIds.put(com.dortazo.et.R.id.et_suggestions, 10);
    }
    // views
    @NonNull
    private final com.dortazo.et.databinding.FragmentCancelSubscriptionSubsBinding mboundView0;
    /**
     * The ScrollView in slot 1 has no public field. It is kept here because executeBindings sets
     * its visibility from fetchStatus.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * Built once in the constructor with source id 1 and installed on proceedWithCancellation
     * during the first full rebind. When clicked, it calls back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's hierarchy once and returns the 11-entry array that the private
     * constructor casts into typed fields.
     */
    public FragmentSubsCancelFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSubsCancelFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: layoutProgress and layoutError, numbered 0
        // and 1 in onFieldChange. The array indices follow the slot layout from the static block,
        // so a change to the layout changes which index each cast must read.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (com.dortazo.et.view.widget.ArialBoldCustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dortazo.et.view.widget.ArialCustomTextInputEditText) bindings[10]
            , (com.dortazo.et.databinding.LayoutErrorSubsBinding) bindings[5]
            , (com.dortazo.et.databinding.LayoutProgressSubsBinding) bindings[6]
            , (com.dortazo.et.view.widget.ArialBoldCustomTextView) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (com.dortazo.et.view.widget.ArialBoldCustomTextView) bindings[9]
            );
        // Clears the binding markers the layout placed on these views once they have been mapped.
        // setContainedBinding links each child binding to this one, so rebinds and lifecycle
        // changes reach it.
        this.cancelContainer.setTag(null);
        setContainedBinding(this.layoutError);
        setContainedBinding(this.layoutProgress);
        this.mboundView0 = (com.dortazo.et.databinding.FragmentCancelSubscriptionSubsBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.proceedWithCancellation.setTag(null);
        this.radioGroupCancellationReason.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        // Starts with everything pending, so the first executeBindings applies every value,
        // including the one-time 0x8000 block.
        invalidateAll();
    }

    /**
     * mDirtyFlags has one bit per change source: 0x1 layoutProgress, 0x2 layoutError, 0x4
     * isInTrialPeriod, 0x10 refundAmount, 0x20 expiryDate, 0x40 cancelSubscriptionFeed, 0x80
     * cancelClickListener, 0x100 retryHandler, 0x200 errorString, 0x400 continueReadingListener,
     * 0x800 eMail, 0x1000 fetchStatus, and 0x8000 for a full refresh. Assigning rather than OR-ing
     * is enough because every test in executeBindings includes 0x8000. The children are
     * invalidated too, so their own views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        mboundView0.invalidateAll();
        layoutError.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own mask first, then each included binding. A change still queued in a child
     * counts as pending even when this binding's mask is 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a BR variable id to the matching setter and returns false for an id this layout
     * does not declare. Each branch's cast throws ClassCastException for a value of the wrong
     * type. The fetchStatus branch unboxes an Integer, so a null there throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isInTrialPeriod == variableId) {
            setIsInTrialPeriod((java.lang.Boolean) variable);
        }
        else if (BR.trialDate == variableId) {
            setTrialDate((java.lang.String) variable);
        }
        else if (BR.refundAmount == variableId) {
            setRefundAmount((java.lang.String) variable);
        }
        else if (BR.expiryDate == variableId) {
            setExpiryDate((java.lang.String) variable);
        }
        else if (BR.cancelSubscriptionFeed == variableId) {
            setCancelSubscriptionFeed((com.dortazo.et.model.feed.CancelReasonSubscriptionFeed) variable);
        }
        else if (BR.cancelClickListener == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.retryHandler == variableId) {
            setRetryHandler((com.dortazo.et.view.databindingadapter.RetryHandler) variable);
        }
        else if (BR.errorString == variableId) {
            setErrorString((java.lang.String) variable);
        }
        else if (BR.continueReadingListener == variableId) {
            setContinueReadingListener((com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener) variable);
        }
        else if (BR.eMail == variableId) {
            setEMail((java.lang.String) variable);
        }
        else if (BR.fetchStatus == variableId) {
            setFetchStatus((int) variable);
        }
        else if (BR.cancellationFragment1 == variableId) {
            setCancellationFragment1((com.dortazo.et.view.fragment.PrimeSubscriptionCancellationFragment) variable);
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
     * Each tracked setter follows the same order: store the field, set its bit under the lock that
     * executeBindings also takes, notify observers of this binding, then schedule a rebind.
     * Storing before setting the bit means the pass that sees the bit also reads the new value.
     */
    @Override
    public void setIsInTrialPeriod(@Nullable java.lang.Boolean IsInTrialPeriod) {
        this.mIsInTrialPeriod = IsInTrialPeriod;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isInTrialPeriod);
        super.requestRebind();
    }
    /**
     * Only stores the value. No bit is set and no rebind is requested, and executeBindings never
     * reads it, so changing it updates no view.
     */
    @Override
    public void setTrialDate(@Nullable java.lang.String TrialDate) {
        this.mTrialDate = TrialDate;
    }
    @Override
    public void setRefundAmount(@Nullable java.lang.String RefundAmount) {
        this.mRefundAmount = RefundAmount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.refundAmount);
        super.requestRebind();
    }
    @Override
    public void setExpiryDate(@Nullable java.lang.String ExpiryDate) {
        this.mExpiryDate = ExpiryDate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.expiryDate);
        super.requestRebind();
    }
    @Override
    public void setCancelSubscriptionFeed(@Nullable com.dortazo.et.model.feed.CancelReasonSubscriptionFeed CancelSubscriptionFeed) {
        this.mCancelSubscriptionFeed = CancelSubscriptionFeed;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.cancelSubscriptionFeed);
        super.requestRebind();
    }
    @Override
    public void setCancelClickListener(@Nullable android.view.View.OnClickListener CancelClickListener) {
        this.mCancelClickListener = CancelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.cancelClickListener);
        super.requestRebind();
    }
    @Override
    public void setRetryHandler(@Nullable com.dortazo.et.view.databindingadapter.RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    @Override
    public void setErrorString(@Nullable java.lang.String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    @Override
    public void setContinueReadingListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener ContinueReadingListener) {
        this.mContinueReadingListener = ContinueReadingListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.continueReadingListener);
        super.requestRebind();
    }
    @Override
    public void setEMail(@Nullable java.lang.String EMail) {
        this.mEMail = EMail;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.eMail);
        super.requestRebind();
    }
    /**
     * Sets 0x1000, which executeBindings tests together with 0x8000 (mask 0x9000) to recompute all
     * four panel visibilities.
     */
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }
    /**
     * Like setTrialDate and setMessageConfig, this only stores the value for the getter; nothing
     * in executeBindings reads it.
     */
    @Override
    public void setCancellationFragment1(@Nullable com.dortazo.et.view.fragment.PrimeSubscriptionCancellationFragment CancellationFragment1) {
        this.mCancellationFragment1 = CancellationFragment1;
    }
    @Override
    public void setMessageConfig(@Nullable java.util.HashMap<java.lang.String, java.lang.String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
    }

    /**
     * Forwards the owner to the three included bindings so any lifecycle-aware data they observe
     * follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed child changes; localFieldId 0 is layoutProgress and 1 is
     * layoutError. Returning true tells the base class to schedule a rebind, and any other id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.dortazo.et.databinding.LayoutProgressSubsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutError((com.dortazo.et.databinding.LayoutErrorSubsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets a bit. A change to a single property of the child
     * returns false and does not rebind this binding.
     */
    private boolean onChangeLayoutProgress(com.dortazo.et.databinding.LayoutProgressSubsBinding LayoutProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutError(com.dortazo.et.databinding.LayoutErrorSubsBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the mask and clears it in one locked step, so a setter that runs while views are being
     * updated sets a fresh bit for the next pass instead of being lost. The fields are then copied
     * to locals, so this pass works from one consistent set of values.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isInTrialPeriod = mIsInTrialPeriod;
        java.lang.String refundAmount = mRefundAmount;
        java.lang.String expiryDate = mExpiryDate;
        com.dortazo.et.model.feed.CancelReasonSubscriptionFeed cancelSubscriptionFeed = mCancelSubscriptionFeed;
        com.dortazo.et.view.databindingadapter.RetryHandler retryHandler = mRetryHandler;
        java.lang.String errorString = mErrorString;
        com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener continueReadingListener = mContinueReadingListener;
        java.lang.String eMail = mEMail;
        int fetchStatus = mFetchStatus;

        int androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus3VISIBLEGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus1VISIBLEGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus3 = false;
        int androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus2VISIBLEGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus0VISIBLEGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus1 = false;

        // fetchStatus picks which panel shows: 0 shows layoutProgress, 1 the ScrollView, 2
        // layoutError and 3 the included cancel layout, and every other panel is GONE. For
        // example, 2 makes only layoutError VISIBLE, and a value outside 0 to 3 hides all four.
        if ((dirtyFlags & 0x9000L) != 0) {



                    if (fetchStatus == 3) {
                            androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus3 = true;
                    }
                    else {
                            androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus3 = false;
                    }
                    if (fetchStatus == 1) {
                            androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus1 = true;
                    }
                    else {
                            androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus1 = false;
                    }
                    if (fetchStatus == 2) {
                            androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus2 = true;
                    }
                    else {
                            androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus2 = false;
                    }
                    if (fetchStatus == 0) {
                            androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus0 = true;
                    }
                    else {
                            androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus0 = false;
                    }
                // These bits are added only to the local copy and record which outcome each test
                // gave. mDirtyFlags was already cleared above, so they do not carry over to the
                // next pass.
                if((dirtyFlags & 0x9000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus3) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                if((dirtyFlags & 0x9000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                if((dirtyFlags & 0x9000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus2) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                if((dirtyFlags & 0x9000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                        androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus3VISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus3) ? (View.VISIBLE) : (View.GONE));
                        androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus1VISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus1) ? (View.VISIBLE) : (View.GONE));
                        androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus2VISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus2) ? (View.VISIBLE) : (View.GONE));
                        androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus0VISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus0) ? (View.VISIBLE) : (View.GONE));
        }

        // Visibility is applied only when fetchStatus changed or on a full refresh; otherwise the
        // four panels keep their previous visibility.
        if ((dirtyFlags & 0x9000L) != 0) {

            this.layoutError.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus2VISIBLEGONE);
            this.layoutProgress.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus0VISIBLEGONE);
            this.mboundView0.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus3VISIBLEGONE);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSafeUnboxFetchStatus1VISIBLEGONE);
        }
        // Runs only on a full refresh. It tells the error layout to show more than just the
        // message, and it installs the callback on the proceed view. The callback looks up
        // cancelClickListener at click time, so replacing that listener needs no rebind here.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.layoutError.setShowOnlyErrorMessage(false);
            this.proceedWithCancellation.setOnClickListener(mCallback10);
        }
        // Each later block pairs one variable's bit with 0x8000, so a value reaches its target
        // when it changed or on a full refresh. For example, setErrorString sets 0x200, which
        // 0x8200 matches.
        if ((dirtyFlags & 0x8200L) != 0) {

            this.layoutError.setErrorString(errorString);
        }
        if ((dirtyFlags & 0x8100L) != 0) {

            this.layoutError.setRetryHandler(retryHandler);
        }
        // eMail, expiryDate, isInTrialPeriod, continueReadingListener and refundAmount pass
        // straight through to the included cancel layout; this binding shows none of them itself.
        if ((dirtyFlags & 0x8800L) != 0) {

            this.mboundView0.setEMail(eMail);
        }
        if ((dirtyFlags & 0x8020L) != 0) {

            this.mboundView0.setExpiryDate(expiryDate);
        }
        if ((dirtyFlags & 0x8004L) != 0) {

            this.mboundView0.setIsInTrialPeriod(isInTrialPeriod);
        }
        if ((dirtyFlags & 0x8400L) != 0) {

            this.mboundView0.setContinueReadingListener(continueReadingListener);
        }
        if ((dirtyFlags & 0x8010L) != 0) {

            this.mboundView0.setRefundAmount(refundAmount);
        }
        // A binding adapter fills radioGroupCancellationReason from the feed, and it runs again
        // each time the feed object is replaced.
        if ((dirtyFlags & 0x8040L) != 0) {

            com.dortazo.et.view.databindingadapter.SubscriptionCancellationBinding.onCancelSubscriptionReasonsBinding(this.radioGroupCancellationReason, cancelSubscriptionFeed);
        }
        // The children run their own pending bindings last, so the values just set on them appear
        // in this same pass instead of waiting for a separate rebind.
        executeBindingsOn(mboundView0);
        executeBindingsOn(layoutError);
        executeBindingsOn(layoutProgress);
    }

    /**
     * sourceId is not read, because mCallback10 is the only callback and it is installed only on
     * proceedWithCancellation. The field is copied to a local before the null check so the check
     * and the call see the same listener, and a null listener makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener cancelClickListener = mCancelClickListener;
        // cancelClickListener != null
        boolean cancelClickListenerJavaLangObjectNull = false;



        cancelClickListenerJavaLangObjectNull = (cancelClickListener) != (null);
        if (cancelClickListenerJavaLangObjectNull) {




            cancelClickListener.onClick(callbackArg_0);
        }
    }

}
