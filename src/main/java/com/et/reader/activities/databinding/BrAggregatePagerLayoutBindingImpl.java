/*
 * Binds the br_aggregate_pager_layout views to the bindable values held by its base class. Each
 * setter that affects views stores its value, raises a dirty bit, notifies observers with its id
 * and schedules a rebind. executeBindings then snapshots and clears mDirtyFlags under the lock and
 * updates only the views whose bit, or the full-refresh bit 0x400, is set. Two nested bindings for
 * included layouts share this binding's lifecycle owner, invalidation and pending checks, and are
 * flushed at the end of each pass, while taps on the filter icon reach the current filter listener
 * through _internalCallbackOnClick.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.generated.callback.OnClickListener;
import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import unnamed.BRAggregateAdapter;
import com.et.reader.views.InvestmentDisclaimerView;

public class BrAggregatePagerLayoutBindingImpl extends BrAggregatePagerLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes two layouts whose bindings mapBindings places in slots 4 and
        // 5, where the private constructor casts them to the nested binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"br_no_recommendation_found", "layout_company_no_internet_connection"},
                new int[]{4, 5},
                new int[]{R.layout.br_no_recommendation_found, R.layout.layout_company_no_internet_connection});
        // Slots 6 to 9 are found by id, while slots 1 to 3 hold views found by tag, whose tags the
        // constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.br_reco_tab_sub_title, 7);
        sViewsWithIds.put(R.id.flDisclaimer, 8);
        sViewsWithIds.put(R.id.swipeRefresh, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * One shared listener carries source id 1 into _internalCallbackOnClick, so the icon's
     * listener never has to change when mFilterListener does.
     */
    @Nullable
    private final View.OnClickListener mCallback63;

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x400; 0x1 and
     * 0x2 mark nested-binding changes, 0x8 through 0x200 mark filter listener, filter, hide flag,
     * adapter, filter-hidden flag and error, and 0x400 forces every view update.
     */
    private long mDirtyFlags = -1L;

    public BrAggregatePagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // 10 slots: the root, three tagged views, two includes and four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BrAggregatePagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives one observable slot per nested binding, matching localFieldId
        // 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (MontserratBoldTextView) bindings[7]
                , (InvestmentDisclaimerView) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (LayoutCompanyNoInternetConnectionBinding) bindings[5]
                , (BrNoRecommendationFoundBinding) bindings[4]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[9]
                , (MontserratMediumTextView) bindings[1]
        );
        this.homeErrMsg.setTag(null);
        // Registers the included binding as contained by this one, as is done for noRecommendation
        // below.
        setContainedBinding(this.llNoInternet);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noRecommendation);
        this.recosRecyclerView.setTag(null);
        this.tvFilterIcon.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the first pass can
        // attach it to the filter icon.
        mCallback63 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every view block in executeBindings tests a mask that includes 0x400, so the next
            // pass updates all of them.
            mDirtyFlags = 0x400L;
        }
        // The nested bindings are invalidated too, so a full refresh also redraws their views.
        noRecommendation.invalidateAll();
        llNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, since executeBindings flushes both as
        // part of this pass.
        if (noRecommendation.hasPendingBindings()) {
            return true;
        }
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, for example 207 for
        // the filter listener; an unknown id returns false so the caller can tell it was not
        // accepted.
        if (255 == variableId) {
            setHeading((String) variable);
        } else if (207 == variableId) {
            setFilterListener((View.OnClickListener) variable);
        } else if (817 == variableId) {
            setSubTitle((String) variable);
        } else if (206 == variableId) {
            setFilter((String) variable);
        } else if (267 == variableId) {
            setHideNoRecommendationView((Boolean) variable);
        } else if (5 == variableId) {
            setAdapter((BRAggregateAdapter) variable);
        } else if (346 == variableId) {
            setIsFilterHidden((Boolean) variable);
        } else if (174 == variableId) {
            setError((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bindings follow the same lifecycle as this one.
        noRecommendation.setLifecycleOwner(lifecycleOwner);
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is noRecommendation and 1 is llNoInternet; any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeNoRecommendation((BrNoRecommendationFoundBinding) object, fieldId);
            case 1:
                return onChangeLlNoInternet((LayoutCompanyNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoRecommendation(BrNoRecommendationFoundBinding NoRecommendation, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change; other ids return false without
        // dirtying anything.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeLlNoInternet(LayoutCompanyNoInternetConnectionBinding LlNoInternet, int fieldId) {
        // Same rule as the previous method, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during the pass sets bits for the
        // next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so each block below works from the same values.
        String filter = mFilter;
        Boolean hideNoRecommendationView = mHideNoRecommendationView;
        BRAggregateAdapter adapter = mAdapter;
        int innerDataNoRecommendationViewVISIBLEViewVISIBLE = 0;
        Boolean isFilterHidden = mIsFilterHidden;
        int innerDataErrorEmptyHomeErrMsgVISIBLEInvisibleRecosRecyclerViewVISIBLEGONE = 0;
        java.lang.String error = mError;
        java.lang.Boolean innerDataHideNoRecommendationViewVar = null;
        int innerDataErrorEmptyHomeErrMsgVISIBLEInvisibleRecosRecyclerViewVISIBLEGONEViewVISIBLEViewGONE = 0;
        boolean innerDataErrorEmpty = false;
        java.lang.Boolean innerDataIsFilterHiddenVar = null;
        boolean innerDataIsFilterHidden = false;
        int innerDataIsFilterHiddenViewGONEViewVISIBLE = 0;
        boolean innerDataHideNoRecommendationView = false;

        // Runs when the hide flag changed (0x40) or on a full refresh (0x400).
        if ((dirtyFlags & 0x440L) != 0) {
            innerDataHideNoRecommendationViewVar = hideNoRecommendationView;
            // read (HideNoRecommendationView) ? (View.GONE) : (View.VISIBLE)
            innerDataHideNoRecommendationView = safeUnbox(innerDataHideNoRecommendationViewVar);
            if ((dirtyFlags & 0x440L) != 0) {
                if (innerDataHideNoRecommendationView) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            innerDataNoRecommendationViewVISIBLEViewVISIBLE = ((innerDataHideNoRecommendationView) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x500L) != 0) {
            innerDataIsFilterHiddenVar = isFilterHidden;
            // read (IsFilterHidden) ? (View.GONE) : (View.VISIBLE)
            innerDataIsFilterHidden = safeUnbox(innerDataIsFilterHiddenVar);
            if ((dirtyFlags & 0x500L) != 0) {
                if (innerDataIsFilterHidden) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            innerDataIsFilterHiddenViewGONEViewVISIBLE = ((innerDataIsFilterHidden) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // read TextUtils.isEmpty(Error)
            innerDataErrorEmpty = TextUtils.isEmpty(error);
            if ((dirtyFlags & 0x600L) != 0) {
                if (innerDataErrorEmpty) {
                    dirtyFlags |= 0x22000L;
                } else {
                    dirtyFlags |= 0x44000L;
                }
            }
            // read TextUtils.isEmpty(Error) ? View.INVISIBLE : View.VISIBLE
            innerDataErrorEmptyHomeErrMsgVISIBLEInvisibleRecosRecyclerViewVISIBLEGONE = ((innerDataErrorEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            // read TextUtils.isEmpty(Error) ? View.VISIBLE : View.GONE
            innerDataErrorEmptyHomeErrMsgVISIBLEInvisibleRecosRecyclerViewVISIBLEGONEViewVISIBLEViewGONE = ((innerDataErrorEmpty) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x600L) != 0) {
            // Text and both visibilities are updated under the same mask, so the message and the
            // list always reflect the same error value.
            TextBindingAdapter.setPreComputedText(this.homeErrMsg, error, null);
            this.homeErrMsg.setVisibility(innerDataErrorEmptyHomeErrMsgVISIBLEInvisibleRecosRecyclerViewVISIBLEGONE);
            this.recosRecyclerView.setVisibility(innerDataErrorEmptyHomeErrMsgVISIBLEInvisibleRecosRecyclerViewVISIBLEGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // Visibility goes on the included layout's root view, since noRecommendation is a
            // binding rather than a view.
            this.noRecommendation.getRoot().setVisibility(innerDataNoRecommendationViewVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // The adapter is rebound only when it changed (0x80) or on a full refresh.
            ListingBindingAdapter.bindListAdapter(this.recosRecyclerView, adapter);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // Filter text is pushed when 0x20 or 0x400 is set.
            TextBindingHelper.setFilter(this.tvFilterIcon, filter);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The listener is attached only on a full refresh; it never needs replacing because it
            // looks up mFilterListener on each click.
            this.tvFilterIcon.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.tvFilterIcon.setVisibility(innerDataIsFilterHiddenViewGONEViewVISIBLE);
        }
        // Included bindings run their own pending work after this binding's views are updated.
        executeBindingsOn(noRecommendation);
        executeBindingsOn(llNoInternet);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the listener at click time, and a tap is ignored when none is set; sourceId is not
        // checked because mCallback63 is the only callback.
        android.view.View.OnClickListener fragListener = mFilterListener;
        // fragListener != null
        boolean fragListenerJavaLangObjectNull = false;
        fragListenerJavaLangObjectNull = (fragListener) != (null);
        if (fragListenerJavaLangObjectNull) {
            fragListener.onClick(callbackArg_0);
        }
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        // Stores the heading without a dirty bit or rebind, and no view in executeBindings reads
        // it.
        this.mHeading = Heading;
    }

    @Override
    public void setFilterListener(@Nullable View.OnClickListener FilterListener) {
        this.mFilterListener = FilterListener;
        synchronized (this) {
            // Bit 0x8 is raised, but no view block tests it; the new listener is picked up on the
            // next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable String Filter) {
        this.mFilter = Filter;
        synchronized (this) {
            // Bit 0x20 reaches the filter text block through mask 0x420.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public void setHideNoRecommendationView(@Nullable Boolean HideNoRecommendationView) {
        this.mHideNoRecommendationView = HideNoRecommendationView;
        synchronized (this) {
            // Bit 0x40 reaches the no-recommendation visibility block through mask 0x440.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable BRAggregateAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x80 reaches the adapter block through mask 0x480.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setIsFilterHidden(@Nullable Boolean IsFilterHidden) {
        this.mIsFilterHidden = IsFilterHidden;
        synchronized (this) {
            // Bit 0x100 reaches the filter icon visibility block through mask 0x500.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(346);
        super.requestRebind();
    }

    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized (this) {
            // Bit 0x200 reaches the error block through mask 0x600, which updates the message and
            // both visibilities.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        // Like setHeading, this only stores the value, and no view is updated from it.
        this.mSubTitle = SubTitle;
    }
}
