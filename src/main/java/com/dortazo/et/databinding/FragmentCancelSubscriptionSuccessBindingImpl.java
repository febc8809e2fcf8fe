/*
 * Concrete binding for the cancel-subscription success layout. Setters store values, and three of
 * them also mark a dirty bit and request a rebind, after which executeBindings writes the changed
 * values into the views. The trial flag picks one of two cancellation message strings for
 * paymentMsg, expirePlan becomes the confirmation text, and backToPrime gets one click callback
 * that forwards to the continue-reading listener. The dirty bits are 0x1 trial flag, 0x20
 * expirePlan, 0x80 listener and 0x800 full rebind.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.BR;
import com.dortazo.et.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentCancelSubscriptionSuccessBindingImpl extends FragmentCancelSubscriptionSuccessBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the email view is found by id, in slot 4; the bound views take slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Built once with source id 1; clicks on backToPrime come back to _internalCallbackOnClick
     * through it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public FragmentCancelSubscriptionSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array is read by position in the private constructor, so the slots must be: 0
        // root, 1 paymentMsg, 2 confirmation, 3 backToPrime, 4 email.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCancelSubscriptionSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.backToPrime.setTag(null);
        this.confirmation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        // Sets 0x800 so the first pass sets the listener and both texts even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 on its own passes every mask in executeBindings (0x801, 0x800 and 0x820),
                // so it replaces the flags instead of ORing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not take; a value of the wrong runtime type
        // throws from its cast.
        boolean variableSet = true;
        if (BR.isInTrialPeriod == variableId) {
            setIsInTrialPeriod((java.lang.Boolean) variable);
        }
        else if (BR.refundAmount == variableId) {
            setRefundAmount((java.lang.String) variable);
        }
        else if (BR.status == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else if (BR.expiryDate == variableId) {
            setExpiryDate((java.lang.String) variable);
        }
        else if (BR.retryHandler == variableId) {
            setRetryHandler((com.dortazo.et.view.databindingadapter.RetryHandler) variable);
        }
        else if (BR.expirePlan == variableId) {
            setExpirePlan((java.lang.String) variable);
        }
        else if (BR.errorString == variableId) {
            setErrorString((java.lang.String) variable);
        }
        else if (BR.continueReadingListener == variableId) {
            setContinueReadingListener((com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.eMail == variableId) {
            setEMail((java.lang.String) variable);
        }
        else if (BR.messageConfig == variableId) {
            setMessageConfig((java.util.HashMap<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInTrialPeriod(@Nullable java.lang.Boolean IsInTrialPeriod) {
        // Bit 0x1 makes the next pass choose the paymentMsg string again.
        this.mIsInTrialPeriod = IsInTrialPeriod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isInTrialPeriod);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit and no rebind. In this layout, executeBindings reads
     * none of refundAmount, expiryDate, status, retryHandler, errorString, clickListener, eMail or
     * messageConfig.
     */
    @Override
    public void setRefundAmount(@Nullable java.lang.String RefundAmount) {
        this.mRefundAmount = RefundAmount;
    }
    @Override
    public void setStatus(int Status) {
        this.mStatus = Status;
    }
    @Override
    public void setExpiryDate(@Nullable java.lang.String ExpiryDate) {
        this.mExpiryDate = ExpiryDate;
    }
    @Override
    public void setRetryHandler(@Nullable com.dortazo.et.view.databindingadapter.RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
    }
    @Override
    public void setExpirePlan(@Nullable java.lang.String ExpirePlan) {
        this.mExpirePlan = ExpirePlan;
        // Bit 0x20 matches only the confirmation mask 0x820 and the general dirty check.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.expirePlan);
        super.requestRebind();
    }
    @Override
    public void setErrorString(@Nullable java.lang.String ErrorString) {
        this.mErrorString = ErrorString;
    }
    @Override
    public void setContinueReadingListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener ContinueReadingListener) {
        // Bit 0x80 matches no mask in executeBindings; the listener is read when the click happens
        // instead.
        this.mContinueReadingListener = ContinueReadingListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.continueReadingListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setEMail(@Nullable java.lang.String EMail) {
        this.mEMail = EMail;
    }
    @Override
    public void setMessageConfig(@Nullable java.util.HashMap<java.lang.String, java.lang.String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so there is never a field change to act
        // on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bit set by a concurrent setter survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isInTrialPeriod = mIsInTrialPeriod;
        java.lang.String stringIsInTrialPeriodMembershipCancelledPrimeMembershipCancelledPrime = null;
        java.lang.String expirePlan = mExpirePlan;
        boolean safeUnboxIsInTrialPeriod = false;

        // A trial-flag change or a full rebind recomputes the message. safeUnbox maps a null
        // Boolean to false, which selects the regular string.
        if ((dirtyFlags & 0x801L) != 0) {
            // read isInTrialPeriod
            safeUnboxIsInTrialPeriod = androidx.databinding.ViewDataBinding.safeUnbox(isInTrialPeriod);
            if ((dirtyFlags & 0x801L) != 0) {
                if(safeUnboxIsInTrialPeriod) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // pick the trial or the regular cancellation message
                stringIsInTrialPeriodMembershipCancelledPrimeMembershipCancelledPrime = ((safeUnboxIsInTrialPeriod) ? (paymentMsg.getResources().getString(R.string.membership_cancelled_prime_trial)) : (paymentMsg.getResources().getString(R.string.membership_cancelled_prime)));
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Set only on a full rebind, because the callback object never changes.
            this.backToPrime.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // 0x820 runs this on a full rebind or after setExpirePlan; a trial-flag change alone
            // (0x1) leaves confirmation untouched.
            TextViewBindingAdapter.setText(this.confirmation, expirePlan);
        }
        // Sets the string chosen above. For example, setIsInTrialPeriod(true) leaves dirtyFlags at
        // 0x1, and 0x1 & 0x801 is nonzero, so paymentMsg gets membership_cancelled_prime_trial;
        // null or false gives membership_cancelled_prime.
        if ((dirtyFlags & 0x801L) != 0) {
            TextViewBindingAdapter.setText(this.paymentMsg, stringIsInTrialPeriodMembershipCancelledPrimeMembershipCancelledPrime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // continueReadingListener != null
        boolean continueReadingListenerJavaLangObjectNull = false;
        // continueReadingListener
        com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener continueReadingListener = mContinueReadingListener;



        // There is one callback (id 1), so sourceId is ignored; a click before any listener is set
        // does nothing.
        continueReadingListenerJavaLangObjectNull = (continueReadingListener) != (null);
        if (continueReadingListenerJavaLangObjectNull) {

            continueReadingListener.onContinueReadingAfterCancellation(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
