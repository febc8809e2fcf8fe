/*
 * Implements the cancel-subscription binding by recording changed variables as bits in a mask and,
 * on each rebind, pushing only those values into the views and the three included layouts. A
 * tracked setter stores its value, sets its bit under the object's lock, notifies observers and
 * requests a rebind. executeBindings then takes and clears the mask, uses fetchStatus to pick
 * which of four sections is visible, and forwards values to the success and error includes. Bit
 * 0x8000 means a full refresh; invalidateAll sets it, and the constructor calls invalidateAll, so
 * the first pass pushes everything.
 */
package com.dortazo.et.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortazo.et.BR;
import com.dortazo.et.R;

public class FragmentCancelSubscriptionBindingImpl extends FragmentCancelSubscriptionBinding {

    /**
     * Describes the three layouts included under the root (slot 0) and the bindings-array slot
     * each occupies: success at 2, error at 3, progress at 4. The array holds 8 slots in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_cancel_subscription_success", "layout_error_subs", "layout_progress_subs"},
            new int[] {2, 3, 4},
            new int[] {R.layout.fragment_cancel_subscription_success, R.layout.layout_error_subs, R.layout.layout_progress_subs});
        // Views looked up by id take slots 5 to 7, which match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_prime_benefits, 5);
        sViewsWithIds.put(R.id.cancel_title, 6);
        sViewsWithIds.put(R.id.cancel_description, 7);
    }
    /**
     * The ScrollView in slot 1 and the success include in slot 2 have no public field. They are
     * kept here so executeBindings can set their visibility and push values into the success
     * layout.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final FragmentCancelSubscriptionSuccessBinding mboundView2;

    public FragmentCancelSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-slot array using the slot
        // numbers declared above. The private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCancelSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: onFieldChange treats slot 0 as layoutProgress and slot 1 as
        // layoutError.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (com.et.fonts.MontserratRegularTextView) bindings[7]
            , (com.et.fonts.MontserratBoldTextView) bindings[6]
            , (com.dortazo.et.databinding.LayoutErrorSubsBinding) bindings[3]
            , (com.dortazo.et.databinding.LayoutProgressSubsBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Removes the binding tags that mapBindings read to locate these views.
        this.cancelContainer.setTag(null);
        // Registers each include as contained in this binding, so a rebind the include requests is
        // forwarded to this one.
        setContainedBinding(this.layoutError);
        setContainedBinding(this.layoutProgress);
        this.mboundView2 = (com.dortazo.et.databinding.FragmentCancelSubscriptionSuccessBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns it.
        setRootTag(root);
        // Must run last, after every field is assigned, because it calls invalidateAll on all
        // three includes and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, because 0x8000 alone already
                // satisfies every check in executeBindings.
                mDirtyFlags = 0x8000L;
        }
        // The includes are invalidated too, so their own layouts refresh in the same pass.
        mboundView2.invalidateAll();
        layoutError.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this mask is non-zero or any include has pending work. The lock
        // guards the mask against setters running on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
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
        // Dispatches a value by its BR id and returns false for an id this layout does not
        // declare. A value of the wrong type fails with ClassCastException, and a null fetchStatus
        // fails when the Integer is unboxed.
        boolean variableSet = true;
        if (BR.isInTrialPeriod == variableId) {
            setIsInTrialPeriod((Boolean) variable);
        }
        else if (BR.trialDate == variableId) {
            setTrialDate((String) variable);
        }
        else if (BR.refundAmount == variableId) {
            setRefundAmount((String) variable);
        }
        else if (BR.expiryDate == variableId) {
            setExpiryDate((String) variable);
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
        else if (BR.expirePlan == variableId) {
            setExpirePlan((java.lang.String) variable);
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
            setFetchStatus((java.lang.Integer) variable);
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
     * This setter, setCancelSubscriptionFeed, setMessageConfig and setTrialDate only store the
     * value. They set no dirty bit and request no rebind, and executeBindings reads none of these
     * four fields.
     */
    @Override
    public void setCancelClickListener(@Nullable android.view.View.OnClickListener CancelClickListener) {
        this.mCancelClickListener = CancelClickListener;
    }
    @Override
    public void setCancelSubscriptionFeed(@Nullable com.dortazo.et.model.feed.CancelReasonSubscriptionFeed CancelSubscriptionFeed) {
        this.mCancelSubscriptionFeed = CancelSubscriptionFeed;
    }
    /**
     * Each tracked setter keeps the same order: store the field, set its own bit under the lock,
     * notify observers of its BR id, then request a rebind. The bits are 0x4 isInTrialPeriod, 0x10
     * refundAmount, 0x20 expiryDate, 0x100 retryHandler, 0x200 expirePlan, 0x400 errorString,
     * 0x800 continueReadingListener, 0x1000 eMail and 0x2000 fetchStatus.
     */
    @Override
    public void setContinueReadingListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener ContinueReadingListener) {
        this.mContinueReadingListener = ContinueReadingListener;
        // The bit is set before requestRebind, so the scheduled pass is sure to see it.
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.continueReadingListener);
        super.requestRebind();
    }
    @Override
    public void setEMail(@Nullable String EMail) {
        this.mEMail = EMail;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.eMail);
        super.requestRebind();
    }
    @Override
    public void setErrorString(@Nullable String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    @Override
    public void setExpirePlan(@Nullable String ExpirePlan) {
        this.mExpirePlan = ExpirePlan;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.expirePlan);
        super.requestRebind();
    }
    @Override
    public void setExpiryDate(@Nullable String ExpiryDate) {
        this.mExpiryDate = ExpiryDate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.expiryDate);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        // fetchStatus's bit 0x2000, together with the full-refresh bit 0x8000, makes up the 0xa000
        // test that drives visibility in executeBindings.
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }
    @Override
    public void setIsInTrialPeriod(@Nullable Boolean IsInTrialPeriod) {
        this.mIsInTrialPeriod = IsInTrialPeriod;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isInTrialPeriod);
        super.requestRebind();
    }
    @Override
    public void setMessageConfig(@Nullable java.util.HashMap<String, String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
    }
    @Override
    public void setRefundAmount(@Nullable String RefundAmount) {
        this.mRefundAmount = RefundAmount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.refundAmount);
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
    public void setTrialDate(@Nullable String TrialDate) {
        this.mTrialDate = TrialDate;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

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
    private boolean onChangeLayoutProgress(LayoutProgressSubsBinding LayoutProgress, int fieldId) {
        // Only BR._all, a change to every property of the include, is handled: it sets bit 0x1 and
        // returns true so a rebind is requested. Any specific property id returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutError(LayoutErrorSubsBinding LayoutError, int fieldId) {
        // Same rule for the error include, using bit 0x2.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the mask in one locked step. A setter that runs while the views are
        // being updated therefore sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every check below uses one consistent value.
        java.lang.Boolean isInTrialPeriod = mIsInTrialPeriod;
        java.lang.String refundAmount = mRefundAmount;
        java.lang.String expiryDate = mExpiryDate;
        com.dortazo.et.view.databindingadapter.RetryHandler retryHandler = mRetryHandler;
        java.lang.String expirePlan = mExpirePlan;
        java.lang.String errorString = mErrorString;
        com.dortazo.et.view.fragment.listener.SubscriptionCancellationListener continueReadingListener = mContinueReadingListener;
        java.lang.String eMail = mEMail;
        int fetchStatus = mFetchStatus;
        int mboundView1FetchStatus0GoneMboundView1FetchStatus1GoneFetchStatus2GoneMboundView2FetchStatus3GoneFetchStatus3GoneAndroidVisibilityGone = 0;
        boolean fetchStatus3 = false;
        boolean fetchStatus1 = false;
        boolean fetchStatus2 = false;
        boolean fetchStatus0 = false;
        int mboundView2FetchStatus3GoneAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        int mboundView1FetchStatus1GoneAndroidVisibilityGone = 0;
        int fetchStatus2GoneAndroidVisibilityVisibleAndroidVisibilityGone = 0;

        // each section is visible only for its own fetch status
        if ((dirtyFlags & 0xa000L) != 0) {
            // 0xa000 is fetchStatus's bit 0x2000 plus the full-refresh bit 0x8000. Example:
            // fetchStatus 2 makes only fetchStatus2 true, so the error layout becomes VISIBLE and
            // the other three sections become GONE. A value outside 0 to 3 hides all four.
            fetchStatus3 = fetchStatus == 3;
            fetchStatus1 = fetchStatus == 1;
            fetchStatus2 = fetchStatus == 2;
            fetchStatus0 = fetchStatus == 0;
            if ((dirtyFlags & 0xa000L) != 0) {
                if (fetchStatus3) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xa000L) != 0) {
                if (fetchStatus1) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xa000L) != 0) {
                if (fetchStatus2) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xa000L) != 0) {
                if (fetchStatus0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            fetchStatus2GoneAndroidVisibilityVisibleAndroidVisibilityGone = fetchStatus2 ? View.VISIBLE : View.GONE;
            mboundView2FetchStatus3GoneAndroidVisibilityVisibleAndroidVisibilityGone = fetchStatus3 ? View.VISIBLE : View.GONE;
            mboundView1FetchStatus0GoneMboundView1FetchStatus1GoneFetchStatus2GoneMboundView2FetchStatus3GoneFetchStatus3GoneAndroidVisibilityGone = fetchStatus0 ? View.VISIBLE : View.GONE;
            mboundView1FetchStatus1GoneAndroidVisibilityGone = fetchStatus1 ? View.VISIBLE : View.GONE;
        }

        // Status 0 shows the progress include, 1 the ScrollView, 2 the error include and 3 the
        // success include.
        if ((dirtyFlags & 0xa000L) != 0) {
            this.layoutError.getRoot().setVisibility(fetchStatus2GoneAndroidVisibilityVisibleAndroidVisibilityGone);
            this.layoutProgress.getRoot().setVisibility(mboundView1FetchStatus0GoneMboundView1FetchStatus1GoneFetchStatus2GoneMboundView2FetchStatus3GoneFetchStatus3GoneAndroidVisibilityGone);
            this.mboundView2.getRoot().setVisibility(mboundView2FetchStatus3GoneAndroidVisibilityVisibleAndroidVisibilityGone);
            this.mboundView1.setVisibility(mboundView1FetchStatus1GoneAndroidVisibilityGone);
        }
        // Sets showOnlyErrorMessage to false on a full refresh only, since no setter sets bit
        // 0x8000.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.layoutError.setShowOnlyErrorMessage(java.lang.Boolean.FALSE);
        }
        // Each mask below is the full-refresh bit plus one variable's bit, for example 0x8400 =
        // 0x8000 | 0x400 for errorString. A value is therefore pushed when it changes or when
        // invalidateAll runs.
        if ((dirtyFlags & 0x8400L) != 0) {
            this.layoutError.setErrorString(errorString);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            this.layoutError.setRetryHandler(retryHandler);
        }
        // Subscription details go only to the success include, and a null value is forwarded as
        // is.
        if ((dirtyFlags & 0x9000L) != 0) {
            this.mboundView2.setEMail(eMail);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            this.mboundView2.setExpiryDate(expiryDate);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            this.mboundView2.setIsInTrialPeriod(isInTrialPeriod);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            this.mboundView2.setContinueReadingListener(continueReadingListener);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            this.mboundView2.setRefundAmount(refundAmount);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            this.mboundView2.setExpirePlan(expirePlan);
        }
        // Runs the includes' own pending bindings after their variables were set above, so they
        // show the new values in this same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(layoutError);
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
