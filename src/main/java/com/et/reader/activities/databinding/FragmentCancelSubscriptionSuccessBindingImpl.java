/*
 * Implements the success-panel binding: it maps the inflated view tree into the base-class fields
 * and turns two variables into text. Of its setters, only setIsInTrialPeriod and setExpirePlan
 * mark dirty bits and schedule a rebind. executeBindings then takes those bits. For the trial flag
 * it picks one of two string resources for paymentMsg, and it writes the plan into confirmation.
 * Bit 0x400 from invalidateAll is part of both masks, so a full invalidation refreshes both texts.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class FragmentCancelSubscriptionSuccessBindingImpl extends FragmentCancelSubscriptionSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so sIncludes is null; only email and back_to_prime are found
        // by id, in slots 3 and 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(R.id.back_to_prime, 4);
    }
    /**
     * Root view from slot 0; after construction only its tag is cleared and nothing binds to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCancelSubscriptionSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slot 0 is the root, 1 paymentMsg, 2 confirmation, 3 email and 4
        // back_to_prime, as the private constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCancelSubscriptionSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            );
        // Tags are cleared only on the views mapped by tag (confirmation, the root and
        // paymentMsg); email and back_to_prime were found by id.
        this.confirmation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentMsg.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x400 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone is enough, since both masks in executeBindings include it.
                mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown id. Id 683 is unboxed to int, so a null value throws
        // NullPointerException, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (308 == variableId) {
            setIsInTrialPeriod((Boolean) variable);
        }
        else if (521 == variableId) {
            setRefundAmount((String) variable);
        }
        else if (683 == variableId) {
            setStatus((int) variable);
        }
        else if (534 == variableId) {
            setRetryHandler((com.et.reader.subscription.model.listener.RetryHandler) variable);
        }
        else if (169 == variableId) {
            setExpiryDate((String) variable);
        }
        else if (168 == variableId) {
            setExpirePlan((String) variable);
        }
        else if (160 == variableId) {
            setErrorString((String) variable);
        }
        else if (67 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (140 == variableId) {
            setEMail((String) variable);
        }
        else if (402 == variableId) {
            setMessageConfig((java.util.HashMap<java.lang.String,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, reports id 308 and schedules a rebind; the cancel-screen binding calls this
     * when its 0x8008 mask matches.
     */
    public void setIsInTrialPeriod(@Nullable Boolean IsInTrialPeriod) {
        this.mIsInTrialPeriod = IsInTrialPeriod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }
    public void setRefundAmount(@Nullable String RefundAmount) {
        this.mRefundAmount = RefundAmount;
    }
    public void setExpiryDate(@Nullable String ExpiryDate) {
        this.mExpiryDate = ExpiryDate;
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    public void setRetryHandler(@Nullable com.et.reader.subscription.model.listener.RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
    }
    /**
     * Marks bit 0x20, which the 0x420 mask turns into a new confirmation text.
     */
    public void setExpirePlan(@Nullable String ExpirePlan) {
        this.mExpirePlan = ExpirePlan;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    public void setErrorString(@Nullable String ErrorString) {
        this.mErrorString = ErrorString;
    }
    public void setMessageConfig(@Nullable java.util.HashMap<java.lang.String,java.lang.String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
    }
    public void setEMail(@Nullable String EMail) {
        this.mEMail = EMail;
    }
    public void setStatus(int Status) {
        this.mStatus = Status;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made during the pass sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isInTrialPeriod = mIsInTrialPeriod;
        java.lang.String expirePlan = mExpirePlan;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsInTrialPeriod = false;
        java.lang.String paymentMsgAndroidStringMembershipCancelledPrimeTrialPaymentMsgAndroidStringMembershipCancelledPrime = null;

        // Runs on the trial bit or on full invalidation. safeUnbox turns null into false, so an
        // unset flag picks membership_cancelled_prime and only a true value picks
        // membership_cancelled_prime_trial. The string comes from paymentMsg's resources.
        if ((dirtyFlags & 0x401L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isInTrialPeriod)
                androidxDatabindingViewDataBindingSafeUnboxIsInTrialPeriod = androidx.databinding.ViewDataBinding.safeUnbox(isInTrialPeriod);
            if((dirtyFlags & 0x401L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsInTrialPeriod) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read safeUnbox(isInTrialPeriod) ? R.string.membership_cancelled_prime_trial : R.string.membership_cancelled_prime
                paymentMsgAndroidStringMembershipCancelledPrimeTrialPaymentMsgAndroidStringMembershipCancelledPrime =((androidxDatabindingViewDataBindingSafeUnboxIsInTrialPeriod) ? (paymentMsg.getResources().getString(R.string.membership_cancelled_prime_trial)) : (paymentMsg.getResources().getString(R.string.membership_cancelled_prime)));
        }
        // expirePlan is passed to the text adapter as given, null included, whenever bit 0x20 or
        // 0x400 is set.
        if ((dirtyFlags & 0x420L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.confirmation, expirePlan, null);
        }
        // Uses the same 0x401 mask as the computation above, so paymentMsg is only set when its
        // text was just recomputed.
        if ((dirtyFlags & 0x401L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.paymentMsg, paymentMsgAndroidStringMembershipCancelledPrimeTrialPaymentMsgAndroidStringMembershipCancelledPrime, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isInTrialPeriod
        0x20L: expirePlan
        0x400L: invalidate all
        0x800L: isInTrialPeriod is false
        0x1000L: isInTrialPeriod is true
    */
}
