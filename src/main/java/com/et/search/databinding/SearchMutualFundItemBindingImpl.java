/*
 * Concrete binding for the mutual fund search row: it fills the name, NAV value, NAV change,
 * rating stars and blank line from a BasicItem and sends row clicks to an ItemClickListener.
 * Setters store a variable, set a bit in mDirtyFlags under the object lock and request a rebind;
 * executeBindings later takes and clears those bits and applies only the blocks whose bits are
 * set. Net change and last traded price are parsed as floats and passed through SearchUtil.round
 * with 2 before display, while the raw net change string goes to the BaseClassFragment adapters.
 * Clicks read the current fields when they happen.
 */
package com.et.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.search.BR;
import com.et.search.ItemClickListener;
import com.et.search.R;
import com.et.search.SearchUtil;
import com.et.search.generated.callback.OnClickListener;
import com.et.search.model.pojo.BasicItem;

public class SearchMutualFundItemBindingImpl extends SearchMutualFundItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the data container is located by id; the other views are found through binding
        // tags, and index 6 sits in the seven-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.mutual_fund_home_data_container, 6);
    }

    /**
     * Created once in the constructor and attached to the row container on the initial pass only,
     * so the same instance serves every later item.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags: 0x1 searchItem, 0x2 searchItemclickListener, 0x4 initial bind,
    // 0x8/0x10 netChange empty/non-empty, 0x20/0x40 lastTradedPrice empty/non-empty
    private long mDirtyFlags = -1L;

    public SearchMutualFundItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchMutualFundItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array order fixes each view: 0 root RelativeLayout, 1 blank line, 2 name, 3
        // stars, 4 NAV value, 5 NAV change, 6 data container; 0 local fields because nothing here
        // is observed.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.et.fonts.MontserratRegularTextView) bindings[5]
                , (com.et.fonts.MontserratRegularTextView) bindings[4]
                , (com.et.search.view.StarView) bindings[3]
                );
        // Clears the binding tags that mapBindings used to locate these views.
        this.blankLine.setTag(null);
        this.mutualFundName.setTag(null);
        this.mutualFundRowContainer.setTag(null);
        this.navChange.setTag(null);
        this.navValue.setTag(null);
        this.starRating.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Replaces the field's starting -1 with 0x4 before the first pass, so that pass binds
        // every view and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Dispatches on the generated BR id; a value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false so a generic caller can tell this
        // layout has no such variable.
        if (BR.searchItem == variableId) {
            setSearchItem((com.et.search.model.pojo.BasicItem) variable);
        }
        else if (BR.searchItemclickListener == variableId) {
            setSearchItemclickListener((com.et.search.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchItem(@Nullable BasicItem SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears mDirtyFlags under the
            // same lock; a change racing with a pass is then kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchItem);
        super.requestRebind();
    }

    @Override
    public void setSearchItemclickListener(@Nullable ItemClickListener SearchItemclickListener) {
        this.mSearchItemclickListener = SearchItemclickListener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so setting a listener updates no
            // view; the click callback reads mSearchItemclickListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchItemclickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so setters called while views are being updated
        // re-flag for a new pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchItemNm = null;
        com.et.search.model.pojo.BasicItem searchItem = mSearchItem;
        java.lang.String searchItemNetChangeJavaLangObjectNullImmediateValSearchUtilRoundFloatParseFloatSearchItemNetChangeVal2StringValueOf = null;
        java.lang.String searchItemNetChange = null;
        boolean itemNetChangeJavaLangObjectNull = false;
        boolean itemLastTradedPriceJavaLangObjectNull = false;
        java.lang.String netChangePecentage = null;
        java.lang.String searchItemVrRatings = null;
        java.lang.String searchItemLastTradedPriceJavaLangObjectNullImmediateValSearchUtilRoundFloatParseFloatSearchItemLastTradedPriceVal2StringValueOf = null;
        java.lang.String searchItemLastTradedPrice = null;
        java.lang.String lastTradedPricePercent = null;

        // 0x5 means the item changed or this is the initial pass; a listener-only change (0x2)
        // skips all of this.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all four strings null, and TextUtils.isEmpty treats null as
                // empty, so both numbers render as "" and the name is bound as null.
                if (searchItem != null) {
                    // read searchItem.nm
                    searchItemNm = searchItem.nm;
                    // read searchItem.vrRatings
                    searchItemVrRatings = searchItem.vrRatings;
                    // read searchItem.netChange
                    searchItemNetChange = searchItem.netChange;
                    // read searchItem.lastTradedPrice
                    searchItemLastTradedPrice = searchItem.lastTradedPrice;
                }


                // read !TextUtils.isEmpty(searchItem.netChange)
                itemNetChangeJavaLangObjectNull = !android.text.TextUtils.isEmpty(searchItemNetChange);
                // read !TextUtils.isEmpty(searchItem.lastTradedPrice)
                itemLastTradedPriceJavaLangObjectNull = !android.text.TextUtils.isEmpty(searchItemLastTradedPrice);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNetChangeJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemLastTradedPriceJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // Example: netChange "1.5" is non-empty, so it becomes the string form of
                // SearchUtil.round(1.5f, 2) with "%" appended; a non-numeric value such as "NA"
                // makes Float.parseFloat throw NumberFormatException, which is not caught here.
                if (itemNetChangeJavaLangObjectNull) {
                    // read String.valueOf(SearchUtil.round(Float.parseFloat(searchItemNetChange), 2))
                    searchItemNetChangeJavaLangObjectNullImmediateValSearchUtilRoundFloatParseFloatSearchItemNetChangeVal2StringValueOf = java.lang.String.valueOf(SearchUtil.round(Float.parseFloat(searchItemNetChange), 2));

                    // read (String.valueOf(SearchUtil.round(Float.parseFloat(searchItemNetChange), 2))) + ("%")
                    netChangePecentage = (searchItemNetChangeJavaLangObjectNullImmediateValSearchUtilRoundFloatParseFloatSearchItemNetChangeVal2StringValueOf) + ("%");
                }
                else {
                    netChangePecentage = "";
                }
                // Formatted the same way as net change but without a "%" suffix; an empty or null
                // price gives "".
                if (itemLastTradedPriceJavaLangObjectNull) {
                    // read String.valueOf(SearchUtil.round(Float.parseFloat(searchItemLastTradedPrice), 2))
                    searchItemLastTradedPriceJavaLangObjectNullImmediateValSearchUtilRoundFloatParseFloatSearchItemLastTradedPriceVal2StringValueOf = java.lang.String.valueOf(SearchUtil.round(Float.parseFloat(searchItemLastTradedPrice), 2));

                    lastTradedPricePercent = searchItemLastTradedPriceJavaLangObjectNullImmediateValSearchUtilRoundFloatParseFloatSearchItemLastTradedPriceVal2StringValueOf;
                }
                else {
                    lastTradedPricePercent = "";
                }
        }

        // The BaseClassFragment adapters receive the raw netChange string, not the formatted text,
        // so they see exactly what the item holds, including null.
        if ((dirtyFlags & 0x5L) != 0) {

                    com.et.search.view.fragment.BaseClassFragment.bindBackgroundColor(this.blankLine, searchItemNetChange);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mutualFundName, searchItemNm);
                    com.et.search.view.fragment.BaseClassFragment.bindTextColor(this.navChange, searchItemNetChange);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navChange, netChangePecentage);
                    com.et.search.view.fragment.BaseClassFragment.bindArrowAdapter(this.navValue, searchItemNetChange);
                    com.et.search.view.fragment.BaseClassFragment.bindTextColor(this.navValue, searchItemNetChange);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navValue, lastTradedPricePercent);
                    com.et.search.view.fragment.BaseClassFragment.bindMFRatingAdapter(this.starRating, searchItemVrRatings);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mutualFundRowContainer.setOnClickListener(mCallback9);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // copy fields to locals
        com.et.search.ItemClickListener searchItemclickListener = mSearchItemclickListener;
        // Both fields are read at click time, so a click reports the item and listener set most
        // recently, even before a pending rebind has run.
        com.et.search.model.pojo.BasicItem searchItem = mSearchItem;
        // searchItemclickListener != null
        boolean searchItemclickListenerJavaLangObjectNull = false;



        searchItemclickListenerJavaLangObjectNull = (searchItemclickListener) != (null);
        // With no listener set the click is ignored; the item is passed on even when it is null.
        if (searchItemclickListenerJavaLangObjectNull) {




            searchItemclickListener.onClick(callbackArg_0, searchItem);
        }
    }
}
