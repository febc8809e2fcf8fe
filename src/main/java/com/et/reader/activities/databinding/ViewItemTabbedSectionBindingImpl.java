/*
 * Binds four nullable values onto the views of a tabbed section layout: a header string, a
 * view-all string, a show-tabs flag and a current tab segment name. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those
 * bits under the object lock, then updates only the views whose inputs changed. The constructor
 * maps thirteen view slots from the root and ends with invalidateAll, so the first pass writes
 * every view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class ViewItemTabbedSectionBindingImpl extends ViewItemTabbedSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id in slots 6 to 12; slot 0 (the root) and slots 1 to 5
        // are not listed, so mapBindings finds them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_border, 6);
        sViewsWithIds.put(R.id.section_list, 7);
        sViewsWithIds.put(R.id.section_details, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.bottom_border, 10);
        sViewsWithIds.put(R.id.view_all_container, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it. Bits: 0x1 header text, 0x2 view-all text, 0x4 show-tab flag, 0x8
     * tab segment, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewItemTabbedSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewItemTabbedSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[9]
                , (View) bindings[10]
                , (View) bindings[12]
                , (MontserratBoldTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (View) bindings[6]
                , (LinearLayout) bindings[11]
                , (MontserratMediumTextView) bindings[5]
            );
        this.headerTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsSection.setTag(null);
        this.stocksSection.setTag(null);
        this.tabs.setTag(null);
        this.viewPrintEditionText.setTag(null);
        setRootTag(root);
        // Schedules a first pass with bit 0x10, which every mask in executeBindings includes, so
        // all four values are written even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 already covers every view.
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, so the caller can tell this layout has no such variable. A value of the
        // wrong type throws ClassCastException at the cast.
        if (253 == variableId) {
            setHeaderText((String) variable);
        }
        else if (904 == variableId) {
            setViewAllText((String) variable);
        }
        else if (745 == variableId) {
            setShowTabSection((Boolean) variable);
        }
        else if (118 == variableId) {
            setCurrentTabSegment((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setViewAllText(@Nullable String ViewAllText) {
        this.mViewAllText = ViewAllText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }
    @Override
    public void setShowTabSection(@Nullable Boolean ShowTabSection) {
        this.mShowTabSection = ShowTabSection;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(745);
        super.requestRebind();
    }
    @Override
    public void setCurrentTabSegment(@Nullable String CurrentTabSegment) {
        this.mCurrentTabSegment = CurrentTabSegment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No fields are observed, because the super constructor receives a count of 0, so there is
        // never a field change to react to.
        return false;

    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headerText = mHeaderText;
        String viewAllText = mViewAllText;
        Boolean showTabSection = mShowTabSection;
        String currentTabSegment = mCurrentTabSegment;
        int tabsViewVisibility = 0;
        boolean currentTabSegmentStocks = false;
        boolean currentTabSegmentNews = false;

        // Mask 0x14 matches after setShowTabSection or invalidateAll. A null Boolean unboxes to
        // false. Example: null or false gives 0x8 (View.GONE) for tabs, and true gives 0x0
        // (View.VISIBLE).
        if ((dirtyFlags & 0x14L) != 0) {
            boolean showTabSectionUnboxed = ViewDataBinding.safeUnbox(showTabSection);
            if ((dirtyFlags & 0x14L) != 0) {
                if(showTabSectionUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        if(!showTabSectionUnboxed) {
            tabsViewVisibility = 0x8;
        }
        else {
            tabsViewVisibility = 0x0;
        }
        }
        // Names are matched ignoring case, so "Stocks" marks the stocks tab as current. A null
        // segment, or any other name, leaves both flags false, and both tabs get the non-current
        // style.
        if ((dirtyFlags & 0x18L) != 0) {
            if(currentTabSegment != null) {
                    currentTabSegmentStocks = currentTabSegment.equalsIgnoreCase("stocks");
                    currentTabSegmentNews = currentTabSegment.equalsIgnoreCase("news");
        }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextBindingAdapter.setPreComputedText(this.headerTextView, headerText, null);
        }
        // "stocks" and "news" cannot both match, so at most one tab is styled as current.
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.setTextViewStyle(this.newsSection, currentTabSegmentNews);
            TextBindingAdapter.setTextViewStyle(this.stocksSection, currentTabSegmentStocks);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tabs.setVisibility(tabsViewVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdapter.setPreComputedText(this.viewPrintEditionText, viewAllText, null);
        }
    }
}
