/*
 * Implements the row binding for search_list_item_view. It maps twelve views from the inflated
 * row, copies BasicItem fields into them and routes taps on the row container to the
 * ItemClickListener. The setters record what changed as bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings snapshots and clears those bits,
 * derives extra bits for the per-change and company-type branches, then writes text, colors and
 * arrows through TextViewBindingAdapter and the static BaseClassFragment helpers. The click
 * listener is attached on the invalidateAll pass and reads the current item and listener only when
 * a tap arrives.
 */
package com.et.search.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.search.BR;
import com.et.search.ItemClickListener;
import com.et.search.R;
import com.et.search.generated.callback.OnClickListener;
import com.et.search.model.pojo.BasicItem;
import com.et.search.view.fragment.BaseClassFragment;

public class SearchListItemViewBindingImpl extends SearchListItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four layout-only views sit at slots 8 to 11. Slots 0 to 7 hold the root container
        // and the seven views that carry bindings, in the order the constructor unpacks them.
        sViewsWithIds.put(R.id.ll_upper_view, 8);
        sViewsWithIds.put(R.id.ll_tradePrice, 9);
        sViewsWithIds.put(R.id.ll_lower_part, 10);
        sViewsWithIds.put(R.id.loader, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public SearchListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one for each view mapped from the row.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (MontserratRegularTextView) bindings[4]
            , (MontserratSemiBoldTextView) bindings[2]
            , (MontserratRegularTextView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (ProgressBar) bindings[11]
            , (MontserratRegularTextView) bindings[7]
            , (MontserratSemiBoldTextView) bindings[3]
            , (MontserratRegularTextView) bindings[6]
            );
        // Tags on the bound views are cleared after mapping, then setRootTag records this binding
        // on the root.
        this.blankLine.setTag(null);
        this.change.setTag(null);
        this.companyName.setTag(null);
        this.dateTime.setTag(null);
        this.gainerRowContainer.setTag(null);
        this.percentChange.setTag(null);
        this.tradePrice.setTag(null);
        this.volume.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Sets 0x4, so the first pass both fills the text from the item and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 matches both the 0x5 text mask and the 0x4 listener mask in executeBindings, so
            // a full invalidate redoes every view.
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
        // Returns false for any id other than searchItem and searchItemclickListener, which tells
        // the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.searchItem == variableId) {
            setSearchItem((BasicItem) variable);
        }
        else if (BR.searchItemclickListener == variableId) {
            setSearchItemclickListener((ItemClickListener) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchItem);
        super.requestRebind();
    }

    @Override
    public void setSearchItemclickListener(@Nullable ItemClickListener SearchItemclickListener) {
        this.mSearchItemclickListener = SearchItemclickListener;
        synchronized(this) {
            // 0x2 falls outside both the 0x5 and the 0x4 masks. Changing only the listener
            // therefore triggers a pass that writes no view, and the new listener is still used on
            // the next tap.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchItemNetChange = null;
        java.lang.String changeJavaLangStringPerc = null;
        java.lang.String companyNameJavaLangStringDvr = null;
        boolean searchItemCmpTypeEqualsLongDvr = false;
        java.lang.String searchItemVolume = null;
        java.lang.String searchItemLastTradedPrice = null;
        java.lang.String searchItemCmpType = null;
        com.et.search.model.pojo.BasicItem searchItem = mSearchItem;
        java.lang.String companyNameJavaLangStringDvrSearchItemNm = null;
        java.lang.String searchItemDate = null;
        java.lang.String searchItemPerChange = null;
        boolean searchItemPerChangeIsEmpty = false;

        // The 0x5 mask means a new item or a full invalidate; only then are the item's fields read
        // and the branch bits derived.
        if ((dirtyFlags & 0x5L) != 0) {



                if (searchItem != null) {
                    // read searchItem.cmpType
                    searchItemCmpType = searchItem.cmpType;
                    // read searchItem.netChange
                    searchItemNetChange = searchItem.netChange;
                    // read searchItem.volume
                    searchItemVolume = searchItem.volume;
                    // read searchItem.date
                    searchItemDate = searchItem.date;
                    // read searchItem.perChange
                    searchItemPerChange = searchItem.perChange;
                    // read searchItem.lastTradedPrice
                    searchItemLastTradedPrice = searchItem.lastTradedPrice;
                }


                // read "dvr".equals(searchItem.cmpType)
                searchItemCmpTypeEqualsLongDvr = "dvr".equals(searchItemCmpType);
            // The derived bits choose the name branch: 0x40 when cmpType equals "dvr" exactly,
            // 0x20 otherwise. A null item gives a null cmpType, and so 0x20.
            if((dirtyFlags & 0x5L) != 0) {
                if(searchItemCmpTypeEqualsLongDvr) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(searchItem.perChange)
                searchItemPerChangeIsEmpty = android.text.TextUtils.isEmpty(searchItemPerChange);
            // 0x10 when perChange has text; 0x8 when it is null or empty, per TextUtils.isEmpty.
            if((dirtyFlags & 0x5L) != 0) {
                if(!searchItemPerChangeIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // For example, perChange "1.25" becomes "1.25%". The empty case gets "" further
                // down instead.
                changeJavaLangStringPerc = ((searchItemPerChange) + ("%"));
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // Reached under either name bit, so nm is read whenever the item changed or a full
                // invalidate is pending. A null item yields null here.
                companyNameJavaLangStringDvrSearchItemNm = searchItem != null ? searchItem.nm : null;
            if((dirtyFlags & 0x40L) != 0) {
                    // Only the dvr branch adds the suffix: nm "Alpha" becomes "Alpha (DVR)".
                    companyNameJavaLangStringDvr = ((companyNameJavaLangStringDvrSearchItemNm) + (" (DVR)"));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (!searchItemPerChangeIsEmpty) {
                }
                else {
                    changeJavaLangStringPerc = "";
                }
            // The non-dvr branch uses nm unchanged. Both branch outcomes therefore leave the
            // company name assigned before the views are written.
            if (searchItemCmpTypeEqualsLongDvr) {
            } else {
                companyNameJavaLangStringDvr = companyNameJavaLangStringDvrSearchItemNm;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // netChange drives the divider background, the text color of both change views and the
            // price arrow. All four calls receive the same raw string, and BaseClassFragment
            // decides how to interpret it.
            BaseClassFragment.bindBackgroundColor(this.blankLine, searchItemNetChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.change, searchItemNetChange);
            BaseClassFragment.bindTextColor(this.change, searchItemNetChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, companyNameJavaLangStringDvr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTime, searchItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentChange, changeJavaLangStringPerc);
            BaseClassFragment.bindTextColor(this.percentChange, searchItemNetChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradePrice, searchItemLastTradedPrice);
            BaseClassFragment.bindArrowAdapter(this.tradePrice, searchItemNetChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volume, searchItemVolume);
        }
        // Only a full invalidate attaches the listener, since mCallback5 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.gainerRowContainer.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // searchItemclickListener
        com.et.search.ItemClickListener searchItemclickListener = mSearchItemclickListener;
        // searchItem
        com.et.search.model.pojo.BasicItem searchItem = mSearchItem;

        // A tap with no listener set does nothing. With one set, the listener gets the tapped view
        // and whatever item is current, which may be null.
        if (searchItemclickListener != null) {

            searchItemclickListener.onClick(callbackArg_0, searchItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchItem
        flag 1 (0x2L): searchItemclickListener
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): searchItem.perChange empty
        flag 4 (0x10L): searchItem.perChange not empty
        flag 5 (0x20L): searchItem.cmpType not "dvr"
        flag 6 (0x40L): searchItem.cmpType is "dvr"
    flag mapping end*/
}
