/*
 * Fills in the market item details view from five strings: header, current value, net change,
 * percentage change and segment label. Each setter stores its string, sets one dirty bit and
 * requests a rebind. executeBindings takes and clears the bits, then updates only the views tied
 * to them. Net change drives both the arrow icon and its text. An empty segment label hides both
 * the label and its background. The chart web view is only looked up by id and gets no values
 * here.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.ImageDataBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

/**
 * Concrete binding for the market item details layout; callers normally obtain it through the
 * factories on ViewMarketItemDetailsBinding.
 */
public class ViewMarketItemDetailsBindingImpl extends ViewMarketItemDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The chart container has an id but no expression, so it is mapped straight to slot 8.
        sViewsWithIds.put(R.id.chart_container, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ViewMarketItemDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots (0 to 8): the root, seven views with expressions and the chart container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }
    private ViewMarketItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed to the parent by slot index; this order must match the parameter order
        // of the parent constructor.
        super(bindingComponent, root, 0
            , (WebView) bindings[8]
            , (MontserratSemiBoldTextView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (MontserratMediumTextView) bindings[3]
            , (MontserratRegularTextView) bindings[6]
            , (MontserratRegularTextView) bindings[7]
            , (MontserratRegularTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the tags on views found during mapBindings before any binding runs.
        this.currentValue.setTag(null);
        this.indicatorArrow.setTag(null);
        this.itemHeader.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.netChange.setTag(null);
        this.perChange.setTag(null);
        this.segmentName.setTag(null);
        this.segmentNameBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings includes it, so the
                // first pass sets all bound views.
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
        boolean variableSet = true;
        // Variable ids are matched as ints. Unknown ids return false, and a non-String value
        // throws ClassCastException at the cast.
        if (416 == variableId) {
            setItemPerChange((String) variable);
        }
        else if (410 == variableId) {
            setItemHeaderText((String) variable);
        }
        else if (426 == variableId) {
            setItemValue((String) variable);
        }
        else if (422 == variableId) {
            setItemSegmentText((String) variable);
        }
        else if (414 == variableId) {
            setItemNetChange((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemHeaderText(@Nullable String ItemHeaderText) {
        this.mItemHeaderText = ItemHeaderText;
        synchronized(this) {
            // The bits are not in declaration order: header uses 0x2, value 0x4, segment 0x8, net
            // change 0x10 and percentage change 0x1. Each one must match its mask in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(410);
        super.requestRebind();
    }
    @Override
    public void setItemNetChange(@Nullable String ItemNetChange) {
        this.mItemNetChange = ItemNetChange;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(414);
        super.requestRebind();
    }
    @Override
    public void setItemPerChange(@Nullable String ItemPerChange) {
        this.mItemPerChange = ItemPerChange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(416);
        super.requestRebind();
    }
    @Override
    public void setItemSegmentText(@Nullable String ItemSegmentText) {
        this.mItemSegmentText = ItemSegmentText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(422);
        super.requestRebind();
    }
    @Override
    public void setItemValue(@Nullable String ItemValue) {
        this.mItemValue = ItemValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(426);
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
            // Copy and clear under the lock, so a setter that runs during this pass schedules
            // another pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPerChange = mItemPerChange;
        java.lang.String itemHeaderText = mItemHeaderText;
        java.lang.String itemValue = mItemValue;
        java.lang.String itemSegmentText = mItemSegmentText;
        java.lang.String itemNetChange = mItemNetChange;
        int itemSegmentTextAndroidTextUtilsIsEmptyItemSegmentTextViewGONEViewVISIBLE = 0;

        // Runs for a segment change (0x8) or a full refresh (0x20). TextUtils.isEmpty is true for
        // both null and "", and either gives GONE. For example, setItemSegmentText("") sets 0x8,
        // 0x8 & 0x28 is non-zero, and the label is hidden.
        if ((dirtyFlags & 0x28L) != 0) {
            // read TextUtils.isEmpty(itemSegmentText)
            boolean itemSegmentTextAndroidTextUtilsIsEmptyItemSegmentText = TextUtils.isEmpty(itemSegmentText);
            if((dirtyFlags & 0x28L) != 0) {
                if(itemSegmentTextAndroidTextUtilsIsEmptyItemSegmentText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (TextUtils.isEmpty(itemSegmentText)) ? (View.GONE) : (View.VISIBLE)
                itemSegmentTextAndroidTextUtilsIsEmptyItemSegmentTextViewGONEViewVISIBLE = ((itemSegmentTextAndroidTextUtilsIsEmptyItemSegmentText) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextBindingAdapter.setPreComputedText(this.currentValue, itemValue, null);
        }
        // Mask 0x30 covers net change and full refresh; the same string is passed both to choose
        // the arrow icon and to format the net change text.
        if ((dirtyFlags & 0x30L) != 0) {
            ImageDataBindingAdapter.setSignalIndicatorIcon(this.indicatorArrow, itemNetChange);
            TextBindingAdapter.setMarketItemPrice(this.netChange, itemNetChange);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextBindingAdapter.setPreComputedText(this.itemHeader, itemHeaderText, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Percentage change has its own adapter rather than the plain text one, and is
            // refreshed only on bit 0x1 or a full refresh.
            TextBindingAdapter.setMarketItemPercentageChange(this.perChange, itemPerChange);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The label and its background image share one visibility value, so they always show
            // or hide together.
            this.segmentName.setVisibility(itemSegmentTextAndroidTextUtilsIsEmptyItemSegmentTextViewGONEViewVISIBLE);
            TextBindingAdapter.setPreComputedText(this.segmentName, itemSegmentText, null);
            this.segmentNameBg.setVisibility(itemSegmentTextAndroidTextUtilsIsEmptyItemSegmentTextViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPerChange
        flag 1 (0x2L): itemHeaderText
        flag 2 (0x4L): itemValue
        flag 3 (0x8L): itemSegmentText
        flag 4 (0x10L): itemNetChange
        flag 5 (0x20L): null
        flag 6 (0x40L): android.text.TextUtils.isEmpty(itemSegmentText) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): android.text.TextUtils.isEmpty(itemSegmentText) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
