/*
 * Implements the pager binding with dirty-bit tracking. Each tracked setter stores its value, sets
 * a bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose bits are set. Fetch status drives
 * visibility: 0 shows the progress bar, 2 shows the included no-internet view, and any other value
 * hides both. Error type and retry listener are passed to the included binding, which also shares
 * this binding's invalidation, pending check, lifecycle owner and binding pass.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the mCallback5 instance route filter-icon clicks back
 * into _internalCallbackOnClick.
 */
public class BrNewRecosPagerLayoutBindingImpl extends BrNewRecosPagerLayoutBinding implements OnClickListener.Listener {

    /**
     * Records one included layout, the no-internet layout, in slot 4 under the root in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, so mapBindings only stores them, in slots 5
     * to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    static {
        // 8 is the total number of view slots, 0 to 7, and must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_company_no_internet_connection"},
            new int[] {4},
            new int[] {com.et.reader.activities.R.layout.layout_company_no_internet_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.et.reader.activities.R.id.flDisclaimer, 5);
        sViewsWithIds.put(com.et.reader.activities.R.id.sub_tab_layout, 6);
        sViewsWithIds.put(com.et.reader.activities.R.id.view_pager, 7);
    }

    public BrNewRecosPagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-element array indexed as in the static block;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BrNewRecosPagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the one observed field, the included binding, which
        // onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (com.et.reader.views.InvestmentDisclaimerView) bindings[5]
            , (com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.et.fonts.MontserratMediumTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.brRecoTabSubTitle.setTag(null);
        // Registers the included binding as contained, so its changes reach onFieldChange and it
        // rebinds along with this binding.
        setContainedBinding(this.llNoInternet);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFilterIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x400 and schedules a pass, so the first
        // executeBindings sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings (0x480, 0x402, 0x410,
                // 0x420, 0x440, 0x400), so assigning it rather than OR-ing makes every section
                // run.
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated too, so its own views refresh in the same pass.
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
        // Pending if either this binding or the included one has changes not yet applied.
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle as this one.
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each variable id to its setter and returns false for unknown ids. The int ids unbox
        // with an (int) cast, so a null value throws NullPointerException and a non-Integer value
        // throws ClassCastException.
        boolean variableSet = true;
        if (255 == variableId) {
            setHeading((String) variable);
        }
        else if (207 == variableId) {
            setFilterListener((android.view.View.OnClickListener) variable);
        }
        else if (817 == variableId) {
            setSubTitle((String) variable);
        }
        else if (186 == variableId) {
            setErrorType((int) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((com.et.reader.company.helper.Interfaces.OnRetryClickListener) variable);
        }
        else if (206 == variableId) {
            setFilter((String) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((int) variable);
        }
        else if (5 == variableId) {
            setAdapter((com.et.reader.recos.adapters.BRAggregateAdapter) variable);
        }
        else if (174 == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        // Bit 0x2 marks the heading; notifyPropertyChanged informs observers, and requestRebind
        // schedules executeBindings.
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setErrorType(int ErrorType) {
        // Bit 0x10 marks the error type for the included binding.
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.company.helper.Interfaces.OnRetryClickListener RetryClickListener) {
        // Bit 0x20 marks the retry listener for the included binding.
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable String Filter) {
        // Bit 0x40 marks the filter text shown on the filter icon.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        // Bit 0x80 marks fetch status, which drives both progress and no-internet visibility.
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is llNoInternet; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoInternet((com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoInternet(LayoutCompanyNoInternetConnectionBinding LlNoInternet, int fieldId) {
        // Field id 0 is a whole-object change; it sets bit 0x1 and returns true to report that it
        // was handled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets bits for the next pass, and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass uses a single consistent set of values.
        java.lang.String heading = mHeading;
        int errorType = mErrorType;
        com.et.reader.company.helper.Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        java.lang.String filter = mFilter;
        int fetchStatus = mFetchStatus;
        int noInternetVisibility = 0;
        int progressVisibility = 0;
        boolean fetchStatusTwo = false;
        boolean fetchStatusZero = false;

        // 0x480 is invalidate-all 0x400 or fetch status 0x80. For example, fetchStatus 2 gives
        // no-internet VISIBLE and progress GONE, while fetchStatus 1 gives GONE for both.
        if ((dirtyFlags & 0x480L) != 0) {
            fetchStatusTwo = fetchStatus == 2;
            fetchStatusZero = fetchStatus == 0;
            if((dirtyFlags & 0x480L) != 0) {
                if(fetchStatusTwo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(fetchStatusZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // status 2 shows the no-internet view, status 0 the progress bar
            noInternetVisibility = fetchStatusTwo ? android.view.View.VISIBLE : android.view.View.GONE;
            progressVisibility = fetchStatusZero ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs on a heading change (0x2) or full invalidation; the heading goes to
        // TextBindingAdapter.setPreComputedText with a null third argument.
        if ((dirtyFlags & 0x402L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.brRecoTabSubTitle, heading, null);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Visibility is set on the included layout's root view, so the whole no-internet block
            // shows or hides together.
            this.llNoInternet.getRoot().setVisibility(noInternetVisibility);
            this.mboundView3.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // The error type is passed on only when it was set or everything was invalidated.
            this.llNoInternet.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.llNoInternet.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // Runs on a filter change (0x40) or full invalidation, and hands the text to
            // TextBindingHelper.setFilter.
            com.et.reader.dataBindingAdapter.TextBindingHelper.setFilter(this.tvFilterIcon, filter);
        }
        // The listener is attached only on full invalidation because mCallback5 never changes. A
        // new filter listener needs no rebind here, since the callback reads mFilterListener on
        // each click.
        if ((dirtyFlags & 0x400L) != 0) {
            this.tvFilterIcon.setOnClickListener(mCallback5);
        }
        // Applies the included binding's pending changes after its variables were set above, so
        // they show in this pass.
        executeBindingsOn(llNoInternet);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read at click time, so a click made while it is null does nothing.
        android.view.View.OnClickListener callback = mFilterListener;
        if ((callback) != (null)) {
            callback.onClick(callbackArg_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setFilterListener(@Nullable android.view.View.OnClickListener FilterListener) {
        this.mFilterListener = FilterListener;
        synchronized(this) {
            // Bit 0x4 marks the filter listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        // Only stores the value: there is no dirty bit, notification or rebind, and
        // executeBindings reads no subtitle, adapter or error field.
        this.mSubTitle = SubTitle;
    }
    @Override
    public void setAdapter(@Nullable com.et.reader.recos.adapters.BRAggregateAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
    }
}
