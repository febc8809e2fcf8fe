/*
 * Binds a list-item layout that shows a title heading, a tab strip and a content container, or an
 * included error view in place of the container. The container is shown only when the noData
 * string is empty. Setters store values, mark bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later reads and clears those bits, then updates only the views whose
 * masks match. The included error binding is invalidated, given the lifecycle owner and executed
 * together with this one, so both refresh in one pass.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.sharkPortfolio.data.models.InvestorStockDataItem;
import com.google.android.material.tabs.TabLayout;

public class ItemInvestorIncreaseDecreaseBindingImpl extends ItemInvestorIncreaseDecreaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots are mapped from the root. Slot 0, the root LinearLayout, includes
        // the error-view layout, and that layout's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"shark_portfolio_error_view"},
            new int[] {3},
            new int[] {R.layout.shark_portfolio_error_view});
        // Views that have an id but no expression get fixed slots 4 to 7. Together with slots 0 to
        // 3, which the constructor reads, this fills the array of eight.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.border, 5);
        sViewsWithIds.put(R.id.view_all, 6);
        sViewsWithIds.put(R.id.bottom_divider, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x80.
     * Bits read here: 0x1 included error view changed, 0x20 title, 0x40 noData, 0x80 full refresh.
     */
    private  long mDirtyFlags = -1L;

    public ItemInvestorIncreaseDecreaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInvestorIncreaseDecreaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included error binding, observed as field 0 and routed
        // through onFieldChange. Slots 5, 7, 2, 3, 1, 4 and 6 map to border, bottom divider,
        // container, error binding, heading, tabs and view-all, in the order the superclass
        // constructor takes them.
        super(bindingComponent, root, 1
            , (View) bindings[5]
            , (View) bindings[7]
            , (LinearLayout) bindings[2]
            , (SharkPortfolioErrorViewBinding) bindings[3]
            , (MontserratBoldTextView) bindings[1]
            , (TabLayout) bindings[4]
            , (MontserratSemiBoldTextView) bindings[6]
            );
        this.container.setTag(null);
        // Registers the included binding as a child of this one, which matters for its
        // pending-state and rebind handling.
        setContainedBinding(this.emptyErrorLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overviewHeading.setTag(null);
        setRootTag(root);
        // Schedules the first bind with a full refresh, so every view expression runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because it belongs to every mask that executeBindings
                // tests (0xc0, 0xa0 and 0x80). The child is invalidated too, because its bindings
                // run at the end of this binding's pass.
                mDirtyFlags = 0x80L;
        }
        emptyErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or the included binding still has its own work.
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
        // Each known id goes to its typed setter, and a value of the wrong type throws
        // ClassCastException. Any other id returns false so the caller knows this layout has no
        // such variable.
        boolean variableSet = true;
        if (399 == variableId) {
            setItem1((InvestorStockDataItem) variable);
        }
        else if (400 == variableId) {
            setItem2((InvestorStockDataItem) variable);
        }
        else if (401 == variableId) {
            setItem3((InvestorStockDataItem) variable);
        }
        else if (402 == variableId) {
            setItem4((InvestorStockDataItem) variable);
        }
        else if (852 == variableId) {
            setTitle((String) variable);
        }
        else if (502 == variableId) {
            setNoData((String) variable);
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
        // Only fieldId 0 sets bit 0x1. Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem1(@Nullable InvestorStockDataItem item1) {
        // Stores the item only, with no dirty bit and no rebind, so no view changes from this
        // call. setItem2 to setItem4 behave the same way.
        this.mItem1 = item1;
    }
    @Override
    public void setItem2(@Nullable InvestorStockDataItem item2) {
        this.mItem2 = item2;
    }
    @Override
    public void setItem3(@Nullable InvestorStockDataItem item3) {
        this.mItem3 = item3;
    }
    @Override
    public void setItem4(@Nullable InvestorStockDataItem item4) {
        this.mItem4 = item4;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(852);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable String NoData) {
        // Sets bit 0x40, which drives the container and error-view visibility and the error text
        // in the next pass.
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String noData = mNoData;
        boolean dataIsEmptyBoolean = false;
        int containerViewGONEOverviewViewEMPTYViewVISIBLEViewGONE = 0;
        int errorGONEContainerVISIBLEContainerGONEInt0ErrorGONE = 0;

        // Runs when noData changed (0x40) or on a full refresh (0x80). For example, noData "None"
        // makes isEmpty false: the container becomes GONE, the error view VISIBLE and its text
        // "None". A null or "" value gives the reverse.
        if ((dirtyFlags & 0xc0L) != 0) {

                dataIsEmptyBoolean = TextUtils.isEmpty(noData);
            if((dirtyFlags & 0xc0L) != 0) {
                if(dataIsEmptyBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // content is shown only while there is no error message
                containerViewGONEOverviewViewEMPTYViewVISIBLEViewGONE = ((dataIsEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xc0L) != 0) {
                if(dataIsEmptyBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                errorGONEContainerVISIBLEContainerGONEInt0ErrorGONE = ((dataIsEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.container.setVisibility(containerViewGONEOverviewViewEMPTYViewVISIBLEViewGONE);
            this.emptyErrorLayout.getRoot().setVisibility(errorGONEContainerVISIBLEContainerGONEInt0ErrorGONE);
            this.emptyErrorLayout.setError(noData);
        }
        // The icon never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.emptyErrorLayout.setErrorIcon(com.et.markets.traderecos.DrawableHelper.DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.no_watchlist_data));
        }
        // 0xa0 matches a title change or a full refresh. A null title is passed straight to the
        // adapter.
        if ((dirtyFlags & 0xa0L) != 0) {

            TextBindingAdapter.setPreComputedText(this.overviewHeading, title, null);
        }
        // Runs the included binding last, after setError and setErrorIcon have updated it, so its
        // views change in this same pass.
        ViewDataBinding.executeBindingsOn(emptyErrorLayout);
    }
}
