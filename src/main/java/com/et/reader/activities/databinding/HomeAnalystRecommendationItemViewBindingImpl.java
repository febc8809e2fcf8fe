/*
 * Binds a news item to a recommendation row. The item's headline goes into one text view and its
 * time into another, both through helper adapters, and a dotted separator is hidden when the row
 * is marked as the bottom one. Each setter stores its value, sets one dirty bit (0x1 item, 0x2
 * bottom flag, 0x4 everything) and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and only touches the views whose inputs changed.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class HomeAnalystRecommendationItemViewBindingImpl extends HomeAnalystRecommendationItemViewBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public HomeAnalystRecommendationItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into an array: index 0 is the root
        // ConstraintLayout, 1 the headline text, 2 the time text and 3 the separator, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeAnalystRecommendationItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (com.et.fonts.FaustinaSemiBoldTextView) bindings[1]
            );
        this.analystParentView.setTag(null);
        this.dottedSeparator.setTag(null);
        this.recTime.setTag(null);
        this.recommendation.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after every view field is assigned, because the rebind it
        // requests reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings (0x5 and 0x6), so one full
                // invalidation refreshes the text views and the separator together.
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
        // The ids match the values the setters pass to notifyPropertyChanged, 398 for the item and
        // 331 for the bottom flag; any other id stores nothing and returns false.
        if (398 == variableId) {
            setItem((com.et.reader.models.NewsItem) variable);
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
    public void setItem(@Nullable com.et.reader.models.NewsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    @Override
    public void setIsBottom(@Nullable java.lang.Boolean IsBottom) {
        this.mIsBottom = IsBottom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(331);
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
            // Reading and zeroing the flags in one locked step means a setter running during the
            // view updates sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.reader.models.NewsItem item = mItem;
        java.lang.Boolean isBottom = mIsBottom;
        java.lang.String itemHl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBottom = false;
        int isBottomViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, itemHl stays null and the text adapter receives null.
                if (item != null) {
                    // read item.getHl()
                    itemHl = item.getHl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isBottom)
                androidxDatabindingViewDataBindingSafeUnboxIsBottom = androidx.databinding.ViewDataBinding.safeUnbox(isBottom);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsBottom) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // the separator is hidden below the last item
                isBottomViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsBottom) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.dottedSeparator.setVisibility(isBottomViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingHelper.setTimeToHrsAgo(this.recTime, item);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.recommendation, itemHl, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
