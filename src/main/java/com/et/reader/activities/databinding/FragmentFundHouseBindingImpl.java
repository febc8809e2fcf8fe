/*
 * Implements the fund-house binding. It resolves fifteen views from the inflated tree, and each of
 * the four count setters and setFilter records its value, sets a dirty bit, notifies observers and
 * requests a rebind. executeBindings then snapshots and clears the bits under the object lock and
 * refreshes only the text views whose bit, or the full-invalidation bit 0x40, is set. Counts are
 * unboxed, with null becoming 0, and turned into strings before going to TextBindingAdapter; the
 * filter string goes to TextBindingHelper. The bits are 0x1 sell, 0x2 hold, 0x8 total, 0x10 buy
 * and 0x20 filter.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.views.InvestmentDisclaimerView;
import com.google.android.material.tabs.TabLayout;

public class FragmentFundHouseBindingImpl extends FragmentFundHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.companyName, 6);
        sViewsWithIds.put(R.id.reco_strip, 7);
        sViewsWithIds.put(R.id.buy, 8);
        sViewsWithIds.put(R.id.sell, 9);
        sViewsWithIds.put(R.id.hold, 10);
        sViewsWithIds.put(R.id.tot_recos, 11);
        sViewsWithIds.put(R.id.flDisclaimer, 12);
        sViewsWithIds.put(R.id.sub_tab_layout, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
    }

    /**
     * Every bit is set until invalidateAll replaces them with 0x40, so the binding reads as
     * pending from construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFundHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indices 0 to 14, which covers the highest slot number used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFundHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MontserratRegularTextView) bindings[8]
            , (MontserratRegularTextView) bindings[2]
            , (MontserratBoldTextView) bindings[6]
            , (InvestmentDisclaimerView) bindings[12]
            , (MontserratRegularTextView) bindings[10]
            , (MontserratRegularTextView) bindings[4]
            , (View) bindings[7]
            , (MontserratRegularTextView) bindings[9]
            , (MontserratRegularTextView) bindings[3]
            , (TabLayout) bindings[13]
            , (MontserratRegularTextView) bindings[11]
            , (MontserratRegularTextView) bindings[5]
            , (MontserratMediumTextView) bindings[1]
            , (ViewPager) bindings[14]
            );
        // Clears the tags that mapBindings used to find these tagged views.
        this.buyData.setTag(null);
        this.holdData.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sellData.setTag(null);
        this.totalData.setTag(null);
        this.tvFilterIcon.setTag(null);
        setRootTag(root);
        // Requests the first full bind, so each count text shows a value: "0" for a count that was
        // never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to its typed setter; a value of the wrong type fails at the cast with a
        // ClassCastException.
        if (646 == variableId) {
            setSellCount((Integer) variable);
        }
        else if (282 == variableId) {
            setHoldCount((Integer) variable);
        }
        else if (197 == variableId) {
            setFeatureImgUrl((String) variable);
        }
        else if (870 == variableId) {
            setTotalCount((Integer) variable);
        }
        else if (56 == variableId) {
            setBuyCount((Integer) variable);
        }
        else if (206 == variableId) {
            setFilter((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSellCount(@Nullable Integer SellCount) {
        this.mSellCount = SellCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(646);
        super.requestRebind();
    }
    @Override
    public void setHoldCount(@Nullable Integer HoldCount) {
        this.mHoldCount = HoldCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }
    @Override
    public void setFeatureImgUrl(@Nullable String FeatureImgUrl) {
        // Only the field changes here: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read this value.
        this.mFeatureImgUrl = FeatureImgUrl;
    }
    @Override
    public void setTotalCount(@Nullable Integer TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(870);
        super.requestRebind();
    }
    @Override
    public void setBuyCount(@Nullable Integer BuyCount) {
        this.mBuyCount = BuyCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable String Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits inside the lock means a setter called during this pass
        // marks its bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer sellCount = mSellCount;
        java.lang.Integer holdCount = mHoldCount;
        java.lang.Integer totalCount = mTotalCount;
        java.lang.Integer buyCount = mBuyCount;
        java.lang.String filter = mFilter;
        java.lang.String sellCountInt = null;
        java.lang.String holdCountInt = null;
        java.lang.String totalCountInt = null;
        java.lang.String buyCountInt = null;

        // Each mask pairs one value bit with 0x40, so a full invalidation recomputes every text.
        // For example, after setBuyCount(12) alone the flags are 0x10, only the 0x50 checks pass,
        // and buyData gets "12".
        if ((dirtyFlags & 0x41L) != 0) {

                    // safeUnbox maps a null Integer to 0, so a cleared count displays "0" rather
                    // than failing.
                    sellCountInt = String.valueOf(ViewDataBinding.safeUnbox(sellCount));
        }
        if ((dirtyFlags & 0x42L) != 0) {

                    holdCountInt = String.valueOf(ViewDataBinding.safeUnbox(holdCount));
        }
        if ((dirtyFlags & 0x48L) != 0) {

                    totalCountInt = String.valueOf(ViewDataBinding.safeUnbox(totalCount));
        }
        if ((dirtyFlags & 0x50L) != 0) {

                    buyCountInt = String.valueOf(ViewDataBinding.safeUnbox(buyCount));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Each write uses the same mask as its computation above, so a string is always
            // computed before it is applied.
            TextBindingAdapter.setPreComputedText(this.buyData, buyCountInt, null);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            TextBindingAdapter.setPreComputedText(this.holdData, holdCountInt, null);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextBindingAdapter.setPreComputedText(this.sellData, sellCountInt, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextBindingAdapter.setPreComputedText(this.totalData, totalCountInt, null);
        }
        // The filter is passed as it is, null included, to TextBindingHelper.setFilter after bit
        // 0x20 or a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

            TextBindingHelper.setFilter(this.tvFilterIcon, filter);
        }
    }
}
