/*
 * Connects the item_view_company_sr_plus layout to five pieces of state: an accessibility flag, a
 * show-recommendation flag, a Recommendations object, a price string and a score string. Each of
 * those setters stores its value, sets one bit in mDirtyFlags under the lock, notifies property
 * listeners and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views that depend on a set bit. Bit 0x40 stands for a full refresh, is set by
 * invalidateAll and is part of every check, so the first pass after construction writes all bound
 * views. setData stores its value without any of these steps.
 */
package com.et.reader.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.et.reader.activities.R;

public class ItemViewCompanySrPlusBindingImpl extends ItemViewCompanySrPlusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views found by id, in slots 10 to 29. Slots 1 to 9 are the views this class writes
     * to in executeBindings; they are not listed here and have their tags cleared in the
     * constructor. Slot 0 is the root card.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_refinitive_branding, 10);
        sViewsWithIds.put(R.id.stock_report_container, 11);
        sViewsWithIds.put(R.id.score_container, 12);
        sViewsWithIds.put(R.id.ssr_head, 13);
        sViewsWithIds.put(R.id.text_sr, 14);
        sViewsWithIds.put(R.id.text_cp, 15);
        sViewsWithIds.put(R.id.item_cta, 16);
        sViewsWithIds.put(R.id.text_cta, 17);
        sViewsWithIds.put(R.id.tv_stock_ratings, 18);
        sViewsWithIds.put(R.id.ssr_scale_1, 19);
        sViewsWithIds.put(R.id.ssr_scale_2, 20);
        sViewsWithIds.put(R.id.ssr_scale_3, 21);
        sViewsWithIds.put(R.id.ssr_scale_4, 22);
        sViewsWithIds.put(R.id.ssr_scale_5, 23);
        sViewsWithIds.put(R.id.ssr_no_rating, 24);
        sViewsWithIds.put(R.id.ssr_negative, 25);
        sViewsWithIds.put(R.id.ssr_neutral, 26);
        sViewsWithIds.put(R.id.ssr_positive, 27);
        sViewsWithIds.put(R.id.rating_legend_flow, 28);
        sViewsWithIds.put(R.id.flDisclaimer, 29);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slot 4 has no public field, so its visibility can only be driven through isAccessible,
     * together with stockRatingLockIV.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    /**
     * Asks mapBindings for 30 slots, one per index from 0 through 29.
     */
    public ItemViewCompanySrPlusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of its parent-constructor parameter. The indices do not follow
     * field order: asrDesc is slot 8, asrGraph 9 and asrValue 7. Any layout change must keep these
     * indices and the sViewsWithIds entries in step.
     */
    private ItemViewCompanySrPlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.fonts.MontserratMediumTextView) bindings[8]
            , (com.et.reader.stockreport.customview.AnalystGraphView) bindings[9]
            , (com.et.fonts.MontserratMediumTextView) bindings[7]
            , (com.et.reader.views.InvestmentDisclaimerView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.et.fonts.MontserratRegularTextView) bindings[13]
            , (com.et.fonts.MontserratMediumTextView) bindings[25]
            , (com.et.fonts.MontserratMediumTextView) bindings[26]
            , (com.et.fonts.MontserratMediumTextView) bindings[24]
            , (com.et.fonts.MontserratMediumTextView) bindings[27]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[3]
            , (com.et.fonts.MontserratBoldTextView) bindings[2]
            , (com.et.reader.stockreport.customview.CustomLinearScaleView) bindings[19]
            , (com.et.reader.stockreport.customview.CustomLinearScaleView) bindings[20]
            , (com.et.reader.stockreport.customview.CustomLinearScaleView) bindings[21]
            , (com.et.reader.stockreport.customview.CustomLinearScaleView) bindings[22]
            , (com.et.reader.stockreport.customview.CustomLinearScaleView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.et.fonts.MontserratMediumTextView) bindings[15]
            , (com.et.fonts.MontserratSemiBoldTextView) bindings[17]
            , (com.et.fonts.MontserratMediumTextView) bindings[14]
            , (com.et.fonts.MontserratBoldTextView) bindings[6]
            , (com.et.fonts.MontserratBoldTextView) bindings[10]
            , (com.et.fonts.MontserratBoldTextView) bindings[18]
            );
        // Clears the tags on the root and the nine expression-bound views before setRootTag ties
        // the root to this binding. invalidateAll then schedules the first full pass.
        this.asrDesc.setTag(null);
        this.asrGraph.setTag(null);
        this.asrValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.ssrPrice.setTag(null);
        this.ssrRecommendation.setTag(null);
        this.ssrScore.setTag(null);
        this.stockRatingLockIV.setTag(null);
        this.tvRecommendations.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x40 alone rather than adding to them. Every check in
     * executeBindings includes 0x40, so the next pass rewrites every bound view even if no setter
     * ran.
     */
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

    /**
     * Dispatches an id to its setter; an unknown id changes nothing and returns false. For every
     * setter except setData, the id matched here is the one that setter passes to
     * notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (326 == variableId) {
            setIsAccessible((java.lang.Boolean) variable);
        }
        else if (120 == variableId) {
            setData((com.et.reader.company.model.ForecastModel) variable);
        }
        else if (725 == variableId) {
            setShowRecommendation((java.lang.Boolean) variable);
        }
        else if (580 == variableId) {
            setRecommendations((com.et.reader.company.model.Recommendations) variable);
        }
        else if (792 == variableId) {
            setStockScore((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setCurrentPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is set under the lock so it cannot be lost while executeBindings clears the flags on
     * another thread. notifyPropertyChanged informs listeners on this binding, and requestRebind
     * schedules a pass rather than updating views at once. The other four notifying setters follow
     * the same steps with their own bit and id.
     */
    @Override
    public void setIsAccessible(@Nullable Boolean IsAccessible) {
        this.mIsAccessible = IsAccessible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    /**
     * Only stores the value for getData. No dirty bit, notification or rebind follows, and
     * executeBindings never reads mData, so this call alone changes no view.
     */
    @Override
    public void setData(@Nullable com.et.reader.company.model.ForecastModel Data) {
        this.mData = Data;
    }
    @Override
    public void setShowRecommendation(@Nullable Boolean ShowRecommendation) {
        this.mShowRecommendation = ShowRecommendation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(725);
        super.requestRebind();
    }
    @Override
    public void setRecommendations(@Nullable com.et.reader.company.model.Recommendations Recommendations) {
        this.mRecommendations = Recommendations;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(580);
        super.requestRebind();
    }
    @Override
    public void setCurrentPrice(@Nullable String CurrentPrice) {
        this.mCurrentPrice = CurrentPrice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setStockScore(@Nullable String StockScore) {
        this.mStockScore = StockScore;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(792);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs after this point
        // marks its bit for the next pass, so the change is not cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so every view in this pass sees the same value even
        // if a setter changes the field mid-pass.
        java.lang.Boolean isAccessible = mIsAccessible;
        java.lang.Boolean showRecommendation = mShowRecommendation;
        java.lang.String analystsDescription = null;
        com.et.reader.company.model.Recommendations recommendations = mRecommendations;
        java.lang.String stockScore = mStockScore;
        int isAccessibleVisibleGone = 0;
        int showRecommendationVisibleGoneViewVISIBLEViewGONE = 0;
        java.lang.String recommendationsMeanText = null;
        java.lang.String currentPrice = mCurrentPrice;
        java.lang.Integer recommendationsNumberOfRecommendation = null;
        boolean isAccessibleViewVISIBLEViewGONE = false;
        boolean showRecommendationViewVISIBLEViewGONE = false;

        // 0x41 is the isAccessible bit plus the full-refresh bit. A null isAccessible stays false,
        // so the lock icon and the slot-4 view become VISIBLE; only an explicit true hides them
        // with GONE.
        if ((dirtyFlags & 0x41L) != 0) {

                if (isAccessible != null) {
                    // read isAccessible.booleanValue()
                    isAccessibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(isAccessible);
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(isAccessibleViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read isAccessible.booleanValue() ? View.GONE : View.VISIBLE
                isAccessibleVisibleGone = ((isAccessibleViewVISIBLEViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The polarity is the opposite of isAccessible: true shows the four recommendation views,
        // while false or null hides them as GONE.
        if ((dirtyFlags & 0x44L) != 0) {

                if (showRecommendation != null) {
                    // read showRecommendation.booleanValue()
                    showRecommendationViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(showRecommendation);
                }
            if((dirtyFlags & 0x44L) != 0) {
                if(showRecommendationViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read showRecommendation.booleanValue() ? View.VISIBLE : View.GONE
                showRecommendationVisibleGoneViewVISIBLEViewGONE = ((showRecommendationViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When recommendations is null, the count and the mean text both stay null. The null count
        // is still passed as the format argument to the string resource, and the null mean text is
        // passed on to the text views.
        if ((dirtyFlags & 0x48L) != 0) {

                if (recommendations != null) {
                    // read recommendations.numberOfRecommendation
                    recommendationsNumberOfRecommendation = recommendations.getNumberOfRecommendation();
                    // read recommendations.meanText
                    recommendationsMeanText = recommendations.getMeanText();
                }

                // read @string/mean_recos_by_analysts
                analystsDescription = asrDesc.getResources().getString(R.string.mean_recos_by_analysts, recommendationsNumberOfRecommendation);
        }

        // Each apply block tests the same mask as its compute block above. A view is therefore
        // touched only when its locals were computed in this pass; otherwise the zero or null
        // defaults would be written.
        if ((dirtyFlags & 0x44L) != 0) {
            this.asrDesc.setVisibility(showRecommendationVisibleGoneViewVISIBLEViewGONE);
            this.asrGraph.setVisibility(showRecommendationVisibleGoneViewVISIBLEViewGONE);
            this.asrValue.setVisibility(showRecommendationVisibleGoneViewVISIBLEViewGONE);
            this.tvRecommendations.setVisibility(showRecommendationVisibleGoneViewVISIBLEViewGONE);
        }
        // ssrRecommendation gets its trend colour from the mean text before that same text is set
        // on it, while asrValue gets the text without a colour.
        if ((dirtyFlags & 0x48L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.asrDesc, analystsDescription, null);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.asrValue, recommendationsMeanText, null);
            com.et.reader.dataBindingAdapter.TextBindingHelper.setTextTrendColor(this.ssrRecommendation, recommendationsMeanText);
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.ssrRecommendation, recommendationsMeanText, null);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView4.setVisibility(isAccessibleVisibleGone);
            this.stockRatingLockIV.setVisibility(isAccessibleVisibleGone);
        }
        // 0x60 is the currentPrice bit plus full refresh. Calling setCurrentPrice alone leaves
        // 0x20: 0x20 & 0x60 is nonzero, while 0x20 & 0x41, 0x44, 0x48 and 0x50 are all zero, so
        // only ssrPrice is rewritten.
        if ((dirtyFlags & 0x60L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.ssrPrice, currentPrice, null);
        }
        // 0x50 pairs the stockScore bit with full refresh, and the raw string is handed to
        // TextBindingHelper.setStockScore unchanged.
        if ((dirtyFlags & 0x50L) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingHelper.setStockScore(this.ssrScore, stockScore);
        }
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x40. Bits
     * 0x80 to 0x400 are only set on the local copy inside executeBindings, never on this field.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAccessible
        flag 1 (0x2L): data
        flag 2 (0x4L): showRecommendation
        flag 3 (0x8L): recommendations
        flag 4 (0x10L): stockScore
        flag 5 (0x20L): currentPrice
        flag 6 (0x40L): null
        flag 7 (0x80L): isAccessible?View.GONE:View.VISIBLE
        flag 8 (0x100L): isAccessible?View.GONE:View.VISIBLE
        flag 9 (0x200L): showRecommendation?View.VISIBLE:View.GONE
        flag 10 (0x400L): showRecommendation?View.VISIBLE:View.GONE
    flag mapping end*/
}
