/*
 * Binds one stock-reports benefits item: a title, a subtitle rendered as HTML, a list of
 * StockReportsSectionData drawn into a container, and the stockReportSyft view, whose visibility
 * and click handling depend on the bound values. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits were set. Clicks on stockReportSyft go through mCallback1 into
 * _internalCallbackOnClick, which forwards them to whatever SubscriptionClickListener is current
 * at click time.
 */
package com.dortazo.et.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortazo.et.BR;
import com.dortazo.et.R;
import com.dortazo.et.model.pojo.StockReportsSectionData;

import java.util.List;

public class ItemSubscriptionStockReportsBenefitsBindingImpl extends ItemSubscriptionStockReportsBenefitsBinding implements com.dortazo.et.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, with their slots in the bindings array
     * (5 to 8), so mapBindings can find them by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stock_report_benefit_top, 5);
        sViewsWithIds.put(R.id.why_et_prime_logo, 6);
        sViewsWithIds.put(R.id.stock_report_benefit_separator, 7);
        sViewsWithIds.put(R.id.sr_plus_logo, 8);
    }
    // views
    @NonNull
    private final com.et.fonts.MontserratRegularTextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and fills a 9-slot array: slots 0 to 4 hold the
     * views that carry binding expressions, and slots 5 to 8 come from sViewsWithIds.
     */
    public ItemSubscriptionStockReportsBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionStockReportsBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a fixed slot of the bindings array, so the order of these arguments has
        // to match the parameter order of the superclass constructor. The 0 means there are no
        // observable local fields to watch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[4]
            , (com.et.fonts.MontserratRegularTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Clears the tags of the expression-bearing views once they have been located; the id-only
        // views in slots 5 to 8 are left alone.
        this.readMoreStoryContainer.setTag(null);
        this.titleView = (com.et.fonts.MontserratRegularTextView) bindings[1];
        this.titleView.setTag(null);
        this.stockReportBenefitContainer.setTag(null);
        this.stockReportSyft.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dortazo.et.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 in mDirtyFlags with the full-refresh bit, so the first
        // executeBindings fills every view and attaches mCallback1.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing it in, because 0x20 appears in every mask that
     * executeBindings tests; with it set, every binding runs again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which means a setter or invalidateAll has run since the
     * last executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a value by its BR id and returns false for ids this layout does not use. A value
     * of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showExploreMore == variableId) {
            setShowExploreMore((Boolean) variable);
        }
        else if (BR.subTitle == variableId) {
            setSubTitle((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.dortazo.et.view.fragment.listener.SubscriptionClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.benefits == variableId) {
            setBenefits((java.util.List<com.dortazo.et.model.pojo.StockReportsSectionData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. The same pattern holds for each setter: store the field, set its bit under the
     * lock, notify property observers, then schedule executeBindings.
     */
    @Override
    public void setShowExploreMore(@Nullable Boolean ShowExploreMore) {
        this.mShowExploreMore = ShowExploreMore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showExploreMore);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no mask that executeBindings tests, so a new listener triggers no view update.
     * The click callback reads mClickListener when the click happens, so the change takes effect
     * at once.
     */
    @Override
    public void setClickListener(@Nullable com.dortazo.et.view.fragment.listener.SubscriptionClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setBenefits(@Nullable List<StockReportsSectionData> Benefits) {
        this.mBenefits = Benefits;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.benefits);
        super.requestRebind();
    }

    /**
     * Always returns false, because this binding observes no fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step. A setter that runs during the pass sets
     * its bit again and schedules another pass, so no change is lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showExploreMore = mShowExploreMore;
        java.lang.String subTitle = mSubTitle;
        java.lang.String title = mTitle;
        java.util.List<com.dortazo.et.model.pojo.StockReportsSectionData> benefits = mBenefits;
        boolean booleanBoxShowExploreMore0 = false;
        int ifShowExploreMoreVisibleGoneIntZero = 0;

        // Mask 0x21 is the showExploreMore bit or the full-refresh bit. safeUnbox turns null into
        // false, so null gives GONE and Boolean.TRUE gives VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {

                    // read showExploreMore
                    booleanBoxShowExploreMore0 = androidx.databinding.ViewDataBinding.safeUnbox(showExploreMore);

            if((dirtyFlags & 0x21L) != 0) {
                if(booleanBoxShowExploreMore0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // read (showExploreMore) ? (View.VISIBLE) : (View.GONE)
                    ifShowExploreMoreVisibleGoneIntZero = ((booleanBoxShowExploreMore0) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x21L) != 0) {

            this.stockReportSyft.setVisibility(ifShowExploreMoreVisibleGoneIntZero);
        }
        // The click listener is attached only on a full refresh, since mCallback1 is final and
        // never needs re-attaching.
        if ((dirtyFlags & 0x20L) != 0) {

            this.stockReportSyft.setOnClickListener(mCallback1);
        }
        // Mask 0x22 is the subTitle bit or the full-refresh bit; the text goes through the project
        // adapter setHTMLText.
        if ((dirtyFlags & 0x22L) != 0) {

            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setHTMLText(this.subtitle, subTitle);
        }
        // Mask 0x30 is the benefits bit or the full-refresh bit; the whole list is handed to
        // setStockReportsData for the container.
        if ((dirtyFlags & 0x30L) != 0) {

            com.dortazo.et.view.databindingadapter.TextViewBindingAdapter.setStockReportsData(this.stockReportBenefitContainer, benefits);
        }
        // After setTitle alone, dirtyFlags is 0x8: 0x28 & 0x8 is non-zero, so this branch runs,
        // while 0x21 & 0x8 is 0, so the visibility of stockReportSyft stays as it was.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dortazo.et.view.fragment.listener.SubscriptionClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // With no listener set, a click does nothing. sourceId is not checked, because this
        // binding creates only one callback, with id 1.
        clickListenerJavaLangObjectNull = (clickListener != null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.openStockReportsPage(callbackArg_0);
        }
    }
}
