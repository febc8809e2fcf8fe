/*
 * Concrete IPO binding: the constructor locates the views, clears their tags and requests a full
 * first bind. setItem and setIsBottom set dirty bits 0x1 and 0x8 and request a rebind, while
 * setPosition and setProgress only store their values. executeBindings snapshots and clears the
 * flags. It refreshes the five item texts when bit 0x1 or 0x10 is set, and the divider visibility
 * when bit 0x8 or 0x10 is set.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class HomeIpoItemViewBindingImpl extends HomeIpoItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions are found by ID, in slots 7 to 11. Slots 0 to 6
        // (root, companyName, tradePrice, amount, date, date2, dividerLine) are found by tag, so
        // 12 slots are mapped in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.issueSize, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.issueOpen, 9);
        sViewsWithIds.put(R.id.issueClose, 10);
        sViewsWithIds.put(R.id.view2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeIpoItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeIpoItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratRegularTextView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[1]
            , (com.et.fonts.MontserratRegularTextView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.et.fonts.MontserratRegularTextView) bindings[10]
            , (com.et.fonts.MontserratRegularTextView) bindings[9]
            , (com.et.fonts.MontserratRegularTextView) bindings[7]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        this.amount.setTag(null);
        this.companyName.setTag(null);
        this.date.setTag(null);
        this.date2.setTag(null);
        this.dividerLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tradePrice.setTag(null);
        // After clearing the tags of the views found by tag, the root is marked with this binding
        // so bind can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside both masks, 0x11 and 0x18, so a full invalidation refreshes
                // the texts and the divider.
                mDirtyFlags = 0x10L;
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
        // Four ids are routed to their setters, and any other id returns false; a value of the
        // wrong type throws ClassCastException in the cast.
        if (398 == variableId) {
            setItem((com.et.reader.models.market.IPOsModal.IPOsModalItem) variable);
        }
        else if (558 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (570 == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else if (331 == variableId) {
            setIsBottom((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBottom(@Nullable Boolean IsBottom) {
        this.mIsBottom = IsBottom;
        synchronized(this) {
            // Bit 0x8 only reaches the divider block, so a change here leaves the text views
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(331);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.et.reader.models.market.IPOsModal.IPOsModalItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 only reaches the text block, so the divider keeps its visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Sets no dirty bit and requests no rebind, so a new position changes no view.
        this.mPosition = Position;
    }
    @Override
    public void setProgress(@Nullable Boolean Progress) {
        // Like setPosition, the value is only stored; executeBindings never reads progress.
        this.mProgress = Progress;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock; a setter that runs after this sets its
            // bit again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCloseDate = null;
        java.lang.String itemIssueSize = null;
        java.lang.String itemOfferPrice = null;
        com.et.reader.models.market.IPOsModal.IPOsModalItem item = mItem;
        java.lang.String itemOpenDate = null;
        int dividerLineVisibility = 0;
        java.lang.Boolean isBottom = mIsBottom;

        if ((dirtyFlags & 0x11L) != 0) {



                // With a null item, every string stays null, yet the update block below still
                // passes those nulls, and the null item, to the text helpers.
                if (item != null) {
                    // read item.closeDate
                    itemCloseDate = item.getCloseDate();
                    // read item.issueSize
                    itemIssueSize = item.getIssueSize();
                    // read item.offerPrice
                    itemOfferPrice = item.getOfferPrice();
                    // read item.openDate
                    itemOpenDate = item.getOpenDate();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // read BOOL(isBottom)
                boolean isBottomValue = androidx.databinding.ViewDataBinding.safeUnbox(isBottom);
            if((dirtyFlags & 0x18L) != 0) {
                if(isBottomValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read BOOL(isBottom) ? View.GONE : View.VISIBLE
                dividerLineVisibility = (isBottomValue) ? (8) : (0);
        }
        // Example: after setItem alone the flags are 0x1. Since 0x1 & 0x11 is nonzero, these five
        // views update; since 0x1 & 0x18 is zero, the divider is untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingHelper.setIssueSizeValue(this.amount, itemIssueSize);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setIpoTitle(this.companyName, item);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.date, itemOpenDate, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.date2, itemCloseDate, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.tradePrice, itemOfferPrice, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.dividerLine.setVisibility(dividerLineVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): progress
        flag 3 (0x8L): isBottom
        flag 4 (0x10L): null
        flag 5 (0x20L): isBottom ? View.GONE : View.VISIBLE
        flag 6 (0x40L): isBottom ? View.GONE : View.VISIBLE
    flag mapping end*/
}
