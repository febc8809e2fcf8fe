/*
 * Binds the cancel-subscription layout to its variables. Each setter stores its value, and four of
 * them also set a dirty bit and request a rebind, after which executeBindings writes the changed
 * values into the views. Bits in mDirtyFlags record what changed: 0x1 trial flag, 0x2 refund
 * amount, 0x10 expiry date, 0x40 continue-reading listener, 0x100 e-mail, and 0x400 everything.
 * The expiry date, trial flag and refund amount feed one adapter call that fills mboundView2, and
 * the e-mail feeds another that fills planEmailSent. A click on mboundView3 goes through a
 * callback object into _internalCallbackOnClick, which forwards it to the continue-reading
 * listener.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.BR;
import com.dortazo.et.R;

public class FragmentCancelSubscriptionSubsBindingImpl extends FragmentCancelSubscriptionSubsBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views looked up by id the fixed slots 4, 5 and 6 in the bindings array, which
        // the private constructor casts by position and hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_successful_iv, 4);
        sViewsWithIds.put(R.id.payment_msg, 5);
        sViewsWithIds.put(R.id.membership_deactivated, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.et.fonts.MontserratSemiBoldTextView mboundView2;
    @NonNull
    private final com.et.fonts.MontserratBoldTextView mboundView3;
    /**
     * A single click listener, built in the constructor with source id 1, that calls back into
     * this class, so the same instance stays on mboundView3 across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public FragmentCancelSubscriptionSubsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array (indices 0 to 6), which the private
        // constructor reads by position; a view of another type in a slot makes its cast throw
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCancelSubscriptionSubsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[6]
            , (com.et.fonts.FaustinaBoldTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratSemiBoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.fonts.MontserratBoldTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.planEmailSent.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback30 = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        // Starts from the full-rebind bit, so the first executeBindings sets every view, including
        // the click listener, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x400 on its own passes every mask in
                // executeBindings (0x413, 0x400 and 0x500), so no earlier bit is needed.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not take, so the caller can tell the
        // value was refused; a value of the wrong runtime type makes its cast throw.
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
        else if (BR.retryHandler == variableId) {
            setRetryHandler((com.dortazo.et.view.databindingadapter.RetryHandler) variable);
        }
        else if (BR.expiryDate == variableId) {
            setExpiryDate((java.lang.String) variable);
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
        // The field is written before the lock and read later in executeBindings; bit 0x1 makes
        // the next pass reapply the validity text.
        this.mIsInTrialPeriod = IsInTrialPeriod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isInTrialPeriod);
        super.requestRebind();
    }
    @Override
    public void setRefundAmount(@Nullable java.lang.String RefundAmount) {
        this.mRefundAmount = RefundAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refundAmount);
        super.requestRebind();
    }
    /**
     * Like setRetryHandler, setErrorString, setClickListener and setMessageConfig, this only
     * stores the value for its getter: it sets no dirty bit, requests no rebind, and
     * executeBindings never reads it.
     */
    @Override
    public void setStatus(int Status) {
        this.mStatus = Status;
    }
    @Override
    public void setRetryHandler(@Nullable com.dortazo.et.view.databindingadapter.RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
    }
    @Override
    public void setExpiryDate(@Nullable java.lang.String ExpiryDate) {
        this.mExpiryDate = ExpiryDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.expiryDate);
        super.requestRebind();
    }
    @Override
    public void setErrorString(@Nullable java.lang.String ErrorString) {
        this.mErrorString = ErrorString;
    }
    @Override
    public void setContinueReadingListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener ContinueReadingListener) {
        // Bit 0x40 matches no mask in executeBindings. A new listener still takes effect because
        // _internalCallbackOnClick reads the field when the click happens.
        this.mContinueReadingListener = ContinueReadingListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.eMail);
        super.requestRebind();
    }
    @Override
    public void setMessageConfig(@Nullable java.util.HashMap<java.lang.String, java.lang.String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
    }

    /**
     * The constructor registers 0 observable fields, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so this whole pass works on one set of values.
        java.lang.Boolean isInTrialPeriod = mIsInTrialPeriod;
        java.lang.String refundAmount = mRefundAmount;
        java.lang.String expiryDate = mExpiryDate;
        java.lang.String eMail = mEMail;
        boolean safeUnboxIsInTrialPeriod = false;

        // isInTrialPeriod, refundAmount, expiryDate or a full rebind
        if ((dirtyFlags & 0x413L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset trial flag counts as not in
            // trial.
            safeUnboxIsInTrialPeriod = androidx.databinding.ViewDataBinding.safeUnbox(isInTrialPeriod);
        }
        if ((dirtyFlags & 0x413L) != 0) {
                // The adapter takes all three inputs together, so a change to any one of them
                // reapplies all three. For example, setRefundAmount sets 0x2, and 0x2 & 0x413 is
                // nonzero, so the text is rebuilt with the current expiry date and trial flag too.
                com.dortazo.et.view.databindingadapter.SubscriptionCancellationBinding.onCancelSubscriptionValidity(this.mboundView2, expiryDate, safeUnboxIsInTrialPeriod, refundAmount);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only on a full rebind, because the listener object never changes, so setting it
            // once per invalidateAll is enough.
            this.mboundView3.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // 0x500 covers the e-mail bit 0x100 and the full-rebind bit. After only setEMail,
            // dirtyFlags is 0x100, which skips the validity block above and runs only this one.
            com.dortazo.et.view.databindingadapter.SubscriptionCancellationBinding.onCancelSubscriptionEmail(this.planEmailSent, eMail);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // continueReadingListener != null
        boolean continueReadingListenerJavaLangObjectNull = false;
        // continueReadingListener
        com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener continueReadingListener = mContinueReadingListener;



        // sourceId is not checked because this layout has only one callback (id 1); if no listener
        // has been set, the click does nothing.
        continueReadingListenerJavaLangObjectNull = (continueReadingListener) != (null);
        if (continueReadingListenerJavaLangObjectNull) {

            continueReadingListener.onContinueReadingAfterCancellation(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
