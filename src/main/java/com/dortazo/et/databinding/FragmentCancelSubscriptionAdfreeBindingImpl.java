/*
 * Implements the cancellation screen binding, where four variables drive views: isInTrialPeriod,
 * refundAmount, expiryDate and eMail. Their setters set bits in mDirtyFlags. executeBindings then
 * sends the expiry date, trial flag and refund amount to SubscriptionCancellationBinding for the
 * validity text, and the e-mail to it for the confirmation line. clickListener, retryHandler,
 * errorString, messageConfig and status are only stored. The bold text in slot 3 gets one click
 * callback, whose handler forwards the click to the continue-reading listener, reading that field
 * only when the click happens.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.BR;
import com.dortazo.et.R;

public class FragmentCancelSubscriptionAdfreeBindingImpl extends FragmentCancelSubscriptionAdfreeBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    /**
     * There are no includes. The three views listed by id land in slots 4 to 6 of the seven-slot
     * array, while slots 0 to 3 are found through their layout tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_successful_iv, 4);
        sViewsWithIds.put(R.id.payment_msg, 5);
        sViewsWithIds.put(R.id.membership_deactivated, 6);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.et.fonts.MontserratRegularTextView mboundView2;
    /**
     * Slot 3, the view that receives the click callback.
     */
    @NonNull
    private final com.et.fonts.MontserratBoldTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public FragmentCancelSubscriptionAdfreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCancelSubscriptionAdfreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange always returns false.
        // Slot 1 becomes planEmailSent.
        super(bindingComponent, root, 0
                , (com.et.fonts.MontserratBoldTextView) bindings[6]
                , (com.et.fonts.FaustinaBoldTextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (com.et.fonts.MontserratRegularTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.et.fonts.MontserratRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.fonts.MontserratBoldTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.planEmailSent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass binds every view, including the click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is the full-rebind bit and is part of every mask in executeBindings.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isInTrialPeriod == variableId) {
            setIsInTrialPeriod((java.lang.Boolean) variable);
        } else if (BR.refundAmount == variableId) {
            setRefundAmount((java.lang.String) variable);
        } else if (BR.status == variableId) {
            // Casting an Object to int unboxes through Integer: null throws NullPointerException,
            // and any other type throws ClassCastException.
            setStatus((int) variable);
        } else if (BR.retryHandler == variableId) {
            setRetryHandler((com.dortazo.et.view.databindingadapter.RetryHandler) variable);
        } else if (BR.expiryDate == variableId) {
            setExpiryDate((java.lang.String) variable);
        } else if (BR.errorString == variableId) {
            setErrorString((java.lang.String) variable);
        } else if (BR.continueReadingListener == variableId) {
            setContinueReadingListener((com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.eMail == variableId) {
            setEMail((java.lang.String) variable);
        } else if (BR.messageConfig == variableId) {
            // The map cast is unchecked, so a wrong key or value type would only fail when entries
            // are read.
            setMessageConfig((java.util.HashMap<java.lang.String,java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // This setter and the ones for retryHandler, errorString, messageConfig and status only
        // store the value: they set no flag, send no notification and request no rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setContinueReadingListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener ContinueReadingListener) {
        this.mContinueReadingListener = ContinueReadingListener;
        synchronized (this) {
            // 0x40 is in none of the masks in executeBindings. Because the click handler reads the
            // field at click time, a new listener takes effect without rebinding any view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.continueReadingListener);
        super.requestRebind();
    }

    @Override
    public void setEMail(@Nullable java.lang.String EMail) {
        this.mEMail = EMail;
        synchronized (this) {
            // 0x100 is tested only by the e-mail binding.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.eMail);
        super.requestRebind();
    }

    @Override
    public void setRetryHandler(@Nullable com.dortazo.et.view.databindingadapter.RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
    }

    @Override
    public void setExpiryDate(@Nullable java.lang.String ExpiryDate) {
        this.mExpiryDate = ExpiryDate;
        synchronized (this) {
            // 0x10, like 0x1 and 0x2, feeds the validity text mask 0x413.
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
    public void setIsInTrialPeriod(@Nullable java.lang.Boolean IsInTrialPeriod) {
        this.mIsInTrialPeriod = IsInTrialPeriod;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isInTrialPeriod);
        super.requestRebind();
    }

    @Override
    public void setRefundAmount(@Nullable java.lang.String RefundAmount) {
        this.mRefundAmount = RefundAmount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refundAmount);
        super.requestRebind();
    }

    @Override
    public void setMessageConfig(@Nullable java.util.HashMap<java.lang.String,java.lang.String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
    }

    @Override
    public void setStatus(int Status) {
        this.mStatus = Status;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Flags are taken and cleared under the lock before the variables are read, so a setter
        // running concurrently leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isInTrialPeriod = mIsInTrialPeriod;
        java.lang.String refundAmount = mRefundAmount;
        java.lang.String expiryDate = mExpiryDate;
        java.lang.String eMail = mEMail;
        boolean boxIsInTrialPeriod = false;

        // 0x413 covers a full rebind or a change to expiryDate, refundAmount or isInTrialPeriod. A
        // null trial flag unboxes to false.
        if ((dirtyFlags & 0x413L) != 0) {
            // read isInTrialPeriod
            boxIsInTrialPeriod = androidx.databinding.ViewDataBinding.safeUnbox(isInTrialPeriod);
        }
        if ((dirtyFlags & 0x413L) != 0) {
            // The three values are always passed together, so changing one rebinds the text with
            // the current values of the others.
            com.dortazo.et.view.databindingadapter.SubscriptionCancellationBinding.onCancelSubscriptionValidity(this.mboundView2, expiryDate, boxIsInTrialPeriod, refundAmount);
        }
        // Only a full rebind attaches the listener, because the callback object itself never
        // changes.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView3.setOnClickListener(mCallback39);
        }
        // 0x500 covers a full rebind or a new e-mail address.
        if ((dirtyFlags & 0x500L) != 0) {
            com.dortazo.et.view.databindingadapter.SubscriptionCancellationBinding.onCancelSubscriptionEmailForAdfree(this.planEmailSent, eMail);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // continueReadingListener
        com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener continueReadingListener = mContinueReadingListener;
        // continueReadingListener != null
        boolean continueReadingListenerJavaLangObjectNull = false;



        // sourceId is not checked because mCallback39, created with id 1, is the only callback
        // here. With no listener set, the click does nothing.
        continueReadingListenerJavaLangObjectNull = (continueReadingListener) != (null);
        if (continueReadingListenerJavaLangObjectNull) {


            continueReadingListener.onContinueReadingAfterADFreeCancellation(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isInTrialPeriod
        flag 1 (0x2L): refundAmount
        flag 2 (0x4L): status
        flag 3 (0x8L): retryHandler
        flag 4 (0x10L): expiryDate
        flag 5 (0x20L): errorString
        flag 6 (0x40L): continueReadingListener
        flag 7 (0x80L): clickListener
        flag 8 (0x100L): eMail
        flag 9 (0x200L): messageConfig
        flag 10 (0x400L): null
    */
}
