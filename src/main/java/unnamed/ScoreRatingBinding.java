/*
 * Data binding for a stock score rating item with three variables: title, flag and SrUiData. Each
 * setter stores its value, sets its own dirty bit, reports the property change and asks for a
 * rebind. executeBindings takes and clears the bits under the lock, then refreshes only the views
 * whose inputs changed. invalidateAll marks everything for refresh, and the constructor starts
 * with every bit set so the first pass fills all views.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FontFactory;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.stockreport.customview.CustomLinearScaleView;
import com.et.reader.stockreport.models.response.CompanyData;
import com.et.reader.stockreport.models.response.SrUiData;
import com.et.reader.util.CustomTypefaceSpan;
import com.google.android.material.textview.MaterialTextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class ScoreRatingBinding extends ItemSrTemplate2Binding {
    /**
     * Bit 1 is title, 2 is flag, 4 is SrUiData and 8 means refresh everything. It is read and
     * written only while holding this object's lock.
     */
    public long mDirtyFlags;
    public final MontserratSemiBoldTextView mboundView4;
    /**
     * Gives the slot for each id-only view in the array that mapBindings fills, slots 5 to 20.
     * Slots 0 to 4 hold the root and the views that take bound values.
     */
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing under the lock means a setter running during this pass
        // sets its bit for the next pass instead of having it lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.mTitle;
        Boolean flag = this.mFlag;
        SrUiData uiData = this.mSrUiData;
        int badgeVisibility = 0;
        boolean isSsrDataVisible = false;
        String avgScore3m = null;
        String ratingText = null;
        // Mask 0xb is title, flag or refresh-all. The flag is needed both for the badge and for
        // the locked text, which also uses the title.
        if ((dirtyFlags & 0xbL) != 0L) {
            isSsrDataVisible = DataBindingBase2.safeUnbox(flag);
            if ((dirtyFlags & 0xaL) != 0L) {
                if (isSsrDataVisible) {
                    dirtyFlags |= (long) 32;
                } else {
                    dirtyFlags |= (long) 16;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                // A true flag hides the badge container (GONE); false or null shows it.
                badgeVisibility = isSsrDataVisible ? View.GONE : View.VISIBLE;
            }
        }

        // Mask 0xc is SrUiData or refresh-all.
        if ((dirtyFlags & 0xcL) != 0L) {
            if (uiData != null) {
                CompanyData avgScore = uiData.getSr_avgScore();
                CompanyData sr_avgScore3m = uiData.getSr_avgScore3m();
                // With no data, or with a missing average or 3 month average, the matching text
                // stays null.
                ratingText = avgScore != null ? avgScore.getValue() : null;
                if (sr_avgScore3m != null) {
                    avgScore3m = sr_avgScore3m.getValue();
                }
            }

            // Shows the 3 month average score as "score/10"
            MontserratSemiBoldTextView scoreView = this.mboundView4;
            // A null or empty score leaves the view's previous text unchanged. Text that is not a
            // number makes Double.valueOf throw NumberFormatException.
            if (!TextUtils.isEmpty(avgScore3m)) {
                Double score = Double.valueOf(avgScore3m);
                // "0.#" keeps at most one decimal and drops a trailing zero. So "7.0" becomes 7,
                // giving "7/10", and "6.48" becomes 6.5, giving "6.5/10".
                NumberFormat format = new DecimalFormat("0.#");
                String formattedScore = format.format(score.doubleValue());
                Context context = scoreView.getContext();
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(formattedScore);
                builder.append("/");
                builder.append("10");
                Typeface font = FontFactory.getFont(context, "fonts/Montserrat-SemiBold.ttf");
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. One span sets the font, colour and size for
                // the whole "score/10" text.
                builder.setSpan(new CustomTypefaceSpan(font,
                        context.getResources().getColor(R.color.color_000000_ffffff),
                        context.getResources().getDimensionPixelSize(R.dimen.text_size_9)), 0, builder.length(), 33);
                scoreView.setText(builder);
            }
            // Runs whenever this block runs, including with a null rating text when data is
            // missing.
            StockReportBindings.setRatingText(this.ratingTextView, ratingText);
        }

        if ((dirtyFlags & 0xaL) != 0L) {
            this.floatingBadgeContainer.setVisibility(badgeVisibility);
        }

        if ((dirtyFlags & 0xbL) != 0L) {
            // isSsrDataVisible comes from the first block, which runs under this same mask, so it
            // is always set before use here.
            StockReportBindings.setLockedText(this.lockedTextView, title, isSsrDataVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter or invalidateAll has marked bits that executeBindings has not
            // yet taken.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the bits rather than adding to them. Bit 8 alone is enough,
            // because every mask in executeBindings includes it.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed inside the bound objects, so changes made within them never cause a
        // rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged: 419 is title, 327 is
        // flag, 102 is SrUiData. Other ids return false. A value of the wrong type throws
        // ClassCastException.
        if (419 == variableId) {
            this.setTitle((String) value);
        } else {
            if (327 == variableId) {
                this.setFlag((Boolean) value);
            } else {
                if (102 != variableId) {
                    variableSet = false;
                } else {
                    this.setSrUiData((SrUiData) value);
                }
            }
        }

        return variableSet;
    }

    static {
        ((SparseIntArray) (sViewsWithIds = new SparseIntArray())).put(R.id.score_container, 5);
        ((SparseIntArray) sViewsWithIds).put(R.id.score_layout, 6);
        ((SparseIntArray) sViewsWithIds).put(R.id.ssr_head, 7);
        ((SparseIntArray) sViewsWithIds).put(R.id.asr_view_report, 8);
        ((SparseIntArray) sViewsWithIds).put(R.id.ssr_no_rating, 9);
        ((SparseIntArray) sViewsWithIds).put(R.id.ssr_negative, 10);
        ((SparseIntArray) sViewsWithIds).put(R.id.ssr_neutral, 11);
        ((SparseIntArray) sViewsWithIds).put(R.id.ssr_positive, 12);
        ((SparseIntArray) sViewsWithIds).put(R.id.guideline_1, 13);
        ((SparseIntArray) sViewsWithIds).put(R.id.ssr_scale_1, 14);
        ((SparseIntArray) sViewsWithIds).put(R.id.ssr_scale_2, 15);
        ((SparseIntArray) sViewsWithIds).put(R.id.ssr_scale_3, 16);
        ((SparseIntArray) sViewsWithIds).put(R.id.ssr_scale_4, 17);
        ((SparseIntArray) sViewsWithIds).put(R.id.ssr_scale_5, 18);
        ((SparseIntArray) sViewsWithIds).put(R.id.divider, 19);
        ((SparseIntArray) sViewsWithIds).put(R.id.ll_pre_score, 20);
    }

    @Override
    public final void setFlag(Boolean flag) {
        this.mFlag = flag;
        synchronized (this) {
            // Bit 2 makes the next pass redo both the badge visibility and the locked text.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void setSrUiData(SrUiData data) {
        this.mSrUiData = data;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(102);
        super.requestRebind();
    }

    public ScoreRatingBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root at 0, the bound views at 1 to 4, and the id-only views at 5 to 20.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 21, null, ScoreRatingBinding.sViewsWithIds));
    }

    private ScoreRatingBinding(DataBindingComponent bindingComponent, View root, Object[] keys) {
        super(bindingComponent, root, ((View) keys[19]), ((LinearLayout) keys[20]), ((MontserratSemiBoldTextView) keys[2]), ((ConstraintLayout) keys[5]), ((MontserratBoldTextView) keys[1]), ((CustomLinearScaleView) keys[14]), ((CustomLinearScaleView) keys[15]), ((CustomLinearScaleView) keys[16]), ((CustomLinearScaleView) keys[17]), ((CustomLinearScaleView) keys[18]), ((MaterialTextView) keys[3]));
        // All bits start set. invalidateAll at the end of this constructor then sets them to 8 and
        // requests the first rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) keys[0]).setTag(null);
        this.mboundView4 = (MontserratSemiBoldTextView) keys[4];
        this.mboundView4.setTag(null);
        this.floatingBadgeContainer.setTag(null);
        this.lockedTextView.setTag(null);
        this.ratingTextView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(419);
        super.requestRebind();
    }
}
