/*
 * Implements the newsletter fragment binding by recording changed bindable values as bits in a
 * mask and applying only the affected view updates on the next rebind. Each setter stores its
 * value, sets its bit under the object lock, notifies observers and requests a rebind.
 * executeBindings then copies and clears the mask, derives the visibility of the container and the
 * included error layout from fetch status, and forwards error type and retry listener into the
 * included error binding. Invalidation, pending-binding checks and lifecycle owner changes are
 * passed on to the included binding so it stays in step with this one.
 */
package com.et.reader.activities.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.interfaces.OnRetryPageRefreshListener;

@SuppressWarnings("unchecked")
@SuppressLint ({"UnsafeOptInUsageError","RestrictedApi"})
public class FragmentMyNewsLetterBindingImpl extends FragmentMyNewsLetterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static{
        // Three binding slots: 0 is the root frame, 1 the container, and 2 the included error
        // layout, which is placed inside slot 0 and inflated from its own resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"et_error_layout"},
                new int[] {2}, new int[] {R.layout.et_error_layout});
        sViewsWithIds = null;
    }

    // Bit 0x1 marks a change in the included error binding, 0x2 the retry listener, 0x4 fetch
    // status, 0x8 error type and 0x10 a full invalidation. The all-bits-set starting value is
    // replaced by 0x10 when the constructor calls invalidateAll.
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentMyNewsLetterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyNewsLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EtErrorLayoutBinding) bindings[2]
                , (LinearLayoutCompat) bindings[1]
        );
        // Links the included error binding to this one as its container before the first
        // invalidation reaches it.
        this.setContainedBinding(this.errorLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tags removes the markers used while mapping views, so later tag lookups see
        // only tags set elsewhere.
        this.mboundView0.setTag(null);
        this.newsLetterContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 alone is enough, because every mask tested in executeBindings
            // includes 0x10, so this one bit forces each view update. The included binding is
            // invalidated too so it rebinds as well.
            mDirtyFlags = 16L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this mask has any bit set or if the included error binding
            // still has pending work of its own.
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
        // These ids match those passed to notifyPropertyChanged in the setters. An unknown id
        // returns false so the caller can tell the variable does not belong to this layout. Fetch
        // status must be a non-null Integer because it is unboxed to int.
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
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a change made during a rebind stays flagged for the next one.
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
        // Only field id 0, a change to the included binding as a whole, marks bit 0x1 and reports
        // a change. Any other field id returns false.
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
        synchronized(this) {
            // Takes and zeroes the mask atomically, so setters that run after this point schedule
            // a fresh rebind instead of being absorbed into this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        String errorType = mErrorType;
        int errorLayoutVisibility = 0;
        int newsLetterContainerVisibility = 0;

        // 0x14 covers fetch status or a full invalidation. For example, fetchStatus 2 gives the
        // container GONE and the error layout VISIBLE, while 0 or any value other than 1 and 2
        // hides both.
        if ((dirtyFlags & 0x14L) != 0) {
            // status 1 shows the newsletter container, status 2 shows the error layout
            boolean fetchStatusIsOne = fetchStatus == 1;
            boolean fetchStatusIsTwo = fetchStatus == 2;
            if ((dirtyFlags & 0x14L) != 0) {
                if (fetchStatusIsOne) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (fetchStatusIsTwo) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            newsLetterContainerVisibility = fetchStatusIsOne ? View.VISIBLE : View.GONE;
            errorLayoutVisibility = fetchStatusIsTwo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
            this.newsLetterContainer.setVisibility(newsLetterContainerVisibility);
        }
        // 0x18 covers error type or a full invalidation, and 0x12 below covers retry listener or a
        // full invalidation, so a change to one value leaves the other's target untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            this.errorLayout.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        // Runs the included binding's own pending updates now, so the values pushed into it above
        // reach its views in this same pass.
        executeBindingsOn(errorLayout);
    }
}
