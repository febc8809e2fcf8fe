/*
 * Binds five values (filter name, header text, market time, view-all text and a showing-data flag)
 * onto the views of a market dashboard layout whose root is a LinearLayout. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the object's lock, sends a property-change notice
 * with the id setVariable matches on, and asks for a rebind. executeBindings takes and clears
 * those bits in one step and rewrites only the views whose bits are set. The constructor maps the
 * views first and only then calls invalidateAll, so the first pass writes every view.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class HomeMarketDashboardViewBindingImpl extends HomeMarketDashboardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_border, 6);
        sViewsWithIds.put(R.id.section_list, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.bottom_border, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public HomeMarketDashboardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a ten-slot array, one slot for each index 0 to 9, which the private
        // constructor then casts slot by slot to each view's type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeMarketDashboardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[8]
            , (View) bindings[9]
            , (MontserratMediumTextView) bindings[2]
            , (MontserratBoldTextView) bindings[1]
            , (MontserratRegularTextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (View) bindings[6]
            , (MontserratSemiBoldTextView) bindings[5]
            );
        // Each mapped view gets its tag reset to null, and setRootTag then ties this binding to
        // the root view.
        this.filter.setTag(null);
        this.headerTextView.setTag(null);
        this.homeDateTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionDetails.setTag(null);
        this.viewAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is a bit that no setter uses, and every mask in executeBindings includes
                // it, so this value makes the next pass rewrite every bound view.
                mDirtyFlags = 0x20L;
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
        // An id not listed here returns false, telling the caller that this layout has no such
        // variable. A listed id given a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
            if (208 == variableId) {
                setFilterName((String) variable);
            }
            else if (253 == variableId) {
                setHeaderText((String) variable);
            }
            else if (461 == variableId) {
                setMarketTime((String) variable);
            }
            else if (904 == variableId) {
                setViewAllText((String) variable);
            }
            else if (757 == variableId) {
                setShowingData((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFilterName(@Nullable String FilterName) {
        // Bit layout: 0x1 filter name, 0x2 header, 0x4 market time, 0x8 view-all text, 0x10
        // showing data. Each bit is set under the same lock that executeBindings uses to read and
        // clear it.
        this.mFilterName = FilterName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setMarketTime(@Nullable String MarketTime) {
        this.mMarketTime = MarketTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(461);
        super.requestRebind();
    }
    @Override
    public void setViewAllText(@Nullable String ViewAllText) {
        this.mViewAllText = ViewAllText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(904);
        super.requestRebind();
    }
    @Override
    public void setShowingData(@Nullable Boolean ShowingData) {
        this.mShowingData = ShowingData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(757);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets a fresh bit and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterName = mFilterName;
        java.lang.String headerText = mHeaderText;
        java.lang.String marketTime = mMarketTime;
        java.lang.String viewAllText = mViewAllText;
        java.lang.Boolean showingData = mShowingData;
        int marketDateVisibility = 0;
        int sectionDetailsGravity = 0;

        // Example: setMarketTime("") leaves the flags at 0x4. Then 0x4 & 0x24 is non-zero and
        // isEmpty is true, so the date view is set to GONE and given an empty text. A null time
        // hides it too.
        if ((dirtyFlags & 0x24L) != 0) {

                // read TextUtils.isEmpty(marketTime) ? View.GONE : View.VISIBLE
                marketDateVisibility = ((TextUtils.isEmpty(marketTime)) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // safeUnbox treats a null Boolean as false, so a flag that was never set gives
        // CENTER_VERTICAL, and only true gives NO_GRAVITY.
        if ((dirtyFlags & 0x30L) != 0) {

                // read safeUnbox(showingData) ? Gravity.NO_GRAVITY : Gravity.CENTER_VERTICAL
                sectionDetailsGravity = ((ViewDataBinding.safeUnbox(showingData)) ? (android.view.Gravity.NO_GRAVITY) : (android.view.Gravity.CENTER_VERTICAL));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            TextBindingAdapter.setPreComputedText(this.filter, filterName, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextBindingAdapter.setPreComputedText(this.headerTextView, headerText, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.homeDateTime.setVisibility(marketDateVisibility);
            TextBindingAdapter.setPreComputedText(this.homeDateTime, marketTime, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.sectionDetails.setGravity(sectionDetailsGravity);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextBindingAdapter.setPreComputedText(this.viewAll, viewAllText, null);
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it is built;
     * the constructor then narrows this to 0x20.
     */
    private  long mDirtyFlags = -1L;
}
