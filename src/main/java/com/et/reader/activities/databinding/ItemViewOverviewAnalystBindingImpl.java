/*
 * Fills the analyst overview card from two of its seven variables: isPrime hides or shows an
 * image, and recommendations supplies the analyst count for the description and the mean text for
 * the value. Each setter stores its value. setIsPrime and setRecommendations also set a dirty bit
 * (0x8 or 0x20), notify observers and request a rebind. executeBindings later takes and clears the
 * flags under a lock, then updates only the views whose masks match. invalidateAll sets 0x80,
 * which is part of both masks, so a full invalidation refreshes every bound view.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.company.model.ForecastModel;
import com.et.reader.company.model.Recommendations;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.stockreport.customview.AnalystGraphView;
import com.et.reader.views.InvestmentDisclaimerView;

public class ItemViewOverviewAnalystBindingImpl extends ItemViewOverviewAnalystBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final AppCompatImageView mboundView3;

    /**
     * Starts as all ones, so the binding reports pending work until the constructor's
     * invalidateAll sets it to 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        // This layout has no included layouts, so mapBindings uses only the id table.
        sIncludes = null;
        // Slots 1 to 3 hold bound views that are found without ids, and slot 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_header, 4);
        sViewsWithIds.put(R.id.analyst_view, 5);
        sViewsWithIds.put(R.id.asr_graph, 6);
        sViewsWithIds.put(R.id.view_pdf_cta, 7);
        sViewsWithIds.put(R.id.text_cta, 8);
        sViewsWithIds.put(R.id.flDisclaimer, 9);
    }

    public ItemViewOverviewAnalystBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemViewOverviewAnalystBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields, and onFieldChange
        // accordingly returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (MontserratMediumTextView) bindings[2]
            , (AnalystGraphView) bindings[6]
            , (MontserratBoldTextView) bindings[1]
            , (InvestmentDisclaimerView) bindings[9]
            , (MontserratSemiBoldTextView) bindings[8]
            , (MontserratBoldTextView) bindings[4]
            , (ConstraintLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.asrDesc.setTag(null);
        this.asrValue.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and both masks used in executeBindings (0x88 and
                // 0xa0) include it.
                mDirtyFlags = 0x80L;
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
        // Returns false for an unknown id, so the caller can tell the variable is not part of this
        // layout; a value of the wrong type fails the cast.
        if (843 == variableId) {
            setTargetText((String) variable);
        }
        else if (536 == variableId) {
            setPdfCta((String) variable);
        }
        else if (479 == variableId) {
            setName((String) variable);
        }
        else if (377 == variableId) {
            setIsPrime((Boolean) variable);
        }
        else if (120 == variableId) {
            setData((ForecastModel) variable);
        }
        else if (580 == variableId) {
            setRecommendations((Recommendations) variable);
        }
        else if (606 == variableId) {
            setReturnText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTargetText(@Nullable String targetText) {
        this.mTargetText = targetText;
    }

    @Override
    public void setPdfCta(@Nullable String pdfCta) {
        this.mPdfCta = pdfCta;
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
    }

    @Override
    public void setIsPrime(@Nullable Boolean isPrime) {
        this.mIsPrime = isPrime;
        synchronized(this) {
            // Bit 0x8 belongs to the 0x88 mask, so only the visibility of the prime image is
            // recomputed.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's properties react to the new value.
        notifyPropertyChanged(377);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable ForecastModel data) {
        this.mData = data;
    }

    @Override
    public void setRecommendations(@Nullable Recommendations recommendations) {
        this.mRecommendations = recommendations;
        synchronized(this) {
            // Bit 0x20 belongs to the 0xa0 mask, so only the description and value texts are
            // recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(580);
        super.requestRebind();
    }

    @Override
    public void setReturnText(@Nullable String returnText) {
        this.mReturnText = returnText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter called during this pass
        // leaves its bits set for the next pass rather than losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isPrime = mIsPrime;
        java.lang.Integer recosNumberOfRecommendation = null;
        int mIsPrimeIntVisibilityGone = 0;
        com.et.reader.company.model.Recommendations recommendations = mRecommendations;
        java.lang.String androidStringMeanRecosByAnalystsRecommendationsNumberOfRecommendation = null;
        java.lang.String recommendationsMeanText = null;

        if ((dirtyFlags & 0x88L) != 0) {
                // safeUnbox turns null into false, so an unset isPrime leaves the image visible.
                boolean isPrimeUnboxed = ViewDataBinding.safeUnbox(isPrime);
                if ((dirtyFlags & 0x88L) != 0) {
                    dirtyFlags |= isPrimeUnboxed ? 0x200L : 0x100L;
                }

                // isPrime ? View.GONE : View.VISIBLE
                mIsPrimeIntVisibilityGone = (isPrimeUnboxed ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // With no recommendations both values stay null, and the null count is still
                // passed as the format argument below.
                if (recommendations != null) {
                    recosNumberOfRecommendation = recommendations.getNumberOfRecommendation();
                    recommendationsMeanText = recommendations.getMeanText();
                }

                // Formats the analyst count into the description, using a string resolved from
                // asrDesc's resources.
                androidStringMeanRecosByAnalystsRecommendationsNumberOfRecommendation = asrDesc.getResources().getString(R.string.mean_recos_by_analysts, recosNumberOfRecommendation);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextBindingAdapter.setPreComputedText(this.asrDesc, androidStringMeanRecosByAnalystsRecommendationsNumberOfRecommendation, null);
            // Sets the colour from the mean text before setting the text itself.
            TextBindingHelper.setTextTrendColor(this.asrValue, recommendationsMeanText);
            TextBindingAdapter.setPreComputedText(this.asrValue, recommendationsMeanText, null);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Example: after invalidateAll sets 0x80, both masks match, so the two texts and the
            // image visibility are all written.
            this.mboundView3.setVisibility(mIsPrimeIntVisibilityGone);
        }
    }
}
