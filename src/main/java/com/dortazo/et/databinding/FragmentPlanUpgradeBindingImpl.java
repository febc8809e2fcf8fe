/*
 * Binds the plan-upgrade screen: a root FrameLayout holding a RelativeLayout, a RecyclerView and
 * four included layouts for error, progress, upgrade error and login. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. fetchStatus picks which single panel
 * is visible, while the feed, click listener and deep-link flag go together to a binding adapter
 * that fills the RecyclerView. Lifecycle owner, invalidation, pending checks and binding passes
 * are forwarded to all four included bindings.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.BR;

public class FragmentPlanUpgradeBindingImpl extends FragmentPlanUpgradeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: indices 0 to 2 are the FrameLayout, RelativeLayout and RecyclerView
        // of this layout, and 3 to 6 are the included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The includes sit under slot 0, the root. The three arrays line up by position, so
        // layout_error_subs lands in slot 3 and fragment_upgrade_extension_login in slot 6,
        // matching the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_subs", "layout_progress_subs", "layout_upgrade_extension_error", "fragment_upgrade_extension_login"},
            new int[] {3, 4, 5, 6},
            new int[] {com.dortazo.et.R.layout.layout_error_subs,
                com.dortazo.et.R.layout.layout_progress_subs,
                com.dortazo.et.R.layout.layout_upgrade_extension_error,
                com.dortazo.et.R.layout.fragment_upgrade_extension_login});
        // No views are looked up by id; every view here is reached through the slot indices above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentPlanUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the seven-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPlanUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one per included binding, matching
        // localFieldId 0 to 3 in onFieldChange. The arguments follow the superclass constructor's
        // order, not slot order, so login is slot 6 but is passed second.
        super(bindingComponent, root, 4
            , (com.dortazo.et.databinding.LayoutErrorSubsBinding) bindings[3]
            , (com.dortazo.et.databinding.FragmentUpgradeExtensionLoginBinding) bindings[6]
            , (com.dortazo.et.databinding.LayoutProgressSubsBinding) bindings[4]
            , (com.dortazo.et.databinding.LayoutUpgradeExtensionErrorBinding) bindings[5]
            );
        // Links each included binding to this one, so the includes are driven by this binding's
        // rebind passes.
        setContainedBinding(this.layoutError);
        setContainedBinding(this.layoutLogin);
        setContainedBinding(this.layoutProgress);
        setContainedBinding(this.layoutUpgradeError);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that data binding placed on the view while mapping it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x800 alone stands for everything, since every
                // mask in executeBindings includes it (0xd10, 0xa00, 0x880, 0x840, 0x820).
                mDirtyFlags = 0x800L;
        }
        layoutError.invalidateAll();
        layoutProgress.invalidateAll();
        layoutUpgradeError.invalidateAll();
        layoutLogin.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or any include still has unapplied
        // changes; the includes are checked outside the lock.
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
        if (layoutUpgradeError.hasPendingBindings()) {
            return true;
        }
        if (layoutLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken. A matching id casts the value to the setter's type, so a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.isFromDeepLink == variableId) {
            setIsFromDeepLink((java.lang.Boolean) variable);
        }
        else if (BR.upgradeErrorMsg == variableId) {
            setUpgradeErrorMsg((java.lang.String) variable);
        }
        else if (BR.retryHandler == variableId) {
            setRetryHandler((com.dortazo.et.view.databindingadapter.RetryHandler) variable);
        }
        else if (BR.errorString == variableId) {
            setErrorString((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.fetchStatus == variableId) {
            setFetchStatus((java.lang.Integer) variable);
        }
        else if (BR.planUpgradeFeed == variableId) {
            setPlanUpgradeFeed((com.dortazo.et.model.feed.PrimePlanUpgradeFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFromDeepLink(@Nullable java.lang.Boolean IsFromDeepLink) {
        // Each setter below follows the same steps: store the value, set its bit under the lock
        // that executeBindings uses, notify property observers, then request a rebind. Here bit
        // 0x10 feeds mask 0xd10, so a new deep-link flag re-runs the RecyclerView adapter.
        this.mIsFromDeepLink = IsFromDeepLink;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFromDeepLink);
        super.requestRebind();
    }
    @Override
    public void setUpgradeErrorMsg(@Nullable java.lang.String UpgradeErrorMsg) {
        // Bit 0x20 only affects the upgrade-error include, through mask 0x820.
        this.mUpgradeErrorMsg = UpgradeErrorMsg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.upgradeErrorMsg);
        super.requestRebind();
    }
    @Override
    public void setRetryHandler(@Nullable com.dortazo.et.view.databindingadapter.RetryHandler RetryHandler) {
        // Bit 0x40 is read by mask 0x840, which passes the handler to the error include.
        this.mRetryHandler = RetryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }
    @Override
    public void setErrorString(@Nullable java.lang.String ErrorString) {
        // Bit 0x80 is read by mask 0x880, which passes the text to the error include.
        this.mErrorString = ErrorString;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x100 is part of mask 0xd10, so the listener reaches the RecyclerView adapter and
        // none of the includes.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        // Bit 0x200 is part of mask 0xa00, which recomputes the visibility of all five panels.
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }
    @Override
    public void setPlanUpgradeFeed(@Nullable com.dortazo.et.model.feed.PrimePlanUpgradeFeed PlanUpgradeFeed) {
        // Bit 0x400 is part of mask 0xd10, so a new feed re-runs the RecyclerView adapter with the
        // current listener and deep-link flag.
        this.mPlanUpgradeFeed = PlanUpgradeFeed;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.planUpgradeFeed);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the includes follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
        layoutUpgradeError.setLifecycleOwner(lifecycleOwner);
        layoutLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is progress, 1 is error, 2 is login and 3 is upgrade error. Any other id
        // returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.dortazo.et.databinding.LayoutProgressSubsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutError((com.dortazo.et.databinding.LayoutErrorSubsBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLogin((com.dortazo.et.databinding.FragmentUpgradeExtensionLoginBinding) object, fieldId);
            case 3 :
                return onChangeLayoutUpgradeError((com.dortazo.et.databinding.LayoutUpgradeExtensionErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.dortazo.et.databinding.LayoutErrorSubsBinding LayoutError, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit, here 0x2, and returns true so a rebind
        // follows. A change to a single field of the include returns false; the three handlers
        // below apply the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLogin(com.dortazo.et.databinding.FragmentUpgradeExtensionLoginBinding LayoutLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.dortazo.et.databinding.LayoutProgressSubsBinding LayoutProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUpgradeError(com.dortazo.et.databinding.LayoutUpgradeExtensionErrorBinding LayoutUpgradeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass works from one consistent set of
        // values.
        java.lang.Boolean isFromDeepLink = mIsFromDeepLink;
        java.lang.String upgradeErrorMsg = mUpgradeErrorMsg;
        com.dortazo.et.view.databindingadapter.RetryHandler retryHandler = mRetryHandler;
        java.lang.String errorString = mErrorString;
        android.view.View.OnClickListener clickListener = mClickListener;
        int fetchStatus = mFetchStatus;
        com.dortazo.et.model.feed.PrimePlanUpgradeFeed planUpgradeFeed = mPlanUpgradeFeed;
        boolean safeUnboxIsFromDeepLink = false;
        boolean isFetchStatus = false;
        int layoutErrorVISIBLEViewGONE = 0;
        boolean isFetchStatus3 = false;
        int layoutLoginVISIBLEViewGONE = 0;
        boolean isFetchStatus4 = false;
        boolean isFetchStatus1 = false;
        int layoutProgressVISIBLEViewGONE = 0;
        boolean isFetchStatus2 = false;
        int layoutUpgradeErrorVISIBLEViewGONE = 0;
        int mboundView1VISIBLEViewGONE = 0;

        // safeUnbox turns a null Boolean into false, so a deep-link flag that was never set
        // reaches the adapter as false.
        if ((dirtyFlags & 0xd10L) != 0) {
            safeUnboxIsFromDeepLink = androidx.databinding.ViewDataBinding.safeUnbox(isFromDeepLink);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // At most one of the five tests can be true. For any fetchStatus outside 0 to 4, all
            // stay false and every panel below ends up GONE.
            if (fetchStatus == 3) {
                    isFetchStatus3 = true;
            }
            if (fetchStatus == 1) {
                    isFetchStatus1 = true;
            }
            if (fetchStatus == 4) {
                    isFetchStatus4 = true;
            }
            if (fetchStatus == 2) {
                    isFetchStatus2 = true;
            }
            if (fetchStatus == 0) {
                    isFetchStatus = true;
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                // Each outcome is recorded as a bit pair in this pass's local copy of the flags:
                // one bit for true, its neighbour for false.
                if (isFetchStatus3) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                if (isFetchStatus1) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                if (isFetchStatus4) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                if (isFetchStatus2) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xa00L) != 0) {
                if (isFetchStatus) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Example: fetchStatus 2 makes layoutError VISIBLE and the other four GONE; 0 shows
            // progress, 1 the RelativeLayout, 3 the upgrade error and 4 the login.
            layoutErrorVISIBLEViewGONE = isFetchStatus2 ? android.view.View.VISIBLE : android.view.View.GONE;
            layoutLoginVISIBLEViewGONE = isFetchStatus4 ? android.view.View.VISIBLE : android.view.View.GONE;
            mboundView1VISIBLEViewGONE = isFetchStatus1 ? android.view.View.VISIBLE : android.view.View.GONE;
            layoutUpgradeErrorVISIBLEViewGONE = isFetchStatus3 ? android.view.View.VISIBLE : android.view.View.GONE;
            layoutProgressVISIBLEViewGONE = isFetchStatus ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The visibility locals keep their 0 defaults when the block above is skipped, so the
        // views are only touched under the same mask that computed them.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.layoutError.getRoot().setVisibility(layoutErrorVISIBLEViewGONE);
            this.layoutLogin.getRoot().setVisibility(layoutLoginVISIBLEViewGONE);
            this.layoutProgress.getRoot().setVisibility(layoutProgressVISIBLEViewGONE);
            this.layoutUpgradeError.getRoot().setVisibility(layoutUpgradeErrorVISIBLEViewGONE);
            this.mboundView1.setVisibility(mboundView1VISIBLEViewGONE);
        }
        // Each include gets only its own inputs, and only when their bit or the full-invalidate
        // bit is set.
        if ((dirtyFlags & 0x880L) != 0) {

            this.layoutError.setErrorString(errorString);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.layoutError.setRetryHandler(retryHandler);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.layoutUpgradeError.setUpgradeErrorMsg(upgradeErrorMsg);
        }
        if ((dirtyFlags & 0xd10L) != 0) {

            // The adapter gets the feed, listener and deep-link flag together, so a change to any
            // one of the three re-sends all three.
            com.dortazo.et.view.databindingadapter.SubscriptionSettingsBindingAdapter.setPrimePlanUpgradeFragment(this.mboundView2, planUpgradeFeed, clickListener, safeUnboxIsFromDeepLink);
        }
        // Runs each include's pending bindings now, so the values just pushed into them appear in
        // this same pass.
        executeBindingsOn(layoutError);
        executeBindingsOn(layoutProgress);
        executeBindingsOn(layoutUpgradeError);
        executeBindingsOn(layoutLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): layoutError
        flag 2 (0x4L): layoutLogin
        flag 3 (0x8L): layoutUpgradeError
        flag 4 (0x10L): isFromDeepLink
        flag 5 (0x20L): upgradeErrorMsg
        flag 6 (0x40L): retryHandler
        flag 7 (0x80L): errorString
        flag 8 (0x100L): clickListener
        flag 9 (0x200L): fetchStatus
        flag 10 (0x400L): planUpgradeFeed
        flag 11 (0x800L): null
        flag 12 (0x1000L): fetchStatus == 0 ? true : false
        flag 13 (0x2000L): fetchStatus == 0 ? true : false
        flag 14 (0x4000L): fetchStatus == 4 ? true : false
        flag 15 (0x8000L): fetchStatus == 4 ? true : false
        flag 16 (0x10000L): fetchStatus == 3 ? true : false
        flag 17 (0x20000L): fetchStatus == 3 ? true : false
        flag 18 (0x40000L): fetchStatus == 2 ? true : false
        flag 19 (0x80000L): fetchStatus == 2 ? true : false
        flag 20 (0x100000L): fetchStatus == 1 ? true : false
        flag 21 (0x200000L): fetchStatus == 1 ? true : false
    flag mapping end*/
}
