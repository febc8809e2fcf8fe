/*
 * Shows a loader animation, a list container or an included error layout according to one integer
 * fetch status, and passes an error type string and a retry listener on to the included error
 * binding. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the instance lock and updates only the
 * views whose inputs changed. The included error binding is invalidated and executed together with
 * this one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class FragmentSmartAlertsBindingImpl extends FragmentSmartAlertsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, includes et_error_layout, whose binding lands in slot 3 of the
        // four-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"et_error_layout"},
            new int[] {3},
            new int[] {R.layout.et_error_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentSmartAlertsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array as the private constructor reads it: 0 is the root
        // FrameLayout, 1 the loader, 2 the list container and 3 the included error binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSmartAlertsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared: the included error layout, which onFieldChange
        // sees as local field id 0.
        super(bindingComponent, root, 1
            , (EtErrorLayoutBinding) bindings[3]
            , (LinearLayout) bindings[2]
            , (LottieAnimationView) bindings[1]
            );
        setContainedBinding(this.errorLayout);
        this.listContainer.setTag(null);
        this.loaderView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, and 0x10 alone is enough because
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (603 == variableId) {
                setRetryClickListener((OnRetryPageRefreshListener) variable);
            }
            else if (202 == variableId) {
                setFetchStatus((Integer) variable);
            }
            else if (186 == variableId) {
                setErrorType((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // value; bit 0x2 is tested through mask 0x12.
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setErrorType(@Nullable String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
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
            case 0 :
                return onChangeErrorLayout((EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(EtErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only field id 0 of the include marks this binding dirty, with bit 0x1; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        String errorType = mErrorType;
        int errorLayoutVisibility = 0;
        int listContainerVisibility = 0;
        int loaderViewVisibility = 0;

        // Mask 0x14 means a new fetch status or a full pass. For example, setFetchStatus(3) sets
        // 0x4, so all three views become GONE, because no case matches 3.
        if ((dirtyFlags & 0x14L) != 0) {
            // fetch status 0 shows the loader, 1 the list and 2 the error layout
            boolean showList = fetchStatus == 1;
            boolean showError = fetchStatus == 2;
            boolean showLoader = fetchStatus == 0;
            // These higher bits only record, in the local copy, which side of each test was taken.
            dirtyFlags |= showList ? 0x400L : 0x200L;
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= showError ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= showLoader ? 0x40L : 0x20L;
            }
            listContainerVisibility = showList ? View.VISIBLE : View.GONE;
            errorLayoutVisibility = showError ? View.VISIBLE : View.GONE;
            loaderViewVisibility = showLoader ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
            this.listContainer.setVisibility(listContainerVisibility);
            this.loaderView.setVisibility(loaderViewVisibility);
        }
        // 0x18 covers a new error type or a full pass, and 0x12 below covers a new listener or a
        // full pass.
        if ((dirtyFlags & 0x18L) != 0) {
            this.errorLayout.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        // The include runs its own pending bindings after its values were pushed, so the forwarded
        // type and listener take effect in this pass.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
