/*
 * Binds a company summary screen: a TopSection item fills six text views with counts, a price and
 * a target, and a fetch status chooses whether the included no-internet layout or the progress bar
 * is visible. An error type and a retry listener are passed on to that included layout. Setters
 * store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, derives each text and visibility, and writes only the
 * views whose inputs changed. invalidateAll marks everything dirty, and the included binding is
 * invalidated, observed and executed along with this one.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.recos.model.TopSection;

public class BrCompanydetailsReportsViewBindingImpl extends BrCompanydetailsReportsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The root view (index 0) includes layout_company_no_internet_connection, and that
        // included binding is stored in slot 8 of the 23-slot bindings array.
        sIncludes.setIncludes(0,
                new String[]{"layout_company_no_internet_connection"},
                new int[]{8},
                new int[]{R.layout.layout_company_no_internet_connection});
        // Views that have an id but no binding expression are found by id and put in slots 9 to
        // 22; slots 1 to 7 are the bound views found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.companyName, 9);
        sViewsWithIds.put(R.id.sub_layout, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.recos_target, 12);
        sViewsWithIds.put(R.id.current_price, 13);
        sViewsWithIds.put(R.id.reco_strip, 14);
        sViewsWithIds.put(R.id.buy_sell, 15);
        sViewsWithIds.put(R.id.sell, 16);
        sViewsWithIds.put(R.id.hold, 17);
        sViewsWithIds.put(R.id.tot_recos, 18);
        sViewsWithIds.put(R.id.brokerReport, 19);
        sViewsWithIds.put(R.id.all, 20);
        sViewsWithIds.put(R.id.sub_tab_layout, 21);
        sViewsWithIds.put(R.id.view_pager, 22);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll replaces it with 0x200. Setter bits are 0x1 for an included-layout change, 0x2
     * for item, 0x8 for fetch status, 0x80 for error type and 0x100 for retry listener; 0x200
     * means full invalidation.
     */
    private long mDirtyFlags = -1L;

    public BrCompanydetailsReportsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into 23 slots using the include and id tables, then hands
        // the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes,
                sViewsWithIds));
    }

    private BrCompanydetailsReportsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included no-internet binding, with local id 0.
        super(bindingComponent, root, 1
                , (com.et.fonts.MontserratMediumTextView) bindings[20]
                , (com.et.fonts.MontserratBoldTextView) bindings[19]
                , (com.et.fonts.MontserratRegularTextView) bindings[3]
                , (com.et.fonts.MontserratRegularTextView) bindings[15]
                , (com.et.fonts.MontserratBoldTextView) bindings[9]
                , (com.et.fonts.MontserratRegularTextView) bindings[13]
                , (com.et.fonts.MontserratRegularTextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (com.et.fonts.MontserratRegularTextView) bindings[17]
                , (com.et.fonts.MontserratRegularTextView) bindings[5]
                , (LayoutCompanyNoInternetConnectionBinding) bindings[8]
                , (android.widget.ProgressBar) bindings[7]
                , (android.view.View) bindings[14]
                , (com.et.fonts.MontserratRegularTextView) bindings[12]
                , (com.et.fonts.MontserratRegularTextView) bindings[16]
                , (com.et.fonts.MontserratRegularTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.google.android.material.tabs.TabLayout) bindings[21]
                , (com.et.fonts.MontserratBoldTextView) bindings[1]
                , (com.et.fonts.MontserratRegularTextView) bindings[18]
                , (com.et.fonts.MontserratRegularTextView) bindings[6]
                , (androidx.viewpager.widget.ViewPager) bindings[22]
        );
        // Clears the mapping tags on each bound view; the root gets its own tag from setRootTag,
        // so the binding can be found from the view.
        this.buyData.setTag(null);
        this.currentPriceVal.setTag(null);
        this.holdData.setTag(null);
        // Registers the included binding as contained by this one, so its changes arrive in
        // onFieldChange under local id 0.
        setContainedBinding(this.llNoInternet);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.sellData.setTag(null);
        this.targetvalue.setTag(null);
        this.totalData.setTag(null);
        setRootTag(root);
        // Comes after every view field is assigned, because the scheduled pass writes to all of
        // them.
        invalidateAll();
    }

    /**
     * A change reported with fieldId 0 sets bit 0x1 and returns true, so a rebind is requested. No
     * mask in executeBindings tests 0x1 on its own, so such a pass only re-executes the included
     * binding.
     */
    private boolean onChangeLlNoInternet(LayoutCompanyNoInternetConnectionBinding LlNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. 0x200 is part of every mask tested in
        // executeBindings, so the next pass recomputes and writes every view.
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included binding counts as pending here as well.
        if (llNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLlNoInternet((LayoutCompanyNoInternetConnectionBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by numeric id to the matching setter and returns false for an unknown id. A
        // value of the wrong type throws ClassCastException, and null for either int setter throws
        // NullPointerException on unboxing.
        boolean variableSet = true;
        if (398 == variableId) {
            setItem((com.et.reader.recos.model.TopSection) variable);
        } else if (206 == variableId) {
            setFilter((java.lang.String) variable);
        } else if (202 == variableId) {
            setFetchStatus((int) variable);
        } else if (5 == variableId) {
            setAdapter((com.et.reader.recos.adapters.BRAggregateAdapter) variable);
        } else if (174 == variableId) {
            setError((java.lang.String) variable);
        } else if (207 == variableId) {
            setFilterListener((android.view.View.OnClickListener) variable);
        } else if (186 == variableId) {
            setErrorType((int) variable);
        } else if (603 == variableId) {
            setRetryClickListener((com.et.reader.company.helper.Interfaces.OnRetryClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.et.reader.recos.model.TopSection Item) {
        // The field is written before the dirty bit is set, so the pass triggered by this call
        // sees the new item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable java.lang.String Filter) {
        this.mFilter = Filter;
    }

    @Override
    public void setFetchStatus(int FetchStatus) {
        this.mFetchStatus = FetchStatus;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.et.reader.recos.adapters.BRAggregateAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
    }

    @Override
    public void setFilterListener(@Nullable android.view.View.OnClickListener FilterListener) {
        this.mFilterListener = FilterListener;
    }

    @Override
    public void setErrorType(int ErrorType) {
        this.mErrorType = ErrorType;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setRetryClickListener(@Nullable com.et.reader.company.helper.Interfaces.OnRetryClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(603);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        llNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits under the lock. A setter that runs during this pass sets fresh
        // bits and requests another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so the whole pass uses the same values.
        TopSection item = mItem;
        int fetchStatus = mFetchStatus;
        int errorType = mErrorType;
        com.et.reader.company.helper.Interfaces.OnRetryClickListener retryClickListener = mRetryClickListener;
        boolean itemNotNull = false;
        int noInternetVisibility = 0;
        int progressBarVisibility = 0;
        Integer totalCount = null;
        Integer holdCount = null;
        Double currentPrice = null;
        Number target = null;
        Integer buyCount = null;
        Integer sellCount = null;
        boolean hasTotalCount = false;
        boolean hasHoldCount = false;
        boolean hasCurrentPrice = false;
        boolean hasTarget = false;
        boolean hasBuyCount = false;
        boolean hasSellCount = false;

        // Runs when the item changed (0x2) or on full invalidation (0x200). A non-null item turns
        // on the read bits 0x800, 0x20000, 0x80000, 0x2000000, 0x20000000 and 0x80000000. A null
        // item turns on a parallel set that no read tests, so all six getters are skipped.
        if ((dirtyFlags & 0x202L) != 0) {
            itemNotNull = item != null;
            // the flag bits select which value reads below are done
            if (itemNotNull) {
                dirtyFlags |= 0xa20a0800L;
            } else {
                dirtyFlags |= 0x51050400L;
            }
        }
        // Status 2 shows the no-internet layout and status 0 shows the progress bar, using
        // visibility 0 (VISIBLE) and otherwise 8 (GONE). Any other status, for example 1, leaves
        // both GONE.
        if ((dirtyFlags & 0x208L) != 0) {
            boolean showNoInternet = fetchStatus == 2;
            boolean showProgress = fetchStatus == 0;
            dirtyFlags |= showNoInternet ? 0x8000L : 0x4000L;
            dirtyFlags |= showProgress ? 0x200000L : 0x100000L;
            noInternetVisibility = showNoInternet ? 0 : 8;
            progressBarVisibility = showProgress ? 0 : 8;
        }

        // Each block calls one getter and records in a has-value bit whether the result was
        // non-null. For example, a null getTotalCount sets 0x100000000 instead of 0x200000000.
        if ((dirtyFlags & 0xa20a0800L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                if (item != null) {
                    totalCount = item.getTotalCount();
                }
                hasTotalCount = totalCount != null;
                dirtyFlags |= hasTotalCount ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (item != null) {
                    holdCount = item.getHoldCount();
                }
                hasHoldCount = holdCount != null;
                dirtyFlags |= hasHoldCount ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (item != null) {
                    currentPrice = item.getCurrentPrice();
                }
                hasCurrentPrice = currentPrice != null;
                dirtyFlags |= hasCurrentPrice ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if (item != null) {
                    target = item.getTarget();
                }
                hasTarget = target != null;
                dirtyFlags |= hasTarget ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (item != null) {
                    buyCount = item.getBuyCount();
                }
                hasBuyCount = buyCount != null;
                dirtyFlags |= hasBuyCount ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (item != null) {
                    sellCount = item.getSellCount();
                }
                hasSellCount = sellCount != null;
                dirtyFlags |= hasSellCount ? 0x800000L : 0x400000L;
            }
        }

        // A text is built only when its has-value bit is set, so safeUnbox never receives null
        // here. Example: buyCount 12 gives "12", currentPrice 101.5 gives "101.5", and an Integer
        // target of 250 gives "250".
        String buyText = (dirtyFlags & 0x2000L) != 0
                ? String.valueOf(ViewDataBinding.safeUnbox(buyCount)) : null;
        String targetText = (dirtyFlags & 0x800000000L) != 0 && target != null
                ? target.toString() : null;
        String currentPriceText = (dirtyFlags & 0x8000000L) != 0
                ? String.valueOf(ViewDataBinding.safeUnbox(currentPrice)) : null;
        String sellText = (dirtyFlags & 0x800000L) != 0
                ? String.valueOf(ViewDataBinding.safeUnbox(sellCount)) : null;
        String totalText = (dirtyFlags & 0x200000000L) != 0
                ? String.valueOf(ViewDataBinding.safeUnbox(totalCount)) : null;
        String holdText = (dirtyFlags & 0x2000000000L) != 0
                ? String.valueOf(ViewDataBinding.safeUnbox(holdCount)) : null;

        // a missing value is shown as "--"
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (!hasBuyCount) {
                buyText = "--";
            }
        } else {
            // With the read bit off, meaning the item is null or unchanged, the text is cleared;
            // the null-item case is overwritten again below.
            buyText = null;
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (!hasSellCount) {
                sellText = "--";
            }
        } else {
            sellText = null;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (!hasCurrentPrice) {
                currentPriceText = "--";
            }
        } else {
            currentPriceText = null;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (!hasTotalCount) {
                totalText = "--";
            }
        } else {
            totalText = null;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (!hasTarget) {
                targetText = "--";
            }
        } else {
            targetText = null;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (!hasHoldCount) {
                holdText = "--";
            }
        } else {
            holdText = null;
        }

        // A changed but null item puts the placeholder in all six texts. An unchanged item leaves
        // all six null, and the guard below then never writes them.
        if ((dirtyFlags & 0x202L) != 0) {
            if (!itemNotNull) {
                totalText = "--";
                targetText = "--";
                currentPriceText = "--";
                holdText = "--";
                sellText = "--";
                buyText = "--";
            }
        } else {
            sellText = null;
            currentPriceText = null;
            buyText = null;
            targetText = null;
            totalText = null;
            holdText = null;
        }

        // Texts are written only for an item change or full invalidation, so a status or listener
        // change leaves the figures as they are.
        if ((dirtyFlags & 0x202L) != 0) {
            TextBindingAdapter.setPreComputedText(this.buyData, buyText, null);
            TextBindingAdapter.setPreComputedText(this.currentPriceVal, currentPriceText, null);
            TextBindingAdapter.setPreComputedText(this.holdData, holdText, null);
            TextBindingAdapter.setPreComputedText(this.sellData, sellText, null);
            TextBindingAdapter.setPreComputedText(this.targetvalue, targetText, null);
            TextBindingAdapter.setPreComputedText(this.totalData, totalText, null);
        }
        // Visibilities are applied only on a fetch status change (0x8) or full invalidation.
        if ((dirtyFlags & 0x208L) != 0) {
            this.llNoInternet.getRoot().setVisibility(noInternetVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // 0x280 is the error-type bit plus full invalidation; the value is pushed into the
        // included binding's own variable.
        if ((dirtyFlags & 0x280L) != 0) {
            this.llNoInternet.setErrorType(errorType);
        }
        // 0x300 is the retry-listener bit plus full invalidation.
        if ((dirtyFlags & 0x300L) != 0) {
            this.llNoInternet.setRetryClickListener(retryClickListener);
        }
        // Runs the included binding's pending work now, so the variables set just above take
        // effect in this same pass.
        executeBindingsOn(llNoInternet);
    }
}
