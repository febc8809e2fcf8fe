/*
 * Binds the corporate-announcement list screen. Ten nullable inputs (loading flag, category count,
 * company and watchlist flags, list adapter, exchange and duration text, error type and
 * description, retry listener) are stored by setters that each raise one dirty bit and request a
 * rebind. executeBindings later reads and clears those bits, derives visibilities, text and a
 * header color from the inputs, and writes them onto the views. The included error layout is held
 * as a contained binding, so invalidation, pending-binding checks, the lifecycle owner and its own
 * binding pass are all forwarded to it.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import androidx.databinding.adapters.Converters;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.interfaces.OnRetryPageRefreshListener;
import com.et.reader.watchlist.adapter.AnnouncementAdapter;
import com.google.android.material.imageview.ShapeableImageView;

public class FragmentCorporateAnnouncementBindingImpl extends FragmentCorporateAnnouncementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; slot 1, the inner ConstraintLayout, includes et_error_layout,
        // whose binding lands in slot 11 and is handed to the superclass as errorView.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[] {"et_error_layout"},
                new int[] {11},
                new int[] {com.et.reader.activities.R.layout.et_error_layout});
        // No view is looked up by id, so every view reference comes from the slots mapBindings
        // fills.
        sViewsWithIds = null;
    }

    /**
     * Dirty bits: 0x1 means the error view changed, 0x2 through 0x400 each belong to one setter in
     * declaration order (loading 0x2 up to duration 0x400), and 0x800 means full invalidation. The
     * field starts at -1, but the constructor's invalidateAll replaces that with 0x800.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView1;
        public FragmentCorporateAnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings walks root and fills a 12-element array indexed by slot, which the
            // private constructor then casts into typed fields.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        }
        private FragmentCorporateAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // localFieldCount 1: only errorView is observed, as local field 0 in onFieldChange;
            // slot 0, the SwipeRefreshLayout, is the root view.
            super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[8]
                , (ShapeableImageView) bindings[4]
                , (MontserratMediumTextView) bindings[3]
                , (MontserratMediumTextView) bindings[7]
                , (RecyclerView) bindings[9]
                , (View) bindings[6]
                , (EtErrorLayoutBinding) bindings[11]
                , (MontserratMediumTextView) bindings[5]
                , (ProgressBar) bindings[10]
                , (SwipeRefreshLayout) bindings[0]
                , (ConstraintLayout) bindings[2]
                );
            this.caArrowIcon.setTag(null);
            this.caCategoryFilters.setTag(null);
            this.caDuration.setTag(null);
            this.caExchange.setTag(null);
            this.caListView.setTag(null);
            this.divider.setTag(null);
            // Registers errorView as a child binding so its changes arrive in onFieldChange with
            // localFieldId 0.
            setContainedBinding(this.errorView);
            this.filterBadge.setTag(null);
            this.mboundView1 = (ConstraintLayout) bindings[1];
            this.mboundView1.setTag(null);
            this.progressBar.setTag(null);
            this.tfSwipeToRefresh.setTag(null);
            this.topHeaderContainer.setTag(null);
            setRootTag(root);
            // Schedules the first full bind; without it the views would keep their layout defaults
            // until some setter ran.
            invalidateAll();
        }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x800 is set, and every mask tested in executeBindings includes 0x800, so
                // the next pass recomputes and rewrites every view. The included binding is
                // invalidated separately below.
                mDirtyFlags = 2048L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent still reports pending work with no dirty bits of its own while the error
        // layout has unbound changes.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id routes to the setter that notifies that same id. An id not listed here returns
        // false, so the caller learns the variable is not part of this layout. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (449 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (68 == variableId) {
            setCategoryCount((Integer) variable);
        }
        else if (219 == variableId) {
            setFromCompany((Boolean) variable);
        }
        else if (5 == variableId) {
            setAdapter((AnnouncementAdapter) variable);
        }
        else if (190 == variableId) {
            setExchange((String) variable);
        }
        else if (186 == variableId) {
            setErrorType((String) variable);
        }
        else if (176 == variableId) {
            setErrorDesc((String) variable);
        }
        else if (220 == variableId) {
            setFromWatchlist((Boolean) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((OnRetryPageRefreshListener) variable);
        }
        else if (159 == variableId) {
            setDuration((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Every setter keeps the same order: store the value, set its own dirty bit under the
        // lock, notify observers of its id, then request a rebind; no view is touched until
        // executeBindings. Here bit 0x2 feeds the progress bar (mask 0x802) and the list
        // visibility (mask 0x842).
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    @Override
    public void setCategoryCount(@Nullable Integer CategoryCount) {
        // Bit 0x4 drives the badge text (mask 0x804) and the badge visibility (mask 0x844).
        this.mCategoryCount = CategoryCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setFromCompany(@Nullable Boolean FromCompany) {
        // Bit 0x8 matters only through the header mask 0x948, which it shares with fromWatchlist
        // and errorType.
        this.mFromCompany = FromCompany;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable AnnouncementAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setExchange(@Nullable String Exchange) {
        this.mExchange = Exchange;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setErrorType(@Nullable String ErrorType) {
        // Bit 0x40 appears in most masks, because the error view, filters, list, badge and header
        // all depend on errorType.
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setErrorDesc(@Nullable String ErrorDesc) {
        this.mErrorDesc = ErrorDesc;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setFromWatchlist(@Nullable Boolean FromWatchlist) {
        // Bit 0x100 changes both the header background (mask 0x900) and the company header
        // visibility (mask 0x948).
        this.mFromWatchlist = FromWatchlist;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable OnRetryPageRefreshListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included error layout gets the same owner, so its own observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((EtErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(EtErrorLayoutBinding ErrorView, int fieldId) {
        // Field id 0 counts as a change of the whole included binding: bit 0x1 is set and true is
        // returned so a rebind is scheduled. Other field ids are ignored.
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so the whole pass works from one consistent set of
        // values.
        Boolean loading = mLoading;
        Integer categoryCount = mCategoryCount;
        Boolean fromCompany = mFromCompany;
        AnnouncementAdapter adapter = mAdapter;
        String exchange = mExchange;
        String errorType = mErrorType;
        String errorDesc = mErrorDesc;
        Boolean fromWatchlist = mFromWatchlist;
        OnRetryPageRefreshListener retryClickListener = mRetryClickListener;
        String duration = mDuration;

        // A default is kept only when its view's mask does not match, and that view is then not
        // written, so no default reaches the screen.
        boolean loadingValue = false;
        int progressBarVisibility = View.VISIBLE;
        String categoryCountText = null;
        boolean fromCompanyValue = false;
        boolean hasErrorType = false;
        int errorViewVisibility = View.VISIBLE;
        boolean fromWatchlistValue = false;
        int headerColor = 0;
        int listVisibility = View.VISIBLE;
        boolean companyOrWatchlist = false;
        boolean errorTypeNotNoData = false;
        int filterVisibility = View.VISIBLE;
        int companyHeaderVisibility = View.VISIBLE;
        int badgeVisibility = View.VISIBLE;

        // Bits from 0x1000 upward are set only in the local snapshot and record which branch a
        // value took. Later blocks read them to decide whether a dependent value must be computed.
        // For example, loading false sets 0x1000, which makes a block below compute hasErrorType
        // for the list.
        if ((dirtyFlags & 0x842L) != 0) {
                    loadingValue = ViewDataBinding.safeUnbox(loading);
                    if((dirtyFlags & 0x842L) != 0) {
                        if(loadingValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x802L) != 0) {
                        if(loadingValue) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                if ((dirtyFlags & 0x802L) != 0) {
                    // GONE rather than INVISIBLE, so the bar takes no space when not loading; a
                    // null loading unboxes to false.
                    progressBarVisibility = loadingValue ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x804L) != 0 && categoryCount != null) {
                // A null count leaves the badge text null.
                categoryCountText = categoryCount.toString();
        }
        if ((dirtyFlags & 0x948L) != 0) {
                    fromCompanyValue = ViewDataBinding.safeUnbox(fromCompany);
                    if((dirtyFlags & 0x948L) != 0) {
                        if(fromCompanyValue) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
        }
        if ((dirtyFlags & 0x844L) != 0) {
                // The error view's visibility depends only on whether an error type is set, not on
                // its value, so "no_data" also shows the error view.
                hasErrorType = errorType != null;
                if((dirtyFlags & 0x4000844L) != 0) {
                    if(hasErrorType) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x840L) != 0) {
                    if(hasErrorType) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x840L) != 0) {
                    errorViewVisibility = hasErrorType ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x900L) != 0) {
                    fromWatchlistValue = ViewDataBinding.safeUnbox(fromWatchlist);
                    if((dirtyFlags & 0x900L) != 0) {
                        if(fromWatchlistValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                // Watchlist screens get one color resource as the header background and every
                // other screen gets the other; a null fromWatchlist counts as false.
                headerColor = ((fromWatchlistValue) ? (getColorFromResource(topHeaderContainer, R.color.color_fff4f2_3a3432)) : (getColorFromResource(topHeaderContainer, R.color.color_ffffff_000000)));
        }
        // Reached when loading is false. hideList then depends on the error type, so hasErrorType
        // must be known even if errorType itself did not change.
        if ((dirtyFlags & 0x1000L) != 0) {
                hasErrorType = errorType != null;
                if((dirtyFlags & 0x4000844L) != 0) {
                    if(hasErrorType) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x840L) != 0) {
                    if(hasErrorType) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
        }
        // With fromCompany false (bit 0x1000000), companyOrWatchlist falls through to
        // fromWatchlist, so fromWatchlist is unboxed here even when only fromCompany changed.
        if ((dirtyFlags & 0x1000000L) != 0) {
                fromWatchlistValue = ViewDataBinding.safeUnbox(fromWatchlist);
                    if((dirtyFlags & 0x900L) != 0) {
                        if(fromWatchlistValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
        }
        if ((dirtyFlags & 0x842L) != 0) {
                    // the list is hidden while loading or when an error is shown
                    boolean hideList = loadingValue ? true : hasErrorType;
                    if((dirtyFlags & 0x842L) != 0) {
                        if(hideList) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                // Example: loading false with errorType "no_data" still hides the list, because
                // any non-null error type counts.
                listVisibility = hideList ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x948L) != 0) {
                    // True if either flag is true; null flags unbox to false.
                    companyOrWatchlist = fromCompanyValue ? true : fromWatchlistValue;
                    if((dirtyFlags & 0x948L) != 0) {
                        if(companyOrWatchlist) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
        }
        // With neither company nor watchlist set (bit 0x4000000), the header depends on
        // errorTypeNotNoData, so hasErrorType is computed here.
        if ((dirtyFlags & 0x4000000L) != 0) {
                hasErrorType = errorType != null;
                if((dirtyFlags & 0x4000844L) != 0) {
                    if(hasErrorType) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x840L) != 0) {
                    if(hasErrorType) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
        }

        // Evaluated only when errorType is non-null (bit 0x20000000), so a null errorType never
        // reaches the comparison.
        if ((dirtyFlags & 0x20000000L) != 0) {
                // compares string contents with "no_data"
                errorTypeNotNoData = !"no_data".equals(errorType);
        }
        if ((dirtyFlags & 0x4000844L) != 0) {
                // Folds in the null case. Example: "no_data" gives false, any other non-null
                // string gives true, and null gives false.
                errorTypeNotNoData = hasErrorType ? errorTypeNotNoData : false;
            if((dirtyFlags & 0x844L) != 0) {
                if(errorTypeNotNoData) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x840L) != 0) {
                if(errorTypeNotNoData) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
                // Category filters and duration are hidden only for a real error; with "no_data"
                // or with no error they stay visible.
                if ((dirtyFlags & 0x840L) != 0 && errorTypeNotNoData) {
                    filterVisibility = View.GONE;
                }
        }
        else {
                errorTypeNotNoData = false;
        }
        if ((dirtyFlags & 0x948L) != 0) {
                    // INVISIBLE keeps the header row's space. Example: fromCompany false,
                    // fromWatchlist false and errorType "no_data" give false, so the arrow,
                    // exchange and divider show; any true flag or a real error hides them.
                    boolean hideCompanyHeader = companyOrWatchlist ? true : errorTypeNotNoData;
                    if((dirtyFlags & 0x948L) != 0) {
                        if(hideCompanyHeader) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                companyHeaderVisibility = hideCompanyHeader ? View.INVISIBLE : View.VISIBLE;
        }
        // Bit 0x40000 marks errorTypeNotNoData as false. A null count unboxes to 0, so null and 0
        // both count as no categories. Example: errorType null and count 3 give false, so the
        // badge shows "3".
        boolean noCategories = (dirtyFlags & 0x40000L) != 0 && ViewDataBinding.safeUnbox(categoryCount) == 0;
        if ((dirtyFlags & 0x844L) != 0) {
                // the badge is hidden on a real error or when no category is selected
                boolean hideBadge = errorTypeNotNoData ? true : noCategories;
            if((dirtyFlags & 0x844L) != 0) {
                if(hideBadge) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                badgeVisibility = hideBadge ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x948L) != 0) {
            // The arrow, exchange and divider share one visibility.
            this.caArrowIcon.setVisibility(companyHeaderVisibility);
            this.caExchange.setVisibility(companyHeaderVisibility);
            this.divider.setVisibility(companyHeaderVisibility);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.caCategoryFilters.setVisibility(filterVisibility);
            this.caDuration.setVisibility(filterVisibility);
            // The included layout's root is toggled directly here, while the error type is passed
            // in for its own binding.
            this.errorView.getRoot().setVisibility(errorViewVisibility);
            this.errorView.setErrorType(errorType);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            TextBindingAdapter.setPreComputedText(this.caDuration, duration, null);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            TextBindingAdapter.setPreComputedText(this.caExchange, exchange, null);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // The adapter is rebound only when it or the full-invalidation bit changed.
            ListingBindingAdapter.bindListAdapter(this.caListView, adapter);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            this.caListView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.errorView.setErrorDescMessage(errorDesc);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.errorView.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x844L) != 0) {
            this.filterBadge.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            TextBindingAdapter.setPreComputedText(this.filterBadge, categoryCountText, null);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // The color int is wrapped as a ColorDrawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.topHeaderContainer, Converters.convertColorToDrawable(headerColor));
        }
        // Runs the included binding's pending pass after its inputs were set above, so it binds
        // with this pass's error type, description and listener.
        executeBindingsOn(errorView);
    }
}
