/*
 * Drives the stock-report section from its bindable values. The fetch status picks which of the
 * shimmer, the pager with tabs, or the error layout is visible, and the NewsItems supplies the
 * header and description text. The error type and retry listener are passed on to the included
 * error-layout binding. Setters OR a bit into mDirtyFlags (mapped at the end of the class) and
 * request a rebind; executeBindings updates only what those bits cover, then runs the error
 * layout's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * into the included binding so the two stay in step.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ViewPrimeStockreportplusBindingImpl extends ViewPrimeStockreportplusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; slot 0, the root ConstraintLayout, contains the et_error_layout
        // include, whose binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"et_error_layout"},
            new int[] {6},
            new int[] {com.et.reader.activities.R.layout.et_error_layout});
        // tab_divider and divider are found by id into slots 7 and 8 rather than by tag, so the
        // constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.et.reader.activities.R.id.tab_divider, 7);
        sViewsWithIds.put(com.et.reader.activities.R.id.divider, 8);
    }

    public ViewPrimeStockreportplusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPrimeStockreportplusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included error binding is observed as local field 0,
        // which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (android.view.View) bindings[8]
            , (com.et.reader.activities.databinding.EtErrorLayoutBinding) bindings[6]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.dataContainer.setTag(null);
        this.description.setTag(null);
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.errorLayout);
        this.header.setTag(null);
        this.primeStockreportplusContainer.setTag(null);
        this.shimmerView.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so one full pass also refreshes the error
        // layout.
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
        // Pending work in the error layout counts as pending here, since this binding runs it
        // through executeBindingsOn.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setErrorType((java.lang.String) variable);
        }
        else if (120 == variableId) {
            setData((com.et.reader.models.NewsItems) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((com.et.reader.interfaces.OnRetryPageRefreshListener) variable);
        }
        else if (202 == variableId) {
            // A null value for this id throws NullPointerException when the Integer is unboxed; as
            // in the other branches, an unknown id returns false.
            setFetchStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorType(@Nullable java.lang.String ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.et.reader.models.NewsItems Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.interfaces.OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.et.reader.activities.databinding.EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.et.reader.activities.databinding.EtErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only a change to field id 0 of the error binding sets bit 0x1; any other field id is
        // ignored and reported as not handled.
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter that runs mid-pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String errorType = mErrorType;
        com.et.reader.models.NewsItems data = mData;
        com.et.reader.interfaces.OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        int fetchStatus = mFetchStatus;
        java.lang.String dataSectionName = null;
        java.lang.String dataDesc = null;
        int dataContainerVisibility = 0;
        int errorLayoutVisibility = 0;
        int shimmerViewVisibility = 0;
        int tabsVisibility = 0;

        // 0x24 is the data bit plus full rebind; with null data both strings stay null and null is
        // what the text adapters receive below.
        if ((dirtyFlags & 0x24L) != 0) {
                if (data != null) {
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.sectionName
                    dataSectionName = data.getSectionName();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            boolean fetchStatusOne = fetchStatus == 1;
            boolean fetchStatusTwo = fetchStatus == 2;
            boolean fetchStatusZero = fetchStatus == 0;
            if ((dirtyFlags & 0x30L) != 0) {
                if(fetchStatusOne) {
                        dirtyFlags |= 0x2200L;
                }
                else {
                        dirtyFlags |= 0x1100L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if(fetchStatusTwo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if(fetchStatusZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // fetchStatus == 1 ? View.VISIBLE : View.INVISIBLE
            dataContainerVisibility = ((fetchStatusOne) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // fetchStatus == 2 ? View.VISIBLE : View.GONE
            errorLayoutVisibility = ((fetchStatusTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // fetchStatus == 0 ? View.VISIBLE : View.GONE
            shimmerViewVisibility = ((fetchStatusZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // fetchStatus == 1 ? View.VISIBLE : View.GONE
            tabsVisibility = ((fetchStatusOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.dataContainer.setVisibility(dataContainerVisibility);
            // Visibility goes on the included layout's root view, since the field holds a binding
            // rather than a view.
            this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
            this.shimmerView.setVisibility(shimmerViewVisibility);
            this.tabs.setVisibility(tabsVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.description, dataDesc, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.header, dataSectionName, null);
        }
        // 0x22 and 0x28 pair the errorType and retryClickListener bits with full rebind, so each
        // forwarded value is pushed only when it changed or on a full pass.
        if ((dirtyFlags & 0x22L) != 0) {
            this.errorLayout.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        // This runs after the error binding's variables are set above, so its pending updates
        // apply in this same pass.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): errorType
        flag 2 (0x4L): data
        flag 3 (0x8L): retryClickListener
        flag 4 (0x10L): fetchStatus
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
