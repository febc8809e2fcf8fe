/*
 * Binds a title, a visibility flag and stock report data onto a score card's views. Each setter
 * stores its value, sets its own bit in mDirtyFlags, notifies the property and requests a rebind.
 * executeBindings later reads and clears the bits under the object lock and updates only the views
 * whose inputs changed. Bit 1 is the title, 2 the visibility flag and 4 the report data; bit 8
 * forces everything and is what invalidateAll sets.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.stockreport.models.response.CompanyData;
import com.et.reader.stockreport.models.response.SrUiData;
import com.google.android.material.textview.MaterialTextView;

import java.util.Locale;

public final class StockReportScoreBinding extends ItemSrTemplate1Binding {

    /**
     * Maps view ids to their slots in the 13-entry bindings array filled by mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor narrows this to 8 through invalidateAll.
     */
    public long mDirtyFlags = -1;

    public final AppCompatImageView imageView;

    static {
        viewIndexes.put(R.id.score_container, 7);
        viewIndexes.put(R.id.ssr_head, 8);
        viewIndexes.put(R.id.text_sr, 9);
        viewIndexes.put(R.id.text_cp, 10);
        viewIndexes.put(R.id.asr_view_report, 11);
        viewIndexes.put(R.id.text_cta, 12);
    }

    public StockReportScoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 13, null, viewIndexes));
    }

    private StockReportScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11, 2, 7, 1, 5, 4 and 3 go to the superclass's views; slot 0 is the root and slot
        // 6 the image.
        super(bindingComponent, root, ((ConstraintLayout)bindings[11]), ((MontserratSemiBoldTextView)bindings[2]), ((ConstraintLayout)bindings[7]), ((MontserratBoldTextView)bindings[1]), ((MontserratSemiBoldTextView)bindings[5]), ((MontserratBoldTextView)bindings[4]), ((MaterialTextView)bindings[3]));
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.imageView = ((AppCompatImageView)bindings[6]);
        this.imageView.setTag(null);
        this.lockedText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.recommendationText.setTag(null);
        this.scoreText.setTag(null);
        // invalidateAll runs last, once the views are wired, and schedules the first full binding
        // pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 8, means a binding pass is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since bit 8 alone already covers every input and makes
            // earlier bits redundant.
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable ids match the ones each setter passes to notifyPropertyChanged. Unknown ids
        // return false, and a value of the wrong type throws on the cast.
        if (419 == variableId) {
            this.setTitle(((String)variable));
            return true;
        } else {
            if (327 == variableId) {
                this.setVisible(((Boolean)variable));
                return true;
            } else {
                if (102 == variableId) {
                    this.setSrUiData(((SrUiData)variable));
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final void setSrUiData(SrUiData srUiData) {
        this.mSrUiData = srUiData;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public final void setVisible(Boolean isVisible) {
        this.mIsVisible = isVisible;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(419);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String sRAvgScore = null;
        String lastTradedPrice = null;
        String sRRecText = null;
        CompanyData mSRAvgScore = null;
        CompanyData mLastTradedPrice = null;
        String trend = null;
        CompanyData mSRRec = null;
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the bits under the lock, so a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String title = this.mTitle;
        Boolean mIsVisible = this.mIsVisible;
        SrUiData srUiData = this.mSrUiData;
        boolean safeUnboxIsVisible = false;
        int isVisibleViewGONE = 0;
        // Mask 11 covers the title, visibility and full-refresh bits, the inputs of the title
        // view; mask 10 covers visibility and full refresh.
        if ((dirtyFlags & 11) != 0) {
            safeUnboxIsVisible = DataBindingBase2.safeUnbox(mIsVisible);
            if ((dirtyFlags & 10) != 0) {
                if (safeUnboxIsVisible) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

            if ((dirtyFlags & 10) != 0) {
                // 8 is View.GONE and 0 is View.VISIBLE, so a true flag hides the image and the
                // locked text.
                isVisibleViewGONE = safeUnboxIsVisible ? 8 : 0;
            }
        }

        if ((dirtyFlags & 12) != 0) {
            // With null report data, every text below is bound as null, and the trend falls to the
            // default colour branch.
            if (srUiData != null) {
                mSRAvgScore = srUiData.getSr_avgScore();
                mLastTradedPrice = srUiData.getLastTradedPrice();
                mSRRec = srUiData.getSr_recText();
            }

            sRAvgScore = mSRAvgScore != null ? mSRAvgScore.getValue() : null;
            lastTradedPrice = mLastTradedPrice != null ? mLastTradedPrice.getValue() : null;
            if (mSRRec != null) {
                trend = mSRRec.getTrend();
                sRRecText = mSRRec.getValue();
            }
        }

        if ((dirtyFlags & 10) != 0) {
            this.imageView.setVisibility(isVisibleViewGONE);
            this.lockedText.setVisibility(isVisibleViewGONE);
        }

        if ((dirtyFlags & 11) != 0) {
            // The title view takes both the title and the visibility flag, so it is refreshed when
            // either one changes.
            EtPageViews.setLockedText(this.titleText, title, safeUnboxIsVisible);
        }

        if ((dirtyFlags & 12) != 0) {
            TextStyleUtils.setLazyText(this.priceText, lastTradedPrice);
            // Colour the recommendation text by its trend
            MontserratBoldTextView recommendationView = this.recommendationText;
            if (!TextUtils.isEmpty(trend)) {
                // Lowercasing makes trend matching case-insensitive under the device locale. A
                // non-empty trend other than the listed values keeps the view's current colour.
                String lowerTrend = trend.toLowerCase(Locale.getDefault());
                if (lowerTrend.equals("")) {
                    recommendationView.setTextColor(recommendationView.getResources().getColor(R.color.color_029061));
                } else if (lowerTrend.equals("down")) {
                    recommendationView.setTextColor(recommendationView.getResources().getColor(R.color.subs_ext_accept_button_bg));
                } else if (lowerTrend.equals("neutral")) {
                    recommendationView.setTextColor(recommendationView.getResources().getColor(R.color.color_575757));
                }
            } else {
                recommendationView.setTextColor(recommendationView.getResources().getColor(R.color.color_029061));
            }
            TextStyleUtils.setLazyText(this.recommendationText, sRRecText);
            EtPageViews.setRatingText(this.scoreText, sRAvgScore);
        }

    }
}
