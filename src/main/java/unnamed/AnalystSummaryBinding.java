/*
 * Binds a stock report's analyst summary layout to three variables: a title, a hasData flag and an
 * SrUiData. Each setter stores its value, sets its own dirty bit, fires a property change and asks
 * for a rebind. executeBindings later reads and clears those bits under the object lock and
 * updates only the views whose inputs changed. Bit 8, set by invalidateAll, is part of every mask,
 * so a full invalidation redraws every bound view.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.stockreport.customview.AnalystGraphView;
import com.et.reader.stockreport.models.response.CompanyData;
import com.et.reader.stockreport.models.response.SrUiData;

public final class AnalystSummaryBinding extends AnalystSummaryBindingBase {
    /**
     * Maps layout ids of views with no binding expression to their slots in the array built by
     * mapBindings; slots 0 to 5 hold the tagged views cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 is title, 2 is hasData, 4 is data and 8 is everything; zero means nothing is
     * waiting to be bound.
     */
    public long mDirtyFlags;
    public final AppCompatImageView signalIcon;

    public AnalystSummaryBinding(DataBindingComponent component, View view) {
        // mapBindings fills nine slots, matching indices 0 through 8 used here and in
        // sViewsWithIds.
        this(component, view, DataBindingBase2.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private AnalystSummaryBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (MontserratMediumTextView)objects[4], (AnalystGraphView)objects[6], (MontserratBoldTextView)objects[1], (MontserratMediumTextView)objects[3], (ConstraintLayout)objects[7], (MontserratSemiBoldTextView)objects[2]);
        this.mDirtyFlags = -1L;
        this.recosCountText.setTag(null);
        this.titleText.setTag(null);
        this.recommendationText.setTag(null);
        ((ConstraintLayout)objects[0]).setTag(null);
        this.signalIcon = (AppCompatImageView)objects[5];
        this.signalIcon.setTag(null);
        this.signalText.setTag(null);
        this.setRootTag(view);
        // After the tags are cleared, invalidateAll replaces the flags with bit 8, so the first
        // executeBindings pass fills every view.
        this.invalidateAll();
    }

    @Override
    public final void setData(SrUiData data) {
        this.data = data;
        // The lock keeps this bit update from racing with executeBindings reading and clearing the
        // flags.
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed together, so a setter called during this pass re-marks its
            // bit and leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title_str = this.title;
        Boolean hasData_bool = this.hasData;
        SrUiData data_SrUiData = this.data;
        int totalRecosCount = 0;
        boolean visibility_analyst_signal;
        int status_analyst_signal;
        // Mask 11 covers title, hasData or full invalidation, and all of these need the unboxed
        // flag.
        if ((dirtyFlags & 11L) != 0L) {
            visibility_analyst_signal = DataBindingBase2.safeUnbox(hasData_bool);
            if ((dirtyFlags & 10L) != 0L) {
                dirtyFlags |= visibility_analyst_signal ? 32L : 16L;
            }
            // 8 and 0 are View.GONE and View.VISIBLE: a true hasData hides the signal icon and
            // text, a false one shows them.
            status_analyst_signal = (dirtyFlags & 10L) != 0L && visibility_analyst_signal ? 8 : 0;
        } else {
            visibility_analyst_signal = false;
            status_analyst_signal = 0;
        }

        // Mask 12 selects a data change or a full invalidation.
        long dataDirtyFlags = dirtyFlags & 12L;
        String formatted_reco_text = null;
        String reco_displayed_text = null;
        if (dataDirtyFlags != 0L) {
            CompanyData getSr_recText = null;
            // With null data the count stays 0, so the string is still formatted with 0 and the
            // recommendation label stays null.
            if (data_SrUiData != null) {
                totalRecosCount = data_SrUiData.getTotalRecosCount();
                getSr_recText = data_SrUiData.getSr_recText();
            }
            formatted_reco_text = this.recosCountText.getResources().getString(R.string.mean_recos_by_analysts, Integer.valueOf(totalRecosCount));
            if (getSr_recText != null) {
                reco_displayed_text = getSr_recText.getValue();
            }
        }

        if (dataDirtyFlags != 0L) {
            TextStyleUtils.setLazyText(this.recosCountText, formatted_reco_text);
            MontserratMediumTextView recommendation = this.recommendationText;
            // An empty or null label leaves the recommendation text and its colour as they were.
            if (!TextUtils.isEmpty(reco_displayed_text)) {
                recommendation.setText(reco_displayed_text);
                // Colour the recommendation by its rating
                int colorRes;
                if (reco_displayed_text != null) {
                    // Example: "Strong Buy" picks color_147014, while any label outside the five
                    // listed, such as "Neutral", falls to color_000000_ffffff.
                    switch (reco_displayed_text) {
                        case "Buy":
                            colorRes = R.color.color_1fad1f;
                            break;
                        case "Hold":
                            colorRes = R.color.color_cccccc;
                            break;
                        case "Sell":
                            colorRes = R.color.color_fa9600;
                            break;
                        case "Strong Buy":
                            colorRes = R.color.color_147014;
                            break;
                        case "Strong Sell":
                            colorRes = R.color.color_d51131;
                            break;
                        default:
                            colorRes = R.color.color_000000_ffffff;
                            break;
                    }
                } else {
                    colorRes = R.color.color_000000_ffffff;
                }
                recommendation.setTextColor(recommendation.getContext().getColor(colorRes));
            }
        }

        if ((dirtyFlags & 11L) != 0L) {
            // The title is rebound when either the title or hasData changes, because bindTitle
            // takes both.
            Views.bindTitle(this.titleText, title_str, visibility_analyst_signal);
        }

        // A title-only change skips this, leaving the signal views' visibility untouched.
        if ((dirtyFlags & 10L) != 0L) {
            this.signalIcon.setVisibility(status_analyst_signal);
            this.signalText.setVisibility(status_analyst_signal);
        }
    }

    @Override
    public final void setHasData(Boolean bl) {
        this.hasData = bl;
        synchronized (this) {
            this.mDirtyFlags = (long)(this.mDirtyFlags | 2);
        }
        this.notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String string) {
        this.title = string;
        synchronized (this) {
            this.mDirtyFlags = (long)(this.mDirtyFlags | 1);
        }
        this.notifyPropertyChanged(419);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to apply.
            if (this.mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 overwrites the other bits rather than adding to them, since every mask in
            // executeBindings already includes it.
            this.mDirtyFlags = (long)8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Ids 419, 327 and 102 match those the setters pass to notifyPropertyChanged; any other id
        // is reported as not handled.
        if (419 == n) {
            this.setTitle((String)object);
            return true;
        }
        if (327 == n) {
            this.setHasData((Boolean)object);
            return true;
        }
        if (102 != n) return false;
        this.setData((SrUiData)object);
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.asr_graph, 6);
        sViewsWithIds.put(R.id.asr_view_report, 7);
        sViewsWithIds.put(R.id.text_cta, 8);
    }
}
