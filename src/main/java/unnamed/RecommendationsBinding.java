/*
 * Binds a stock recommendations card. The constructor collects the layout's views into 30 slots,
 * keeps the ones it updates, and marks everything dirty. Each setter stores its variable, sets one
 * dirty bit under the object lock, notifies listeners and requests a rebind. executeBindings later
 * takes and clears the bits, derives visibilities and texts, and writes only the views whose
 * inputs changed. isMeanVisible shows or hides the title, graph, mean and disclaimer views;
 * hasRatings hides the arrow and info icons; recommendations supplies the title count and mean
 * text; the two labels fill the rating and call-to-action views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.company.model.ForecastModel;
import com.et.reader.company.model.Recommendations;
import com.et.reader.stockreport.customview.AnalystGraphView;
import com.et.reader.stockreport.customview.CustomLinearScaleView;
import com.et.reader.views.InvestmentDisclaimerView;
import com.google.android.material.textview.MaterialTextView;

public final class RecommendationsBinding extends DataBindingBase2 {
    /**
     * Bits for pending changes. The field is read and written only inside synchronized(this), and
     * the bit meanings are listed at the end of the class.
     */
    public long dirtyFlags;
    
    public final AnalystGraphView analystGraph;
    
    public final MontserratMediumTextView meanTextView;
    
    public final ConstraintLayout ctaLayout;
    
    public final ConstraintLayout scoreContainer;
    
    public final MontserratSemiBoldTextView ctaTextView;
    
    public final MontserratBoldTextView meanLabel;
    
    public final CustomLinearScaleView scale1;
    
    public final CustomLinearScaleView scale2;
    
    public final CustomLinearScaleView scale3;
    
    public final CustomLinearScaleView scale4;
    
    public final CustomLinearScaleView scale5;
    
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
    
    public final MaterialTextView ratingsView;
    
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;
    
    public final MontserratBoldTextView disclaimerText;
    
    public final MontserratMediumTextView recosTitle;
    
    public Recommendations recommendations;
    
    public String ratingsLabel;
    
    public Boolean hasRatings;
    
    public String ctaLabel;
    
    public Boolean isMeanVisible;
    
    /**
     * Maps the layout ids of views that have no binding expression to slots 10 to 29. Slots 0 to 9
     * are not listed here; they are the views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    static { 
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.tv_refinitive_branding, 10);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.stock_report_container, 11);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.score_container, 12);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.ssr_head, 13);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.text_sr, 14);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.text_cp, 15);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.item_cta, 16);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.text_cta, 17);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.tv_stock_ratings, 18);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.ssr_scale_1, 19);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.ssr_scale_2, 20);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.ssr_scale_3, 21);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.ssr_scale_4, 22);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.ssr_scale_5, 23);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.ssr_no_rating, 24);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.ssr_negative, 25);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.ssr_neutral, 26);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.ssr_positive, 27);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.rating_legend_flow, 28);
        VIEW_INDEX_MAP.put(com.et.reader.activities.R.id.flDisclaimer, 29);
    }
    public RecommendationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 30 must exceed the highest index used, which is 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, VIEW_INDEX_MAP));
    }
    private RecommendationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // views that are not kept are only type-checked
        InvestmentDisclaimerView disclaimerView = (InvestmentDisclaimerView) bindings[29];
        Flow ratingLegendFlow = (Flow) bindings[28];
        MontserratRegularTextView ssrHead = (MontserratRegularTextView) bindings[13];
        MontserratMediumTextView negativeLegend = (MontserratMediumTextView) bindings[25];
        MontserratMediumTextView neutralLegend = (MontserratMediumTextView) bindings[26];
        MontserratMediumTextView noRatingLegend = (MontserratMediumTextView) bindings[24];
        MontserratMediumTextView positiveLegend = (MontserratMediumTextView) bindings[27];
        ConstraintLayout stockReportContainer = (ConstraintLayout) bindings[11];
        MontserratMediumTextView textCp = (MontserratMediumTextView) bindings[15];
        MontserratSemiBoldTextView textCta = (MontserratSemiBoldTextView) bindings[17];
        MontserratMediumTextView textSr = (MontserratMediumTextView) bindings[14];
        MontserratBoldTextView brandingText = (MontserratBoldTextView) bindings[10];
        MontserratBoldTextView stockRatingsText = (MontserratBoldTextView) bindings[18];
        // Views that receive values have their tag cleared after capture. The scale views and the
        // two constraint layouts are kept without that reset.
        this.analystGraph = (com.et.reader.stockreport.customview.AnalystGraphView) bindings[9];
        this.analystGraph.setTag(null);
        this.meanTextView = (com.et.fonts.MontserratMediumTextView) bindings[7];
        this.meanTextView.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.ctaLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.scoreContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.ctaTextView = (com.et.fonts.MontserratSemiBoldTextView) bindings[3];
        this.ctaTextView.setTag(null);
        this.meanLabel = (com.et.fonts.MontserratBoldTextView) bindings[2];
        this.meanLabel.setTag(null);
        this.scale1 = (com.et.reader.stockreport.customview.CustomLinearScaleView) bindings[19];
        this.scale2 = (com.et.reader.stockreport.customview.CustomLinearScaleView) bindings[20];
        this.scale3 = (com.et.reader.stockreport.customview.CustomLinearScaleView) bindings[21];
        this.scale4 = (com.et.reader.stockreport.customview.CustomLinearScaleView) bindings[22];
        this.scale5 = (com.et.reader.stockreport.customview.CustomLinearScaleView) bindings[23];
        this.arrowIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.arrowIcon.setTag(null);
        this.ratingsView = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.ratingsView.setTag(null);
        this.infoIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.infoIcon.setTag(null);
        this.disclaimerText = (com.et.fonts.MontserratBoldTextView) bindings[6];
        this.disclaimerText.setTag(null);
        this.recosTitle = (com.et.fonts.MontserratMediumTextView) bindings[8];
        this.recosTitle.setTag(null);
        // Tagging the root and then invalidating makes the first binding pass write every view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every mask in executeBindings includes it.
                // Plain assignment drops other pending bits, which loses nothing because every
                // block will run.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending; there are no nested bindings to consult.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (102 == variableId) {
            // the forecast model is accepted but not bound
            ForecastModel forecastModel = (ForecastModel) variable;
        }
        else if (285 == variableId) {
            setHasRatings((Boolean) variable);
        }
        else if (615 == variableId) {
            setMeanVisible((Boolean) variable);
        }
        else if (500 == variableId) {
            setRecommendations((com.et.reader.company.model.Recommendations) variable);
        }
        else if (673 == variableId) {
            setRatingsLabel((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setCtaLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1, notifies id 285 and requests a rebind. The other setters
     * follow the same order with bits 0x8, 0x10, 0x20 and 0x4.
     */
    public final void setHasRatings(Boolean HasRatings) {
        this.hasRatings = HasRatings;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public final void setRecommendations(Recommendations Recommendations) {
        this.recommendations = Recommendations;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(500);
        super.requestRebind();
    }
    public final void setRatingsLabel(String RatingsLabel) {
        this.ratingsLabel = RatingsLabel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(673);
        super.requestRebind();
    }
    public final void setCtaLabel(String CtaLabel) {
        this.ctaLabel = CtaLabel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public final void setMeanVisible(Boolean MeanVisible) {
        this.isMeanVisible = MeanVisible;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(615);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared in one locked step. A setter that runs during this pass
        // sets its bit again and gets a later pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All derived values are computed from these snapshots before any view is written.
        java.lang.Boolean dataHasRatings = this.hasRatings;
        java.lang.Boolean dataIsMeanVisible = this.isMeanVisible;
        int dataIsMeanVisibleViewVISIBLEViewGONE = 0;
        java.lang.Object dataRecommendationsNumberOfRecommendation = null;
        java.lang.String dataRecommendationsMeanText = null;
        java.lang.String recosTitleText = null;
        com.et.reader.company.model.Recommendations dataRecommendations = this.recommendations;
        int dataHasRatingsViewGONEViewVISIBLE = 0;
        java.lang.String dataRatingsLabel = this.ratingsLabel;
        java.lang.String dataCtaLabel = this.ctaLabel;

        // 0x41 means hasRatings changed or a full invalidation. For example, TRUE gives GONE for
        // the icons and FALSE gives VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {

                    boolean safeUnboxHasRatings = DataBindingBase2.safeUnbox(dataHasRatings);
                if((dirtyFlags & 0x41L) != 0) {
                    if(safeUnboxHasRatings) {
                            // 0x100 and 0x80 record which branch was taken, in the local copy
                            // only.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read hasRatings ? View.GONE : View.VISIBLE
                    dataHasRatingsViewGONEViewVISIBLE = safeUnboxHasRatings
                        ? android.view.View.GONE
                        : android.view.View.VISIBLE;
        }
        // The same pattern for isMeanVisible under 0x44, with the opposite mapping: true shows the
        // views and false hides them.
        if ((dirtyFlags & 0x44L) != 0) {

                    boolean safeUnboxIsMeanVisible = DataBindingBase2.safeUnbox(dataIsMeanVisible);
                if((dirtyFlags & 0x44L) != 0) {
                    if(safeUnboxIsMeanVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read isMeanVisible ? View.VISIBLE : View.GONE
                    dataIsMeanVisibleViewVISIBLEViewGONE = safeUnboxIsMeanVisible
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE;
        }
        // Under 0x48, a null recommendations leaves the count and mean text null. The title is
        // still formatted, with null as its argument.
        if ((dirtyFlags & 0x48L) != 0) {

                if (dataRecommendations != null) {
                    // read recommendations.numberOfRecommendation
                    dataRecommendationsNumberOfRecommendation = dataRecommendations.getNumberOfRecommendation();

                    // read recommendations.meanText
                    dataRecommendationsMeanText = dataRecommendations.getMeanText();
                }

                // title text with the number of recommendations
                recosTitleText = recosTitle.getResources().getString(com.et.reader.activities.R.string.mean_recos_by_analysts, dataRecommendationsNumberOfRecommendation);
        }
        // The four mean views share one computed visibility, so they appear or disappear together.
        if ((dirtyFlags & 0x44L) != 0) {

            this.recosTitle.setVisibility(dataIsMeanVisibleViewVISIBLEViewGONE);
            this.analystGraph.setVisibility(dataIsMeanVisibleViewVISIBLEViewGONE);
            this.meanTextView.setVisibility(dataIsMeanVisibleViewVISIBLEViewGONE);
            this.disclaimerText.setVisibility(dataIsMeanVisibleViewVISIBLEViewGONE);
        }
        // meanLabel gets both its trend colour and its text from the same mean text, so both
        // follow one value.
        if ((dirtyFlags & 0x48L) != 0) {

                TextStyleUtils.setLazyText(this.recosTitle, recosTitleText);
                TextStyleUtils.setLazyText(this.meanTextView, dataRecommendationsMeanText);
                com.et.reader.dataBindingAdapter.TextBindingHelper.setTextTrendColor(this.meanLabel, dataRecommendationsMeanText);
                TextStyleUtils.setLazyText(this.meanLabel, dataRecommendationsMeanText);
        }
        // The icons use the hasRatings visibility computed earlier in this pass, applied only when
        // bit 0x1 or 0x40 was set.
        if ((dirtyFlags & 0x41L) != 0) {

                this.arrowIcon.setVisibility(dataHasRatingsViewGONEViewVISIBLE);
                this.infoIcon.setVisibility(dataHasRatingsViewGONEViewVISIBLE);
        }
        // 0x60 means ctaLabel changed or a full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {

                TextStyleUtils.setLazyText(this.ctaTextView, dataCtaLabel);
        }
        // 0x50 means ratingsLabel changed or a full invalidation. The label goes through the
        // stock-score helper rather than a plain text assignment.
        if ((dirtyFlags & 0x50L) != 0) {

                com.et.reader.dataBindingAdapter.TextBindingHelper.setStockScore(this.ratingsView, dataRatingsLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hasRatings
        flag 2 (0x4L): isMeanVisible
        flag 3 (0x8L): recommendations
        flag 4 (0x10L): ratingsLabel
        flag 5 (0x20L): ctaLabel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): hasRatings ? View.GONE : View.VISIBLE
        flag 8 (0x100L): hasRatings ? View.GONE : View.VISIBLE
        flag 9 (0x200L): isMeanVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isMeanVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
