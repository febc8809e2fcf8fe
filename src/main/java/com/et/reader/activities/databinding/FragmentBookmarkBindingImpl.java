/*
 * Drives fragment_bookmark from a fetch status: status 1 shows the list container, status 2 shows
 * the root of the included error layout, and any other value hides both. Error type and retry
 * listener go straight into the included EtErrorLayoutBinding. Each setter marks a bit in
 * mDirtyFlags and requests a rebind. executeBindings drains the bits under the lock, updates only
 * the affected views, and then runs the included binding. Invalidation, the pending-bindings check
 * and the lifecycle owner are passed on to the error layout.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class FragmentBookmarkBindingImpl extends FragmentBookmarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        // Three slots: the root frame layout (0), the list container (1) and the included
        // et_error_layout binding (2).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"et_error_layout"}, new int[]{2}, new int[]{R.layout.et_error_layout});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public FragmentBookmarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] holds the included binding object rather than a view, while bindings[1] is
        // the list container.
        super(bindingComponent, root, 1
                , (com.et.reader.activities.databinding.EtErrorLayoutBinding) bindings[2]
                , (LinearLayout) bindings[1]
        );
        setContainedBinding(this.errorLayout);
        this.listContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidation bit and sits in every mask used by executeBindings
            // (0x14, 0x18, 0x12), so all three values are applied again.
            mDirtyFlags = 0x10L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 603 is retryClickListener, 202 fetchStatus and 186 errorType; an unknown id returns
        // false and changes nothing.
        if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        } else if (202 == variableId) {
            setFetchStatus((Integer) variable);
        } else if (186 == variableId) {
            setErrorType((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized (this) {
            // 0x4 is the fetch status bit, read through mask 0x14 in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setErrorType(@Nullable String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((com.et.reader.activities.databinding.EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorLayout(com.et.reader.activities.databinding.EtErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only a whole change of the included binding (field id 0) sets bit 0x1; finer property
        // changes inside it are left to that binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing together under the lock keeps a concurrent setter's bit for the
            // next pass instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        String errorType = mErrorType;
        boolean fetchStatusObjSuccess = false;
        boolean fetchStatusObjError = false;
        // Both start at 0, which equals View.VISIBLE, but they are read only inside the 0x14
        // branch, where they are always assigned first.
        int listContainerVISIBLELISTCONTAINERGONE = 0;
        int errorLayoutRootVISIBLEERRORLAYOUTROOTGONE = 0;

        // 0x14 is fetchStatus (0x4) or full invalidation (0x10); a change to errorType or the
        // listener alone leaves visibility untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            fetchStatusObjSuccess = (fetchStatus) == (1);

            fetchStatusObjError = (fetchStatus) == (2);
            if ((dirtyFlags & 0x14L) != 0) {
                if (fetchStatusObjSuccess) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (fetchStatusObjError) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // For example, fetchStatus 1 gives the list VISIBLE and the error GONE, 2 gives the
            // reverse, and 0 or any other value gives GONE for both.
            listContainerVISIBLELISTCONTAINERGONE = ((fetchStatusObjSuccess) ? (View.VISIBLE) : (View.GONE));
            errorLayoutRootVISIBLEERRORLAYOUTROOTGONE = ((fetchStatusObjError) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // Visibility is set on the included layout's root view directly, not through a
            // variable of that binding.
            this.errorLayout.getRoot().setVisibility(errorLayoutRootVISIBLEERRORLAYOUTROOTGONE);
            this.listContainer.setVisibility(listContainerVISIBLELISTCONTAINERGONE);
        }
        // 0x18 is errorType (0x8) or full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            this.errorLayout.setErrorType(errorType);
        }
        // 0x12 is the retry listener (0x2) or full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        // Flushes the included binding right after its setters, so the new type and listener take
        // effect in this pass.
        ViewDataBinding.executeBindingsOn(errorLayout);
    }
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): retryClickListener
        flag 2 (0x4L): fetchStatus
        flag 3 (0x8L): errorType
        flag 4 (0x10L): null
        flag 5 (0x20L): fetchStatusObjError
        flag 6 (0x40L): fetchStatusObjError
        flag 7 (0x80L): fetchStatusObjSuccess
        flag 8 (0x100L): fetchStatusObjSuccess
    flag mapping end*/
}
