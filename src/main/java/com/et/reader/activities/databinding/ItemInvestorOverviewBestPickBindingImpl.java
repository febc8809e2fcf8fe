/*
 * Binds the best-pick item: a title heading, a RecyclerView fed by a BestPickAdapter, and an
 * included error view that takes the list's place when a noData message is present. Setters record
 * which value changed as bits in mDirtyFlags and request a rebind. executeBindings clears those
 * bits and updates only the views whose masks match. The included error binding is invalidated,
 * given the lifecycle owner and run along with this one.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ListingBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.sharkPortfolio.adapters.BestPickAdapter;

public class ItemInvestorOverviewBestPickBindingImpl extends ItemInvestorOverviewBestPickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root ConstraintLayout, 1 heading, 2 list, 3 the included error-view
        // binding, and 4 the bottom divider, which has an id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"shark_portfolio_error_view"},
            new int[] {3},
            new int[] {R.layout.shark_portfolio_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_divider, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 0x10. Bits: 0x1 error view
     * changed, 0x2 title, 0x4 noData, 0x8 adapter, 0x10 full refresh.
     */
    private  long mDirtyFlags = -1L;

    public ItemInvestorOverviewBestPickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInvestorOverviewBestPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included error binding, handled as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (View) bindings[4]
            , (SharkPortfolioErrorViewBinding) bindings[3]
            , (MontserratBoldTextView) bindings[1]
            );
        this.bestPickListView.setTag(null);
        // Registers the included binding as a child of this one, which matters for its
        // pending-state and rebind handling.
        setContainedBinding(this.emptyErrorLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overviewHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x14, 0x18, 0x12 and
                // 0x10), so every view expression runs.
                mDirtyFlags = 0x10L;
        }
        emptyErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or the included binding still has work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type throws ClassCastException in the
        // cast.
        boolean variableSet = true;
        if (852 == variableId) {
            setTitle((String) variable);
        }
        else if (502 == variableId) {
            setNoData((String) variable);
        }
        else if (5 == variableId) {
            setAdapter((BestPickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyErrorLayout((SharkPortfolioErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyErrorLayout(SharkPortfolioErrorViewBinding EmptyErrorLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id returns false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable BestPickAdapter adapter) {
        // Sets bit 0x8. In the next pass, the mask 0x18 matches and the adapter is handed to the
        // list, while the noData masks stay clear and visibility is left as it was.
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // Sets bit 0x2 so only the heading text is reapplied, unless a full refresh is also
        // pending.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable String NoData) {
        // Sets bit 0x4, which drives the list and error-view visibility and the error text.
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter called during this pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String noData = mNoData;
        boolean dataIsEmptyBoolean = false;
        BestPickAdapter adapter = mAdapter;
        int floatListViewListViewGONEListViewVISIBLE = 0;
        int floatErrorGONEDataIsEmptyErrorGONEInt0 = 0;

        // Runs on a noData change or a full refresh. For example, noData "" gives isEmpty true:
        // the list is VISIBLE, the error view GONE and setError receives "". Any non-empty text
        // flips both visibilities.
        if ((dirtyFlags & 0x14L) != 0) {

                dataIsEmptyBoolean = TextUtils.isEmpty(noData);
            if((dirtyFlags & 0x14L) != 0) {
                if(dataIsEmptyBoolean) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }

                // the list is shown only while there is no error message
                floatListViewListViewGONEListViewVISIBLE = ((dataIsEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                floatErrorGONEDataIsEmptyErrorGONEInt0 = ((dataIsEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs on an adapter change or a full refresh. A null adapter is passed on as is.
        if ((dirtyFlags & 0x18L) != 0) {

            ListingBindingAdapter.bindListAdapter(this.bestPickListView, adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.bestPickListView.setVisibility(floatListViewListViewGONEListViewVISIBLE);
            this.emptyErrorLayout.getRoot().setVisibility(floatErrorGONEDataIsEmptyErrorGONEInt0);
            this.emptyErrorLayout.setError(noData);
        }
        // The icon is constant, so it is set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.emptyErrorLayout.setErrorIcon(com.et.markets.traderecos.DrawableHelper.DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextBindingAdapter.setPreComputedText(this.overviewHeading, title, null);
        }
        // Runs the included binding after its error text and icon are set, so it updates in this
        // same pass.
        ViewDataBinding.executeBindingsOn(emptyErrorLayout);
    }
}
