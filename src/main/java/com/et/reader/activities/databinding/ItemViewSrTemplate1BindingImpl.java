/*
 * Concrete binding that pushes the three bound variables into the template-1 views. Each setter
 * stores its value and sets one bit in mDirtyFlags under the object lock. It then notifies
 * observers and requests a rebind. executeBindings later snapshots and clears the flags, then
 * updates only the views whose inputs changed. The constructor resolves views by index from
 * mapBindings, clears their tags, and marks everything dirty so the first pass fills every view.
 * isPrime drives lock visibility and how the name is shown, and data supplies the price,
 * recommendation text with its trend colour, and the score.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;
import com.et.reader.dataBindingAdapter.TextBindingHelper;
import com.et.reader.stockreport.models.response.CompanyData;
import com.et.reader.stockreport.models.response.SrUiData;
import com.google.android.material.textview.MaterialTextView;

public class ItemViewSrTemplate1BindingImpl extends ItemViewSrTemplate1Binding {

    /**
     * No included layouts. sViewsWithIds places id-only views in slots 7 to 12 of the bindings
     * array, while slots 0 to 6 hold the views whose tags are cleared below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Has no id and sits in slot 6; only its visibility is bound, together with nameLock.
     */
    @NonNull
    private final AppCompatImageView mboundView6;
    // Dirty flag bits: 0x1 name, 0x2 isPrime, 0x4 data, 0x8 invalidate all
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.score_container, 7);
        sViewsWithIds.put(R.id.ssr_head, 8);
        sViewsWithIds.put(R.id.text_sr, 9);
        sViewsWithIds.put(R.id.text_cp, 10);
        sViewsWithIds.put(R.id.asr_view_report, 11);
        sViewsWithIds.put(R.id.text_cta, 12);
    }

    public ItemViewSrTemplate1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size: seven tagged slots (0 to 6) plus six id-only slots (7 to
        // 12).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemViewSrTemplate1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes select the parent's fields; for example, slot 11 is asrViewReport and slot
        // 1 is ssrName. An index mistake here surfaces as a ClassCastException or a wrong view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[11]
                , (MontserratSemiBoldTextView) bindings[2]
                , (ConstraintLayout) bindings[7]
                , (MontserratRegularTextView) bindings[8]
                , (MontserratBoldTextView) bindings[1]
                , (MontserratSemiBoldTextView) bindings[5]
                , (MontserratBoldTextView) bindings[4]
                , (MaterialTextView) bindings[3]
                , (MontserratMediumTextView) bindings[10]
                , (MontserratSemiBoldTextView) bindings[12]
                , (MontserratMediumTextView) bindings[9]
        );
        // -1 sets every bit; invalidateAll at the end of the constructor replaces it with 8.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared after mapping; setRootTag then links this binding to the root view so a
        // later bind(view) can find it.
        this.mboundView0.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameLock.setTag(null);
        this.ssrName.setTag(null);
        this.ssrPrice.setTag(null);
        this.ssrRecommendation.setTag(null);
        this.ssrScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 8 lies inside every mask tested in executeBindings (0xa,
            // 0xb, 0xc), so the next pass recomputes all views.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or invalidateAll has set bits that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 479 name, 377 isPrime, 120 data
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (479 == variableId) {
            setName((String) variable);
        } else if (377 == variableId) {
            setIsPrime((Boolean) variable);
        } else if (120 == variableId) {
            setData((SrUiData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            // Bit 0x1 falls only within mask 0xb, so a new name refreshes the name text but no
            // visibility or data views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    public void setIsPrime(@Nullable Boolean isPrime) {
        this.mIsPrime = isPrime;
        synchronized (this) {
            // Bit 0x2 lies in both 0xa and 0xb, so a new isPrime updates both lock views'
            // visibility and the name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable SrUiData data) {
        this.mData = data;
        synchronized (this) {
            // Bit 0x4 lies only in 0xc, so new data refreshes price, recommendation and score but
            // leaves the name alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked. Changes inside an SrUiData do
        // not trigger a rebind; setData must be called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int isPrimeViewGone = 0;
        // Flags are copied and cleared together under the lock. A setter that runs during this
        // pass then sets bits for the next rebind instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String name = this.mName;
        java.lang.Boolean isPrime = this.mIsPrime;
        SrUiData data = this.mData;
        String dataSrAvgScoreValue = null;
        CompanyData dataSrAvgScore = null;
        String dataLastTradedPriceValue = null;
        String dataSrRecTextValue = null;
        CompanyData dataLastTradedPrice = null;
        CompanyData dataSrRecText = null;
        String dataSrRecTextTrend = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPrime = false;

        // isPrime is unboxed when the name, isPrime or invalidate bit is set, because both the
        // visibility and setTextBlur need it. safeUnbox turns null into false.
        if ((dirtyFlags & 0xbL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsPrime = ViewDataBinding.safeUnbox(isPrime);
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsPrime) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // Example: isPrime true gives GONE and hides both lock views; false or null gives
                // VISIBLE.
                isPrimeViewGone = androidxDatabindingViewDataBindingSafeUnboxIsPrime ? View.GONE : View.VISIBLE;
            }
        }
        // Each lookup is null-guarded, so a null data or a null CompanyData leaves the matching
        // string null, and that null is still passed to the views below.
        if ((dirtyFlags & 0xcL) != 0) {
            if (data != null) {
                dataSrAvgScore = data.getSr_avgScore();
                dataLastTradedPrice = data.getLastTradedPrice();
                dataSrRecText = data.getSr_recText();
            }
            if (dataSrAvgScore != null) {
                dataSrAvgScoreValue = dataSrAvgScore.getValue();
            }
            if (dataLastTradedPrice != null) {
                dataLastTradedPriceValue = dataLastTradedPrice.getValue();
            }
            if (dataSrRecText != null) {
                dataSrRecTextTrend = dataSrRecText.getTrend();
                dataSrRecTextValue = dataSrRecText.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView6.setVisibility(isPrimeViewGone);
            this.nameLock.setVisibility(isPrimeViewGone);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs on a name-only change too, reusing the flag unboxed above under the same 0xb
            // mask.
            TextBindingHelper.setTextBlur(this.ssrName, name, androidxDatabindingViewDataBindingSafeUnboxIsPrime);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setPreComputedText(this.ssrPrice, dataLastTradedPriceValue, null);
            // The trend colour and the recommendation text both come from the same sr_recText
            // entry; the colour is applied before the text.
            TextBindingHelper.setTrendColor(this.ssrRecommendation, dataSrRecTextTrend);
            TextBindingAdapter.setPreComputedText(this.ssrRecommendation, dataSrRecTextValue, null);
            TextBindingHelper.setStockScore(this.ssrScore, dataSrAvgScoreValue);
        }
    }
}
