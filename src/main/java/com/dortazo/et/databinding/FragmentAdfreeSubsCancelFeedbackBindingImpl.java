/*
 * Binds the ad-free subscription cancellation feedback screen: it maps the inflated view tree into
 * twelve slots, three of which are included layouts, and pushes bound variables into plain views,
 * binding adapters and those included bindings. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. The integer fetch status decides
 * which of the progress, scroll content, error or included cancellation panel is visible. Clicks
 * on the proceed button pass through one generated callback, which forwards to whichever cancel
 * listener is set at click time.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.BR;

public class FragmentAdfreeSubsCancelFeedbackBindingImpl extends FragmentAdfreeSubsCancelFeedbackBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root container, holds three included layouts whose bindings land in slots 5, 6
     * and 7 of the twelve-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_cancel_subscription_adfree", "layout_error_subs", "layout_progress_subs"},
            new int[] {5, 6, 7},
            new int[] {com.dortazo.et.R.layout.fragment_cancel_subscription_adfree,
                com.dortazo.et.R.layout.layout_error_subs,
                com.dortazo.et.R.layout.layout_progress_subs});
        // Maps view ids that need a field but have no binding expressions to slots 8 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortazo.et.R.id.cancel_title, 8);
        sViewsWithIds.put(com.dortazo.et.R.id.cancellation_reasons_container, 9);
        sViewsWithIds.put(com.dortazo.et.R.id.suggestions, 10);
        sViewsWithIds.put(com.dortazo.et.R.id.et_suggestions, 11);
    }
    /**
     * Binding of the included layout at slot 5; its root visibility follows fetch status 3, and it
     * receives the trial flag, refund amount, expiry date, e-mail and continue-reading listener.
     */
    @Nullable
    private final com.dortazo.et.databinding.FragmentCancelSubscriptionAdfreeBinding mboundView01;
    /**
     * Scroll container at slot 1, shown only when fetch status is 1.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * Text view at slot 2, whose text bindAdfreeCancelText builds from the trial date, trial flag
     * and expiry date.
     */
    @NonNull
    private final com.et.fonts.HindVadodraTextView mboundView2;
    /**
     * The only click callback, with source id 1; a full rebind attaches it to the proceed button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public FragmentAdfreeSubsCancelFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a twelve-entry array by slot index, and the
        // private constructor then casts those entries into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAdfreeSubsCancelFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: layoutProgress is field 0 and layoutError
        // is field 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (com.et.fonts.HindVadodraBoldTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dortazo.et.view.widget.ArialCustomTextInputEditText) bindings[11]
            , (com.dortazo.et.databinding.LayoutErrorSubsBinding) bindings[6]
            , (com.dortazo.et.databinding.LayoutProgressSubsBinding) bindings[7]
            , (com.et.fonts.HindVadodraBoldTextView) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (com.et.fonts.HindVadodraBoldTextView) bindings[10]
            );
        this.cancelContainer.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.layoutError);
        setContainedBinding(this.layoutProgress);
        this.mboundView01 = (com.dortazo.et.databinding.FragmentCancelSubscriptionAdfreeBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.fonts.HindVadodraTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.proceedWithCancellation.setTag(null);
        this.radioGroupCancellationReason.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first full rebind has a listener to attach.
        mCallback21 = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: the 0x8000 bit alone stands for a full rebind, and
                // every dirty mask tested in executeBindings includes it.
                mDirtyFlags = 0x8000L;
        }
        // Included bindings are invalidated too, so their own views refresh in the same pass.
        mboundView01.invalidateAll();
        layoutError.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or any included binding still
            // has work, returning at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false, so the caller can tell that the
        // variable does not belong to this layout, and a value of the wrong type fails the cast
        // with ClassCastException.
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
            // The setter takes an int, so a null value here fails when it is unboxed.
            setFetchStatus((java.lang.Integer) variable);
        }
        else if (BR.cancellationFragment1 == variableId) {
            setCancellationFragment1((com.dortazo.et.view.fragment.AdFreeSubscriptionCancellationFragment) variable);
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
     * Every tracking setter follows the same steps: store the field, set its bit under the lock,
     * notify observers of the property, then schedule a rebind.
     */
    @Override
    public void setIsInTrialPeriod(@Nullable java.lang.Boolean IsInTrialPeriod) {
        this.mIsInTrialPeriod = IsInTrialPeriod;
        synchronized(this) {
            // Bit 0x4 marks the trial flag, which feeds both the included layout and the cancel
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isInTrialPeriod);
        super.requestRebind();
    }
    @Override
    public void setTrialDate(@Nullable java.lang.String TrialDate) {
        this.mTrialDate = TrialDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.trialDate);
        super.requestRebind();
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
        // The listener is never pushed to a view; _internalCallbackOnClick reads this field when
        // the button is clicked, so a new listener takes effect on the next click.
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
    @Override
    public void setFetchStatus(int FetchStatus) {
        // Bit 0x1000 together with 0x8000 forms the 0x9000 mask that recomputes panel visibility.
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }
    @Override
    public void setCancellationFragment1(@Nullable com.dortazo.et.view.fragment.AdFreeSubscriptionCancellationFragment CancellationFragment1) {
        // Unlike the setters above, this one only stores the field, with no dirty bit,
        // notification or rebind.
        this.mCancellationFragment1 = CancellationFragment1;
    }
    @Override
    public void setMessageConfig(@Nullable java.util.HashMap<String, String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to each included binding, so all of them share it.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two included layouts are observed; any other local field id returns false,
        // which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.dortazo.et.databinding.LayoutProgressSubsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutError((com.dortazo.et.databinding.LayoutErrorSubsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.dortazo.et.databinding.LayoutProgressSubsBinding LayoutProgress, int fieldId) {
        // Only a whole-object change (BR._all) of the included progress binding sets bit 0x1; any
        // other property id is ignored.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that one pass works from one consistent set of values.
        java.lang.Boolean isInTrialPeriod = mIsInTrialPeriod;
        java.lang.String trialDate = mTrialDate;
        java.lang.String refundAmount = mRefundAmount;
        java.lang.String expiryDate = mExpiryDate;
        com.dortazo.et.model.feed.CancelReasonSubscriptionFeed cancelSubscriptionFeed = mCancelSubscriptionFeed;
        com.dortazo.et.view.databindingadapter.RetryHandler retryHandler = mRetryHandler;
        java.lang.String errorString = mErrorString;
        com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener continueReadingListener = mContinueReadingListener;
        java.lang.String eMail = mEMail;
        int fetchStatus = mFetchStatus;

        boolean isInTrialPeriodJavaLangBooleanFalse = false;
        int errorStringJavaLangIntegerFetchStatus3ViewVISIBLEViewGONE = 0;
        int errorStringJavaLangIntegerFetchStatus1ViewVISIBLEViewGONE = 0;
        int errorStringJavaLangIntegerFetchStatus2ViewVISIBLEViewGONE = 0;
        int errorStringJavaLangIntegerFetchStatus0ViewVISIBLEViewGONE = 0;
        boolean errorStringJavaLangIntegerFetchStatus0 = false;
        boolean errorStringJavaLangIntegerFetchStatus2 = false;
        boolean errorStringJavaLangIntegerFetchStatus1 = false;
        boolean errorStringJavaLangIntegerFetchStatus3 = false;

        // Mask 0x802c covers the trial flag, trial date, expiry date and full rebind, which are
        // the inputs of the cancel text; safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0x802cL) != 0) {
            isInTrialPeriodJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isInTrialPeriod);
        }
        // Each status value maps to exactly one panel: 0 is progress, 1 is scroll content, 2 is
        // the error layout and 3 is the included cancellation layout. For example, fetchStatus 2
        // makes the error layout VISIBLE and the other three GONE, and a value outside 0 to 3
        // hides all four.
        if ((dirtyFlags & 0x9000L) != 0) {
            errorStringJavaLangIntegerFetchStatus3 = (fetchStatus) == (3);
            if((dirtyFlags & 0x9000L) != 0) {
                if(errorStringJavaLangIntegerFetchStatus3) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            errorStringJavaLangIntegerFetchStatus3ViewVISIBLEViewGONE = ((errorStringJavaLangIntegerFetchStatus3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            errorStringJavaLangIntegerFetchStatus1 = (fetchStatus) == (1);
            if((dirtyFlags & 0x9000L) != 0) {
                if(errorStringJavaLangIntegerFetchStatus1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            errorStringJavaLangIntegerFetchStatus1ViewVISIBLEViewGONE = ((errorStringJavaLangIntegerFetchStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            errorStringJavaLangIntegerFetchStatus2 = (fetchStatus) == (2);
            if((dirtyFlags & 0x9000L) != 0) {
                if(errorStringJavaLangIntegerFetchStatus2) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            errorStringJavaLangIntegerFetchStatus2ViewVISIBLEViewGONE = ((errorStringJavaLangIntegerFetchStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            errorStringJavaLangIntegerFetchStatus0 = (fetchStatus) == (0);
            if((dirtyFlags & 0x9000L) != 0) {
                if(errorStringJavaLangIntegerFetchStatus0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            errorStringJavaLangIntegerFetchStatus0ViewVISIBLEViewGONE = ((errorStringJavaLangIntegerFetchStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // The included layout receives the boxed flag, so a null value passes through to it,
            // while the text adapter below receives the unboxed value.
            this.mboundView01.setIsInTrialPeriod(isInTrialPeriod);
        }
        if ((dirtyFlags & 0x802cL) != 0) {
            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.bindAdfreeCancelText(this.mboundView2, trialDate, isInTrialPeriodJavaLangBooleanFalse, expiryDate);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            this.layoutError.setRetryHandler(retryHandler);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            this.layoutError.setErrorString(errorString);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            this.mboundView01.setContinueReadingListener(continueReadingListener);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Attached only on a full rebind, because mCallback21 never changes and the listener
            // it forwards to is looked up at click time.
            this.proceedWithCancellation.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            // Visibility is applied to the root views of the included layouts.
            this.mboundView01.getRoot().setVisibility(errorStringJavaLangIntegerFetchStatus3ViewVISIBLEViewGONE);
            this.layoutError.getRoot().setVisibility(errorStringJavaLangIntegerFetchStatus2ViewVISIBLEViewGONE);
            this.layoutProgress.getRoot().setVisibility(errorStringJavaLangIntegerFetchStatus0ViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(errorStringJavaLangIntegerFetchStatus1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            this.mboundView01.setRefundAmount(refundAmount);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            this.mboundView01.setExpiryDate(expiryDate);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            this.mboundView01.setEMail(eMail);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            // Fills the reason radio group from the feed whenever the feed changes or a full
            // rebind runs.
            com.dortazo.et.view.databindingadapter.SubscriptionCancellationBinding.onCancelSubscriptionReasonsBinding(this.radioGroupCancellationReason, cancelSubscriptionFeed);
        }
        // Included bindings run after their variables are set above, so they show this pass's
        // values.
        executeBindingsOn(mboundView01);
        executeBindingsOn(layoutError);
        executeBindingsOn(layoutProgress);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback21 is the only callback; a null listener turns
        // the click into a no-op.
        android.view.View.OnClickListener cancelClickListener = mCancelClickListener;
        boolean cancelClickListenerJavaLangObjectNull = false;
        cancelClickListenerJavaLangObjectNull = (cancelClickListener) != (null);
        if (cancelClickListenerJavaLangObjectNull) {
            cancelClickListener.onClick(callbackArg_0);
        }
    }
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces this with
     * 0x8000 before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
