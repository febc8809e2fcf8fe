/*
 * Binds the student-subscription screen. fetchStatus picks which one of the loader, the
 * RelativeLayout holding the list and the included error layout is visible, and the retry listener
 * is handed to the error layout. Setters store a value, set a bit in mDirtyFlags under the lock
 * and request a rebind; executeBindings takes and clears the bits and updates only the groups they
 * touch. The included layout's invalidation, lifecycle owner, pending state and execution follow
 * this binding's.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.et.reader.activities.R;

public class FragmentStudentSubscriptionBindingImpl extends FragmentStudentSubscriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 of the five-entry bindings array holds the included generic_error_layout binding,
        // under the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"generic_error_layout"},
            new int[] {3},
            new int[] {R.layout.generic_error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler is found by its id and stored at slot 4.
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentStudentSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fills five slots: the root FrameLayout at 0, the progress bar at 1, the RelativeLayout
        // at 2, the included binding at 3 and the recycler at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStudentSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included error layout, which onFieldChange receives as id
        // 0.
        super(bindingComponent, root, 1
            , (GenericErrorLayoutBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.errorLayout);
        this.loaderView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks used in executeBindings (0xc and 0xa), so assigning it
                // alone rebinds everything.
                mDirtyFlags = 0x8L;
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
        if (533 == variableId) {
            setRetryClickListener((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
        }
        else if (178 == variableId) {
            // Unboxing for setFetchStatus(int) means that a null value for this id throws
            // NullPointerException.
            setFetchStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 of the included layout sets bit 0x1 and returns true; other ids change
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The listener reaches the error layout on the next executeBindings, not at once, because this
     * setter only stores it, sets bit 0x2 and requests a rebind.
     */
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.interfaces.OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(533);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter racing with this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.interfaces.OnRetryPageRefreshListener RetryClickListener = mRetryClickListener;
        int FetchStatus = mFetchStatus;
        boolean androidXMLImplFetchStatus1 = false;
        int androidXMLImplFetchStatus1ViewVISIBLEViewGONE = 0;
        boolean androidXMLImplFetchStatus0 = false;
        int androidXMLImplFetchStatus0ViewVISIBLEViewGONE = 0;
        boolean androidXMLImplFetchStatus2 = false;
        int androidXMLImplFetchStatus2ViewVISIBLEViewGONE = 0;

        // 0xc is fetchStatus plus invalidateAll. Status 0 shows only the loader, 1 only the list
        // wrapper and 2 only the error layout. Any other value, such as -1, hides all three.
        if ((dirtyFlags & 0xcL) != 0) {


                // read FetchStatus == 1
                androidXMLImplFetchStatus1 = (FetchStatus) == (1);
                // read FetchStatus == 2
                androidXMLImplFetchStatus2 = (FetchStatus) == (2);
                // read FetchStatus == 0
                androidXMLImplFetchStatus0 = (FetchStatus) == (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidXMLImplFetchStatus1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(androidXMLImplFetchStatus2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(androidXMLImplFetchStatus0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read FetchStatus == 1 ? View.VISIBLE : View.GONE
                androidXMLImplFetchStatus1ViewVISIBLEViewGONE = ((androidXMLImplFetchStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read FetchStatus == 2 ? View.VISIBLE : View.GONE
                androidXMLImplFetchStatus2ViewVISIBLEViewGONE = ((androidXMLImplFetchStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read FetchStatus == 0 ? View.VISIBLE : View.GONE
                androidXMLImplFetchStatus0ViewVISIBLEViewGONE = ((androidXMLImplFetchStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.errorLayout.getRoot().setVisibility(androidXMLImplFetchStatus2ViewVISIBLEViewGONE);
            this.loaderView.setVisibility(androidXMLImplFetchStatus0ViewVISIBLEViewGONE);
            // Visibility for status 1 is applied to the RelativeLayout at slot 2, so this pass
            // never changes the recycler's own visibility.
            this.mboundView2.setVisibility(androidXMLImplFetchStatus1ViewVISIBLEViewGONE);
        }
        // 0xa is retryClickListener plus invalidateAll; a null listener is passed on as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.errorLayout.setRetryClickListener(RetryClickListener);
        }
        // Runs the included layout's own pending work in the same pass, after the visibility
        // updates.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): retryClickListener
        flag 2 (0x4L): fetchStatus
        flag 3 (0x8L): null
        flag 4 (0x10L): fetchStatus == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): fetchStatus == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): fetchStatus == 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): fetchStatus == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): fetchStatus == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): fetchStatus == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
