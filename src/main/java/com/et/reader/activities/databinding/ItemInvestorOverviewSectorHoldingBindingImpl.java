/*
 * Implements the sector-holding overview binding, switching between a holdings list with a pie
 * chart and an error view, depending on the noData text. Setters for title, noData and adapter
 * each store their value, set a dirty bit and request a rebind. executeBindings takes the bits
 * under the lock and updates the heading text, the visibility of the list, chart and error view,
 * and the list adapter. The error icon is set only on a full refresh.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.highsoft.highcharts.core.HIChartView;

public class ItemInvestorOverviewSectorHoldingBindingImpl extends ItemInvestorOverviewSectorHoldingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 root, 1 heading, 2 chart, 3 list, 4 the included error view, and 5 the
        // divider found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"shark_portfolio_error_view"},
                new int[]{4},
                new int[]{R.layout.shark_portfolio_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_divider, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView3;

    public ItemInvestorOverviewSectorHoldingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemInvestorOverviewSectorHoldingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the included error view, handled as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[5]
                , (com.et.reader.activities.databinding.SharkPortfolioErrorViewBinding) bindings[4]
                , (com.et.fonts.MontserratBoldTextView) bindings[1]
                , (HIChartView) bindings[2]
        );
        setContainedBinding(this.emptyErrorLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.overviewHeading.setTag(null);
        this.pieChartView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit; the other bits are 0x1 include, 0x2 title, 0x4 noData
            // and 0x8 adapter.
            mDirtyFlags = 0x10L;
        }
        emptyErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match the ones passed to notifyPropertyChanged by the setters. Anything else
        // returns false, and a value of the wrong type fails at the cast.
        if (852 == variableId) {
            setTitle((String) variable);
        } else if (502 == variableId) {
            setNoData((String) variable);
        } else if (5 == variableId) {
            setAdapter((com.et.reader.sharkPortfolio.adapters.SectorHoldingAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }

    @Override
    public void setNoData(@Nullable String NoData) {
        // Stored before the bit is set, so a pass that sees 0x4 reads this value.
        this.mNoData = NoData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.et.reader.sharkPortfolio.adapters.SectorHoldingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyErrorLayout((com.et.reader.activities.databinding.SharkPortfolioErrorViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyErrorLayout(com.et.reader.activities.databinding.SharkPortfolioErrorViewBinding EmptyErrorLayout, int fieldId) {
        // Only field id 0 marks the include dirty (0x1); other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock, so changes made during the pass keep their bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String noData = mNoData;
        com.et.reader.sharkPortfolio.adapters.SectorHoldingAdapter adapter = mAdapter;

        int noDataBooleanTrueViewVISIBLEViewGONE = 0;
        boolean noDataBooleanFalse = false;
        int noDataBooleanTrueViewGONEViewVISIBLE = 0;

        // 0x14 is the noData bit plus full refresh.
        if ((dirtyFlags & 0x14L) != 0) {
            // read TextUtils.isEmpty(noData)
            noDataBooleanFalse = TextUtils.isEmpty(noData);
            if ((dirtyFlags & 0x14L) != 0) {
                if (noDataBooleanFalse) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read isEmpty(noData) ? View.VISIBLE : View.GONE
            noDataBooleanTrueViewVISIBLEViewGONE = ((noDataBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x14L) != 0) {
                if (noDataBooleanFalse) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read isEmpty(noData) ? View.GONE : View.VISIBLE
            noDataBooleanTrueViewGONEViewVISIBLE = ((noDataBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Example: noData "No holdings" gives isEmpty false, so the error view is shown with
            // that text and the list and chart are GONE.
            this.emptyErrorLayout.getRoot().setVisibility(noDataBooleanTrueViewGONEViewVISIBLE);
            // Also receives null or empty text when data is present, since the value is forwarded
            // unchanged.
            this.emptyErrorLayout.setError(noData);
            this.mboundView3.setVisibility(noDataBooleanTrueViewVISIBLEViewGONE);
            this.pieChartView.setVisibility(noDataBooleanTrueViewVISIBLEViewGONE);
        }
        // Only the full-refresh bit triggers this, so the icon is set on the first pass and after
        // each invalidateAll, never by a setter.
        if ((dirtyFlags & 0x10L) != 0) {

            this.emptyErrorLayout.setErrorIcon(com.et.markets.traderecos.DrawableHelper.DrawableResolver.getDrawable(this.getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        // 0x18 rebinds the list when the adapter changes; a null adapter is passed through as it
        // is.
        if ((dirtyFlags & 0x18L) != 0) {

            com.et.reader.dataBindingAdapter.ListingBindingAdapter.bindListAdapter(this.mboundView3, adapter);
        }
        // 0x12 updates the heading only when the title changes or on full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.overviewHeading, title, null);
        }
        // Runs the include's pending bindings after setError and setErrorIcon have been applied.
        executeBindingsOn(emptyErrorLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
