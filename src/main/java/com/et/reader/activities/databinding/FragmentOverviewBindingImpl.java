/*
 * Binds the overview fragment's layout. It shows a loader, a list or an included error layout
 * according to a fetch status, and passes an error message and a retry listener into that error
 * layout. Each setter stores its value, sets a bit in mDirtyFlags under the instance lock and asks
 * for a rebind. executeBindings later takes and clears those bits, then updates only the views
 * whose bits are set. The included error binding is observed as local field 0, so its changes mark
 * this binding dirty. Invalidation, pending checks, the lifecycle owner and execution are all
 * passed on to it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

public class FragmentOverviewBindingImpl extends FragmentOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are used. Slot 0 is the root and slot 1 is the content frame; the
        // generic_error_layout include under view 1 goes into slot 4. Slot 5 is the swipe refresh
        // view, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"generic_error_layout"},
            new int[] {4},
            new int[] {R.layout.generic_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final FrameLayout contentFrame;

    public FragmentOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included error binding,
        // which is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (GenericErrorLayoutBinding) bindings[4]
            , (LottieAnimationView) bindings[2]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[5]
            );
        // Registers the included error binding with this one, so it is handled as a contained
        // binding.
        setContainedBinding(this.errorLayout);
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.loaderView.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // The field initialiser has already set every bit. This call narrows them to 0x20, the
        // full-refresh bit that each branch in executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own matches the 0x24, 0x30 and 0x22 masks, so the next pass rewrites
                // every bound view.
                mDirtyFlags = 0x20L;
        }
        // Also invalidates the included binding, so a full refresh reaches the error layout's own
        // views.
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
        // A pending rebind in the included error layout also counts as pending here.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter. A value of the wrong type throws
        // ClassCastException, and a null value for the int case throws on unboxing. Unknown ids
        // return false.
        if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((int) variable);
        }
        else if (305 == variableId) {
            setImgUrl((String) variable);
        }
        else if (181 == variableId) {
            setErrorMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            // Bit 0x2 drives the retry listener branch in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            // Bit 0x4 drives the visibility branch in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable String ImgUrl) {
        this.mImgUrl = ImgUrl;
    }
    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            // Bit 0x10 drives the error message branch in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout tied to the same lifecycle owner as this binding.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(GenericErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only field id 0 marks this binding dirty, by setting bit 0x1 and returning true. Other
        // field ids return false.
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
        // Takes a copy of the flags and clears them under the lock. A setter that runs during the
        // pass then sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, after the flags are copied, so every branch works with the
        // same values.
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        String errorMessage = mErrorMessage;

        int errorLayoutVisibility = 0;
        int loaderViewVisibility = 0;
        int rvListVisibility = 0;

        // Runs when the fetch status changes or on a full refresh. Example: fetchStatus 2 gives
        // the error layout 0 (View.VISIBLE) and the loader and list 8 (View.GONE). A status
        // outside 0 to 2, such as 3, hides all three views.
        if ((dirtyFlags & 0x24L) != 0) {
            // fetch status 0 shows the loader, 1 the list, 2 the error view
            boolean isLoaded = (fetchStatus == 1);
            boolean isError = (fetchStatus == 2);
            boolean isLoading = (fetchStatus == 0);
            dirtyFlags |= isLoaded ? 0x800L : 0x400L;
            dirtyFlags |= isError ? 0x200L : 0x100L;
            dirtyFlags |= isLoading ? 0x80L : 0x40L;
            rvListVisibility = isLoaded ? 0 : 8;
            errorLayoutVisibility = isError ? 0 : 8;
            loaderViewVisibility = isLoading ? 0 : 8;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // The visibility is set on the included layout's root view, not on the binding.
            this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
            this.loaderView.setVisibility(loaderViewVisibility);
            this.rvList.setVisibility(rvListVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs when the message changes or on a full refresh. A null message is passed on
            // unchanged.
            this.errorLayout.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        // Always runs the included binding's pending work, even when none of this binding's
        // branches ran.
        ViewDataBinding.executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
