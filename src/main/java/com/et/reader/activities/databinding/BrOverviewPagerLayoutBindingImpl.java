/*
 * Binds the overview pager layout: a RelativeLayout root with a progress bar, a title, a filter
 * icon, a swipe-refresh list and two included layouts, one for a lost connection and one for no
 * recommendations. Each setter stores its value, ORs a bit into mDirtyFlags, notifies the same
 * property id and requests a rebind. executeBindings then takes and clears the bits and updates
 * only the views whose masks match. Fetch status picks which state view is visible, error type and
 * retry listener are pushed into the no-internet binding, and filter-icon clicks go through one
 * callback to whatever filter listener is current.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;

/**
 * Implements the callback listener interface so the filter icon's click, created with source id 1,
 * comes back into _internalCallbackOnClick.
 */
public class BrOverviewPagerLayoutBindingImpl extends BrOverviewPagerLayoutBinding implements com.et.reader.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 and 0x2 for changes in the included no-recommendation and no-internet bindings,
     * 0x4 heading, 0x8 filter listener, 0x20 error type, 0x40 retry listener, 0x80 filter, 0x100
     * fetch status, 0x200 full refresh; -1L sets every bit so the first pass applies everything.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mFilterIconClickCallback;

    static {
        // Eight slots: root 0, progress bar 1, title 2, filter icon 3, the two included layouts 4
        // and 5 inside the root, and the swipe-refresh and list views 6 and 7 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_company_no_internet_connection", "br_no_recommendation_found"},
            new int[] {4, 5},
            new int[] {R.layout.layout_company_no_internet_connection, R.layout.br_no_recommendation_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.recyclerVIew, 7);
    }

    public BrOverviewPagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BrOverviewPagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two included bindings, which
        // onFieldChange receives as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) bindings[4]
            , (com.et.reader.activities.databinding.BrNoRecommendationFoundBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.et.fonts.MontserratMediumTextView) bindings[3]
            );
        // Marks each included binding as contained by this one, so its binding pass is run from
        // this binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.llNoInternet);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(this.noRecommendation);
        this.progressBar.setTag(null);
        this.title.setTag(null);
        this.tvFilterIcon.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        mFilterIconClickCallback = new com.et.reader.activities.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask in executeBindings, so
                // every view is rebound, and both included bindings are invalidated too.
                mDirtyFlags = 0x200L;
        }
        llNoInternet.invalidateAll();
        noRecommendation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or either included binding has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        if (noRecommendation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 from either included binding counts; it marks that binding's bit and
        // returns true so a rebind follows, anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoRecommendation((com.et.reader.activities.databinding.BrNoRecommendationFoundBinding) object, fieldId);
            case 1 :
                return onChangeLlNoInternet((com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoRecommendation(com.et.reader.activities.databinding.BrNoRecommendationFoundBinding NoRecommendation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoInternet(com.et.reader.activities.databinding.LayoutCompanyNoInternetConnectionBinding LlNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both included bindings so they observe under the same
        // lifecycle.
        llNoInternet.setLifecycleOwner(lifecycleOwner);
        noRecommendation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. Ids 186 and 202 are unboxed from Integer, so a null value for
        // either throws NullPointerException.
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
            setErrorType((Integer) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((com.et.reader.company.helper.Interfaces.OnRetryClickListener) variable);
        }
        else if (206 == variableId) {
            setFilter((String) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            // The bit is set under the same lock executeBindings takes; setFilterListener,
            // setErrorType, setRetryClickListener, setFilter and setFetchStatus repeat this store,
            // mark, notify, rebind order with their own bits.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setFilterListener(@Nullable android.view.View.OnClickListener FilterListener) {
        // Takes effect on the next click, since the shared callback reads this field only then.
        this.mFilterListener = FilterListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        // Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
        // never reads it.
        this.mSubTitle = SubTitle;
    }
    @Override
    public void setErrorType(int ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable com.et.reader.company.helper.Interfaces.OnRetryClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable String Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setFetchStatus(int FetchStatus) {
        // Fetch status 0 shows the progress bar, 2 the no-internet layout, 3 the no-recommendation
        // layout; any other value hides all three.
        this.mFetchStatus = FetchStatus;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    /**
     * sourceId is not checked because the filter icon's callback is the only one created.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        android.view.View.OnClickListener filterListener = mFilterListener;
        // filterListener != null
        boolean filterListenerJavaLangObjectNull = false;



        filterListenerJavaLangObjectNull = (filterListener) != (null);
        // With no filter listener set, the click is dropped.
        if (filterListenerJavaLangObjectNull) {


            filterListener.onClick(callbackView);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running during this pass
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every view in this pass sees one consistent set of
        // values.
        java.lang.String heading = mHeading;
        int errorType = mErrorType;
        com.et.reader.company.helper.Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        java.lang.String filter = mFilter;
        int fetchStatus = mFetchStatus;
        int noRecommendationVisibility = 0;
        int llNoInternetVisibility = 0;
        int progressBarVisibility = 0;

        // Runs on a fetch-status change or full refresh; for example fetchStatus 2 gives
        // no-internet VISIBLE and the other two GONE, while fetchStatus 1 leaves all three GONE.
        if ((dirtyFlags & 0x300L) != 0) {
            // each state view is shown for exactly one fetch status
            boolean showNoRecommendation = fetchStatus == 3;
            boolean showNoInternet = fetchStatus == 2;
            boolean showProgress = fetchStatus == 0;

            if ((dirtyFlags & 0x300L) != 0) {
                if (showNoRecommendation) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if (showNoInternet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if (showProgress) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            noRecommendationVisibility = (showNoRecommendation) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            llNoInternetVisibility = (showNoInternet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            progressBarVisibility = (showProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The included layouts are shown or hidden through their root views.
            this.llNoInternet.getRoot().setVisibility(llNoInternetVisibility);
            this.noRecommendation.getRoot().setVisibility(noRecommendationVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Values pushed into the included binding are applied in its own pass, run by
            // executeBindingsOn below.
            this.llNoInternet.setErrorType(errorType);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.llNoInternet.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextBindingAdapter.setPreComputedText(this.title, heading, null);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextBindingHelper.setFilter(this.tvFilterIcon, filter);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Attached only under 0x200; later listener changes reach it through the callback.
            this.tvFilterIcon.setOnClickListener(mFilterIconClickCallback);
        }
        // Included bindings run last, after error type and retry listener were pushed into
        // llNoInternet above.
        executeBindingsOn(llNoInternet);
        executeBindingsOn(noRecommendation);
    }
}
