/*
 * Data binding for a market breadth card. Setting the model or date records a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the lock, then
 * refreshes only the views those bits affect. Bit 0x1 marks the model, 0x2 the date and 0x4 a full
 * invalidate, so mask 0x5 selects model work and 0x6 selects date work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.market.model.HomeMarketBenchMarkModel;

public final class MarketBreadthBinding extends DataBindingBase2 {
    /**
     * Maps the title view's id to slot 5 of the bindings array, which the constructor reads as the
     * title text.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAdvancesTitle, 5);
    }

    public final LinearLayout barContainer;
    public String date;
    public long dirtyFlags;

    public HomeMarketBenchMarkModel model;

    public final MontserratRegularTextView dateText;

    public final MontserratMediumTextView advancesText;

    public final MontserratMediumTextView declinesText;

    public MarketBreadthBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);

        // Collects 6 views from the root into the slots read below: 0 is the root layout, 1
        // advances, 2 declines, 3 the bar container, 4 the date and 5 the title.
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 6, null, sViewsWithIds);

        LinearLayout container = (LinearLayout) bindings[3];
        MontserratMediumTextView advancesTextView = (MontserratMediumTextView) bindings[1];
        MontserratBoldTextView titleText = (MontserratBoldTextView) bindings[5];
        MontserratMediumTextView declinesTextView = (MontserratMediumTextView) bindings[2];

        barContainer = container;
        advancesText = advancesTextView;
        declinesText = declinesTextView;
        // All bits are set until invalidateAll replaces them just below.
        dirtyFlags = -1L;
        this.barContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateText = (MontserratRegularTextView) bindings[4];
        this.dateText.setTag(null);
        this.advancesText.setTag(null);
        this.declinesText.setTag(null);

        this.setRootTag(root);
        // Sets the flags to 0x4, which both masks include, so the first bind fills the model and
        // date views.
        invalidateAll();
    }

    public void setDate(String date) {
        this.date = date;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 107 is the date's id, the same one setVariable checks.
        this.notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        HomeMarketBenchMarkModel model;
        String date;
        String advancesStr = null;
        String declinesStr = null;
        String dateStr = null;

        synchronized (this) {
            // Snapshot and reset under the lock. A setter that runs during this bind then sets a
            // fresh bit and triggers another pass, so its change is not lost.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        model = this.model;
        date = this.date;
        if ((dirty & 0x5L) != 0) {
            if (model != null) {
                Integer advances = model.getAdvances();
                Integer declines = model.getDeclines();
                // A missing count leaves its text null rather than showing a placeholder.
                advancesStr = advances != null ? advances.toString() : null;
                declinesStr = declines != null ? declines.toString() : null;
            }
        }
        if ((dirty & 0x6L) != 0) {
            // The pattern yields text such as Mar 05, 2024; without a date change the date view is
            // left as is.
            dateStr = TextFormatUtils.formatTimestamp(date, "MMM dd, yyyy");
        }
        if ((dirty & 0x5L) != 0) {
            // weightage bar
            barContainer.removeAllViews();

            // The old bar is always removed first, so a model missing any count leaves the
            // container empty.
            Float declines = null;
            Float advances = null;
            Float noChange = null;
            Float total;

            if (model != null && model.getDeclines() != null)
                declines = model.getDeclines().floatValue();
            if (model != null && model.getAdvances() != null)
                advances = model.getAdvances().floatValue();
            if (model != null && model.getNoChange() != null)
                noChange = model.getNoChange().floatValue();

            // The bar is drawn only when all three counts exist. For example, 30 declines, 50
            // advances and 20 unchanged give a total of 100, and the bar receives each count with
            // that total.
            if (declines != null && advances != null && noChange != null) {
                total = declines + advances + noChange;

                // This reads 0 if the container has not been measured yet.
                int barWidth = barContainer.getMeasuredWidth();
                ProgressBarView progressBarView = new ProgressBarView(
                        barContainer.getContext(),
                        barContainer.getContext().getColor(R.color.color_f7001e),
                        barContainer.getContext().getColor(R.color.color_009b2c),
                        declines,
                        advances,
                        noChange,
                        barWidth,
                        total);

                barContainer.addView(progressBarView);
            }

            TextStyleUtils.setLazyText(advancesText, advancesStr);
            TextStyleUtils.setLazyText(declinesText, declinesStr);

        }
        if ((dirty & 0x6L) != 0) {
            TextStyleUtils.setLazyText(this.dateText, dateStr);

        }
    }

    public void setModel(HomeMarketBenchMarkModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 344 is the model's id, matching setVariable.
        this.notifyPropertyChanged(344);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the model's or the date's, leaving the variable
        // unset.
        boolean variableSet = true;
        if (344 == variableId) {
            setModel((HomeMarketBenchMarkModel) variable);
        } else if (107 == variableId) {
            setDate((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
