/*
 * Implements the company detail binding by recording changed bindable values as bits in a mask and
 * applying only the affected view updates on the next rebind. Setters store a value, set its bit
 * under the lock, notify observers and request a rebind. executeBindings clears the mask, uses
 * fetch status to choose which of a progress bar, the view pager and the no-internet layout is
 * visible, and pushes error type and retry listener into the included no-internet binding.
 * Invalidation, pending-binding checks and lifecycle owner changes are passed on to that included
 * binding so the two stay in step.
 */
package com.et.reader.activities.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
@SuppressLint ({"UnsafeOptInUsageError","RestrictedApi"})
public class FragmentNewCompanyDetailBindingImpl extends FragmentNewCompanyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static{
        // Five slots: 0 is the root, 1 the progress bar, 2 the view pager, 3 the included
        // no-internet layout inside the root, and 4 the tab layout, which is found by its view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_company_no_internet_connection"},
                new int[] {3}, new int[] {R.layout.layout_company_no_internet_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
    }

    // Bits: 0x1 means the included binding changed, 0x2 the retry listener, 0x4 fetch status, 0x8
    // error type and 0x10 a full invalidation. The all-set starting value is replaced with 0x10 by
    // the constructor's invalidateAll call.
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;

    public FragmentNewCompanyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewCompanyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab layout gets no value in executeBindings, and only the root, progress bar and
        // pager have their tags cleared below.
        super(bindingComponent, root, 1
                , (LayoutCompanyNoInternetConnectionBinding) bindings[3]
                , (TabLayout) bindings[4]
                , (ViewPager) bindings[2]
        );
        this.setContainedBinding(this.llNoInternet);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x10 forces every view update, because each mask tested in
            // executeBindings includes it. The included binding is invalidated as well.
            mDirtyFlags = 16L;
        }
        llNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included no-internet binding counts as pending here too, even when
        // this binding's mask is clear.
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match those sent by notifyPropertyChanged in the setters. Fetch status and
        // error type are unboxed from Integer, so both must be non-null. Any other id returns
        // false.
        if (603 == variableId) {
            setRetryClickListener((Interfaces.OnRetryClickListener) variable);
        } else if (202 == variableId) {
            setFetchStatus((Integer) variable);
        } else if (186 == variableId) {
            setErrorType((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener) {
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
    public void setErrorType(int ErrorType) {
        this.mErrorType = ErrorType;
        // The bit is set under the lock shared with executeBindings, so a change that races with a
        // rebind stays flagged for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoInternet((LayoutCompanyNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoInternet(LayoutCompanyNoInternetConnectionBinding LlNoInternet, int fieldId) {
        // Only field id 0 of the included binding marks bit 0x1 and reports a change. Any other
        // field id returns false.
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
        // Takes and clears the mask atomically, so setters called after this point schedule a new
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        int errorType = mErrorType;
        int llNoInternetRootVisibility = 0;
        int mboundView1Visibility = 0;
        int viewPagerVisibility = 0;

        // Exactly one of the three views is visible for status 0, 1 or 2. Any other value, such as
        // 3, leaves all three GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            // status 0 shows the progress bar, 1 the view pager, 2 the no-internet layout
            boolean fetchStatusIsOne = fetchStatus == 1;
            boolean fetchStatusIsTwo = fetchStatus == 2;
            boolean fetchStatusIsZero = fetchStatus == 0;
            if ((dirtyFlags & 0x14L) != 0) {
                if (fetchStatusIsOne) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (fetchStatusIsTwo) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (fetchStatusIsZero) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            viewPagerVisibility = fetchStatusIsOne ? View.VISIBLE : View.GONE;
            llNoInternetRootVisibility = fetchStatusIsTwo ? View.VISIBLE : View.GONE;
            mboundView1Visibility = fetchStatusIsZero ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.llNoInternet.getRoot().setVisibility(llNoInternetRootVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.viewPager.setVisibility(viewPagerVisibility);
        }
        // 0x18 covers error type or a full invalidation, and 0x12 below covers retry listener or a
        // full invalidation, so each value is pushed into the included binding only when it or
        // everything changed.
        if ((dirtyFlags & 0x18L) != 0) {
            this.llNoInternet.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.llNoInternet.setRetryClickListener(retryClickListener);
        }
        // Flushes the included binding's pending updates now, so the values set on it above reach
        // its views in the same pass.
        executeBindingsOn(llNoInternet);
    }
}
