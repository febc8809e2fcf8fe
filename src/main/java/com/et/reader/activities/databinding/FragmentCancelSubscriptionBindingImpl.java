/*
 * Binds the cancel-subscription screen. It maps the inflated view tree into typed fields and holds
 * the screen's variables. On each rebind it picks which of four panels to show from fetchStatus,
 * and it pushes the e-mail, dates, refund amount, plan, error text and retry handler down into
 * three included child bindings. Most setters store a value, set that value's bit in mDirtyFlags
 * under the object lock, notify listeners with the variable's id and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding first and then pass the same work on to the three children.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class FragmentCancelSubscriptionBindingImpl extends FragmentCancelSubscriptionBinding {

    /**
     * Lists the three layouts included under the view at slot 0, each paired with its slot in the
     * bindings array (2, 3, 4) and its layout resource, so mapBindings can wrap each included view
     * in its own binding and store it in that slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, with their slots: rv_prime_benefits goes to
     * slot 5, cancel_title to 6 and cancel_description to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the size of the bindings array and must match the count the public constructor
        // passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_cancel_subscription_success", "layout_error_subs", "layout_progress_subs"},
            new int[] {2, 3, 4},
            new int[] {R.layout.fragment_cancel_subscription_success, R.layout.layout_error_subs,
                R.layout.layout_progress_subs});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_prime_benefits, 5);
        sViewsWithIds.put(R.id.cancel_title, 6);
        sViewsWithIds.put(R.id.cancel_description, 7);
    }
    /**
     * Set from slot 1; its visibility comes from contentVisibility in executeBindings.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;

    /**
     * Walks the root view once through mapBindings to fill the 8-slot array of views and included
     * bindings, then hands it to the private constructor, which casts each slot to its field type.
     */
    public FragmentCancelSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCancelSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local field slots, matching cases 0 to 2 in onFieldChange; the other
        // arguments are the array slots cast to the types the base class declares.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (com.et.fonts.MontserratRegularTextView) bindings[7]
            , (com.et.fonts.MontserratBoldTextView) bindings[6]
            , (com.et.reader.activities.databinding.FragmentCancelSubscriptionSuccessBinding) bindings[2]
            , (com.et.reader.activities.databinding.LayoutErrorSubsBinding) bindings[3]
            , (com.et.reader.activities.databinding.LayoutProgressSubsBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the marker that mapBindings used to locate this view.
        this.cancelContainer.setTag(null);
        // Registers each included binding as contained in this one, so the child's rebinds run as
        // part of this binding's pass.
        setContainedBinding(this.fragmentCancelSuccessLayout);
        setContainedBinding(this.layoutError);
        setContainedBinding(this.layoutProgress);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later binding lookup for that view returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8000 and schedules the first
        // pass, so every view gets its first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One bit is enough here: every mask tested in executeBindings includes 0x8000, so this
        // refreshes all views.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Children are invalidated too, because their own flags decide what they redraw when
        // executeBindingsOn runs at the end of this binding's pass.
        fragmentCancelSuccessLayout.invalidateAll();
        layoutError.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's flags under the same lock the setters use, then checks the children
        // in order; the first one with work pending ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentCancelSuccessLayout.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id to the typed setter and returns false for an unknown id so
        // the caller can tell it was not applied. A value of the wrong type throws
        // ClassCastException, and for id 178 a null value throws NullPointerException when unboxed
        // to int.
        boolean variableSet = true;
        if (308 == variableId) {
            setIsInTrialPeriod((Boolean) variable);
        }
        else if (770 == variableId) {
            setTrialDate((String) variable);
        }
        else if (521 == variableId) {
            setRefundAmount((String) variable);
        }
        else if (169 == variableId) {
            setExpiryDate((String) variable);
        }
        else if (56 == variableId) {
            setCancelSubscriptionFeed((in.til.subscription.model.feed.CancelReasonSubscriptionFeed) variable);
        }
        else if (54 == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else if (534 == variableId) {
            setRetryHandler((com.et.reader.subscription.model.listener.RetryHandler) variable);
        }
        else if (168 == variableId) {
            setExpirePlan((String) variable);
        }
        else if (160 == variableId) {
            setErrorString((String) variable);
        }
        else if (140 == variableId) {
            setEMail((String) variable);
        }
        else if (178 == variableId) {
            setFetchStatus((int) variable);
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
     * Stores the value, marks bit 0x8, reports a change under id 308 and schedules a rebind;
     * executeBindings then hands the value to the success layout through the 0x8008 mask. The
     * other setters here that set a bit follow the same steps with their own bit and id.
     */
    public void setIsInTrialPeriod(@Nullable Boolean IsInTrialPeriod) {
        this.mIsInTrialPeriod = IsInTrialPeriod;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }
    public void setTrialDate(@Nullable String TrialDate) {
        this.mTrialDate = TrialDate;
    }
    public void setRefundAmount(@Nullable String RefundAmount) {
        this.mRefundAmount = RefundAmount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(521);
        super.requestRebind();
    }
    public void setExpiryDate(@Nullable String ExpiryDate) {
        this.mExpiryDate = ExpiryDate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public void setCancelSubscriptionFeed(@Nullable in.til.subscription.model.feed.CancelReasonSubscriptionFeed CancelSubscriptionFeed) {
        this.mCancelSubscriptionFeed = CancelSubscriptionFeed;
    }
    public void setCancelClickListener(@Nullable android.view.View.OnClickListener CancelClickListener) {
        this.mCancelClickListener = CancelClickListener;
    }
    public void setRetryHandler(@Nullable com.et.reader.subscription.model.listener.RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(534);
        super.requestRebind();
    }
    public void setExpirePlan(@Nullable String ExpirePlan) {
        this.mExpirePlan = ExpirePlan;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    public void setErrorString(@Nullable String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public void setEMail(@Nullable String EMail) {
        this.mEMail = EMail;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 falls inside the 0xa000 mask, so a new status makes the next pass recompute all
     * four panel visibilities.
     */
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    public void setMessageConfig(@Nullable java.util.HashMap<java.lang.String,java.lang.String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentCancelSuccessLayout.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which included binding reported a change: 0 is the progress layout, 1
        // the error layout, 2 the success layout; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.et.reader.activities.databinding.LayoutProgressSubsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutError((com.et.reader.activities.databinding.LayoutErrorSubsBinding) object, fieldId);
            case 2 :
                return onChangeFragmentCancelSuccessLayout((com.et.reader.activities.databinding.FragmentCancelSubscriptionSuccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.et.reader.activities.databinding.LayoutProgressSubsBinding LayoutProgress, int fieldId) {
        // Only field id 0 counts as a change; it sets bit 0x1, and true tells the caller the
        // change was taken.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutError(com.et.reader.activities.databinding.LayoutErrorSubsBinding LayoutError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentCancelSuccessLayout(com.et.reader.activities.databinding.FragmentCancelSubscriptionSuccessBinding FragmentCancelSuccessLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and the whole pass uses that value.
        java.lang.Boolean isInTrialPeriod = mIsInTrialPeriod;
        java.lang.String refundAmount = mRefundAmount;
        java.lang.String expiryDate = mExpiryDate;
        com.et.reader.subscription.model.listener.RetryHandler retryHandler = mRetryHandler;
        java.lang.String expirePlan = mExpirePlan;
        java.lang.String errorString = mErrorString;
        java.lang.String eMail = mEMail;
        int fetchStatus = mFetchStatus;
        boolean showSuccessLayout = false;
        int successLayoutVisibility = 0;
        boolean showErrorLayout = false;
        int errorLayoutVisibility = 0;
        boolean showProgressLayout = false;
        int progressLayoutVisibility = 0;
        boolean showContent = false;
        int contentVisibility = 0;

        // Runs when fetchStatus changed (0x2000) or on full invalidation (0x8000). Each panel is
        // VISIBLE only for its one status value and GONE otherwise, so at most one shows. For
        // example, fetchStatus 2 makes the error layout VISIBLE and the other three GONE, while a
        // value outside 0 to 3, such as 5, hides all four.
        if ((dirtyFlags & 0xa000L) != 0) {



                if ((dirtyFlags & 0xa000L) != 0) {
                    // fetch status 3 shows the success layout
                    showSuccessLayout = (fetchStatus) == (3);
                    if((dirtyFlags & 0xa000L) != 0) {
                        if(showSuccessLayout) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    successLayoutVisibility = showSuccessLayout? android.view.View.VISIBLE : android.view.View.GONE;
                    // fetch status 2 shows the error layout
                    showErrorLayout = (fetchStatus) == (2);
                    if((dirtyFlags & 0xa000L) != 0) {
                        if(showErrorLayout) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    errorLayoutVisibility = showErrorLayout? android.view.View.VISIBLE : android.view.View.GONE;
                    // fetch status 0 shows the progress layout
                    showProgressLayout = (fetchStatus) == (0);
                    if((dirtyFlags & 0xa000L) != 0) {
                        if(showProgressLayout) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    progressLayoutVisibility = showProgressLayout? android.view.View.VISIBLE : android.view.View.GONE;
                    // fetch status 1 shows the cancellation content
                    showContent = (fetchStatus) == (1);
                    if((dirtyFlags & 0xa000L) != 0) {
                        if(showContent) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    contentVisibility = showContent? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }

        // Pushes eMail into the success binding when bit 0x1000 or 0x8000 is set; for example,
        // setEMail sets 0x1000, and 0x1000 & 0x9000 is nonzero. The four blocks after this one do
        // the same for the expiry date, trial flag, refund amount and plan, each with its own bit.
        if ((dirtyFlags & 0x9000L) != 0) {

            this.fragmentCancelSuccessLayout.setEMail(eMail);
        }
        if ((dirtyFlags & 0x8040L) != 0) {

            this.fragmentCancelSuccessLayout.setExpiryDate(expiryDate);
        }
        if ((dirtyFlags & 0x8008L) != 0) {

            this.fragmentCancelSuccessLayout.setIsInTrialPeriod(isInTrialPeriod);
        }
        if ((dirtyFlags & 0x8020L) != 0) {

            this.fragmentCancelSuccessLayout.setRefundAmount(refundAmount);
        }
        if ((dirtyFlags & 0x8400L) != 0) {

            this.fragmentCancelSuccessLayout.setExpirePlan(expirePlan);
        }
        // All four visibilities are applied together, so the panels switch within one pass.
        if ((dirtyFlags & 0xa000L) != 0) {

            this.fragmentCancelSuccessLayout.getRoot().setVisibility(successLayoutVisibility);
            this.layoutError.getRoot().setVisibility(errorLayoutVisibility);
            this.layoutProgress.getRoot().setVisibility(progressLayoutVisibility);
            this.mboundView1.setVisibility(contentVisibility);
        }
        // Runs only on full invalidation, since no setter here sets a bit that this mask tests
        // beyond 0x8000.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.layoutError.setShowOnlyErrorMessage(false);
        }
        if ((dirtyFlags & 0x8800L) != 0) {

            this.layoutError.setErrorString(errorString);
        }
        // The retry handler goes to the error layout's setRetryHandlerSubs, not to the success
        // binding.
        if ((dirtyFlags & 0x8200L) != 0) {

            this.layoutError.setRetryHandlerSubs(retryHandler);
        }
        // Children run their pending bindings now, so values passed down in this pass show at once
        // rather than on the children's own later pass.
        executeBindingsOn(fragmentCancelSuccessLayout);
        executeBindingsOn(layoutError);
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutProgress
        0x2L: layoutError
        0x4L: fragmentCancelSuccessLayout
        0x8L: isInTrialPeriod
        0x20L: refundAmount
        0x40L: expiryDate
        0x200L: retryHandler
        0x400L: expirePlan
        0x800L: errorString
        0x1000L: eMail
        0x2000L: fetchStatus
        0x8000L: invalidate all
    */
}
