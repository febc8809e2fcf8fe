/*
 * Binds a fragment's root frame to four included sub-layouts (error, progress, upgrade-error,
 * login) and shows exactly one of them according to an integer fetch status. Setters store values
 * and, for the values the layout reads, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, sets each child's visibility, pushes strings
 * and the retry handler into the children, then runs the children's own bindings. Child change
 * notifications and the lifecycle owner are forwarded between parent and children so they refresh
 * together.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import in.til.subscription.model.feed.PrimePlanExtensionFeed;
import com.dortazo.et.view.databindingadapter.RetryHandler;

public class FragmentPrimeMandateBindingImpl extends FragmentPrimeMandateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: slot 0 is the root frame and slots 1 to 4 hold the included layouts,
        // in the order of the names and layout ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[]{"layout_error_subs", "layout_progress_subs", "layout_upgrade_extension_error", "fragment_upgrade_extension_login"},
            new int[]{1, 2, 3, 4},
            new int[]{R.layout.layout_error_subs, R.layout.layout_progress_subs, R.layout.layout_upgrade_extension_error,
                R.layout.fragment_upgrade_extension_login});
        // No views have their own ids here, so everything reachable comes from the root and the
        // includes.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPrimeMandateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array using the include table, and the private
        // constructor then picks the children out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPrimeMandateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields watched for changes, matching onFieldChange's cases
        // 0 to 3. The children are passed in the superclass's parameter order, so the slot indices
        // (1, 4, 2, 3) do not run in sequence.
        super(bindingComponent, root, 4
            , (com.dortazo.et.databinding.LayoutErrorSubsBinding) bindings[1]
            , (com.dortazo.et.databinding.FragmentUpgradeExtensionLoginBinding) bindings[4]
            , (com.dortazo.et.databinding.LayoutProgressSubsBinding) bindings[2]
            , (com.dortazo.et.databinding.LayoutUpgradeExtensionErrorBinding) bindings[3]
        );
        // Links each child to this parent so that its changes reach onFieldChange here.
        setContainedBinding(this.layoutError);
        setContainedBinding(this.layoutLogin);
        setContainedBinding(this.layoutProgress);
        setContainedBinding(this.layoutUpgradeError);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout placed on the root frame once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x1000 is included in every mask
            // tested in executeBindings, so every branch runs on the next pass.
            mDirtyFlags = 0x1000L;
        }
        // Children are invalidated too, so their own expressions are recomputed when
        // executeBindingsOn runs them.
        layoutError.invalidateAll();
        layoutProgress.invalidateAll();
        layoutUpgradeError.invalidateAll();
        layoutLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The parent's own bits are checked first, then each child in turn. Any pending work
            // anywhere returns true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id not listed, so a caller can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (BR.upgradeErrorMsg == variableId) {
            setUpgradeErrorMsg((String) variable);
        } else if (BR.isDeeplink == variableId) {
            setIsDeeplink((java.lang.Boolean) variable);
        } else if (BR.extensionData == variableId) {
            setExtensionData((PrimePlanExtensionFeed) variable);
        } else if (BR.retryHandler == variableId) {
            setRetryHandler((com.dortazo.et.view.databindingadapter.RetryHandler) variable);
        } else if (BR.errorString == variableId) {
            setErrorString((java.lang.String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.newExpiryDate == variableId) {
            setNewExpiryDate((java.lang.String) variable);
        } else if (BR.fetchStatus == variableId) {
            setFetchStatus((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUpgradeErrorMsg(@Nullable String UpgradeErrorMsg) {
        this.mUpgradeErrorMsg = UpgradeErrorMsg;
        synchronized (this) {
            // Bit 0x10 is tested by the 0x1010 mask, so only the upgrade-error child's message is
            // reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.upgradeErrorMsg);
        super.requestRebind();
    }

    @Override
    public void setIsDeeplink(@Nullable Boolean isDeeplink) {
        // Only the field is stored, with no dirty bit or rebind request, because no expression in
        // executeBindings reads it. The same holds for extensionData, clickListener and
        // newExpiryDate.
        this.mIsDeeplink = isDeeplink;
    }

    @Override
    public void setExtensionData(@Nullable PrimePlanExtensionFeed ExtensionData) {
        this.mExtensionData = ExtensionData;
    }

    @Override
    public void setRetryHandler(@Nullable RetryHandler RetryHandler) {
        this.mRetryHandler = RetryHandler;
        synchronized (this) {
            // Bit 0x80 makes the 0x1080 branch hand the handler to the error child on the next
            // pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }

    @Override
    public void setErrorString(@Nullable String ErrorString) {
        this.mErrorString = ErrorString;
        synchronized (this) {
            // Bit 0x100 makes the 0x1100 branch pass the string to the error child.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.errorString);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public void setNewExpiryDate(@Nullable String NewExpiryDate) {
        this.mNewExpiryDate = NewExpiryDate;
    }

    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized (this) {
            // Bit 0x800 is part of mask 0x1800, so every change of status recomputes the
            // visibility of all four children.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.fetchStatus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each child so that any lifecycle-aware data in them is
        // observed under the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
        layoutUpgradeError.setLifecycleOwner(lifecycleOwner);
        layoutLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the order in which the children were registered, which
        // differs from the slot order.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutProgress((com.dortazo.et.databinding.LayoutProgressSubsBinding) object, fieldId);
            case 1:
                return onChangeLayoutError((com.dortazo.et.databinding.LayoutErrorSubsBinding) object, fieldId);
            case 2:
                return onChangeLayoutLogin((com.dortazo.et.databinding.FragmentUpgradeExtensionLoginBinding) object, fieldId);
            case 3:
                return onChangeLayoutUpgradeError((com.dortazo.et.databinding.LayoutUpgradeExtensionErrorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutProgress(com.dortazo.et.databinding.LayoutProgressSubsBinding LayoutProgress, int fieldId) {
        // Only a whole-object change of the child (BR._all) is recorded. Returning true tells the
        // base class that a change happened. No mask in executeBindings tests bits 0x1 to 0x8, so
        // these bits only make hasPendingBindings report pending work.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutError(com.dortazo.et.databinding.LayoutErrorSubsBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLogin(com.dortazo.et.databinding.FragmentUpgradeExtensionLoginBinding LayoutLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUpgradeError(com.dortazo.et.databinding.LayoutUpgradeExtensionErrorBinding LayoutUpgradeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and reset inside the lock, so a setter running during this pass
            // marks its change for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the rest of the pass works on a single
        // consistent set of values.
        java.lang.String upgradeErrorMsg = mUpgradeErrorMsg;
        com.dortazo.et.view.databindingadapter.RetryHandler retryHandler = mRetryHandler;
        java.lang.String errorString = mErrorString;
        int fetchStatus = mFetchStatus;
        int fetchStatusInt2ViewVisibleViewGone = 0;
        int fetchStatusInt3ViewVisibleViewGone = 0;
        int fetchStatusInt4ViewVisibleViewGone = 0;
        int fetchStatusInt0ViewVisibleViewGone = 0;

        // Each child is visible for exactly one status value. For example, fetchStatus 3 gives
        // VISIBLE only to the upgrade-error child and GONE to the others, and a value such as 1 or
        // 5 hides all four.
        if ((dirtyFlags & 0x1800L) != 0) {
            // read fetchStatus == 2 ? View.VISIBLE : View.GONE
            fetchStatusInt2ViewVisibleViewGone = ((fetchStatus == 2) ? (View.VISIBLE) : (View.GONE));
            // read fetchStatus == 3 ? View.VISIBLE : View.GONE
            fetchStatusInt3ViewVisibleViewGone = ((fetchStatus == 3) ? (View.VISIBLE) : (View.GONE));
            // read fetchStatus == 4 ? View.VISIBLE : View.GONE
            fetchStatusInt4ViewVisibleViewGone = ((fetchStatus == 4) ? (View.VISIBLE) : (View.GONE));
            // read fetchStatus == 0 ? View.VISIBLE : View.GONE
            fetchStatusInt0ViewVisibleViewGone = ((fetchStatus == 0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Status 2 shows the error child, 4 the login child, 0 the progress child and 3 the
            // upgrade-error child.
            this.layoutError.getRoot().setVisibility(fetchStatusInt2ViewVisibleViewGone);
            this.layoutLogin.getRoot().setVisibility(fetchStatusInt4ViewVisibleViewGone);
            this.layoutProgress.getRoot().setVisibility(fetchStatusInt0ViewVisibleViewGone);
            this.layoutUpgradeError.getRoot().setVisibility(fetchStatusInt3ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.layoutError.setErrorString(errorString);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.layoutError.setRetryHandler(retryHandler);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.layoutUpgradeError.setUpgradeErrorMsg(upgradeErrorMsg);
        }
        // The children are bound after their inputs are set, so the new string and handler show up
        // in this same pass.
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
        flag 4 (0x10L): upgradeErrorMsg
        flag 5 (0x20L): isDeeplink
        flag 6 (0x40L): extensionData
        flag 7 (0x80L): retryHandler
        flag 8 (0x100L): errorString
        flag 9 (0x200L): clickListener
        flag 10 (0x400L): newExpiryDate
        flag 11 (0x800L): fetchStatus
        flag 12 (0x1000L): null
      flag mapping end*/
}
