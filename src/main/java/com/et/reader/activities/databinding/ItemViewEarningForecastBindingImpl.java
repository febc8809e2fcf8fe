/*
 * Binds an earnings card that holds a chart, a forecast table and a highlights section. It
 * switches two error groups and a no-data panel based on two integer error codes, where 404 is the
 * special value. Each setter that affects the screen stores its value, sets a bit in mDirtyFlags
 * under the object's lock and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. The two included layouts are observed as local
 * fields 0 and 1, and invalidation, pending checks, the lifecycle owner and execution are
 * forwarded to them.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;
import com.highsoft.highcharts.core.HIChartView;

public class ItemViewEarningForecastBindingImpl extends ItemViewEarningForecastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 12 binding slots in total; the layout in slot 1 includes the forecast table
        // and the no-data panel, which are placed in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[]{"layout_forecast_table", "new_layout_no_data_available"},
                new int[]{4,5},
                new int[]{R.layout.layout_forecast_table, R.layout.new_layout_no_data_available});

        // Views found by id go to slots 6 to 11; slots 0 to 3 are tagged views whose tags the
        // constructor clears after lookup.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.header, 6);
            sViewsWithIds.put(R.id.hi_chart_view, 7);
            sViewsWithIds.put(R.id.valueincr, 8);
            sViewsWithIds.put(R.id.seprator, 9);
            sViewsWithIds.put(R.id.highlights_heading, 10);
            sViewsWithIds.put(R.id.insight_container, 11);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * Bit meanings: 0x1 and 0x2 mean an included binding changed, 0x4 the highlights error, 0x8
     * the no-data text, 0x40 the forecast error and 0x80 a full invalidation. Bits from 0x100 up
     * are set only on executeBindings' local copy. The value starts as all ones until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemViewEarningForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 12-slot array, using the include and
        // id tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemViewEarningForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one for each included binding; each cast
        // must match the view that the static tables place in that slot.
        super(bindingComponent, root, 2
                , (Group) bindings[2], (LayoutForecastTableBinding) bindings[4], (MontserratBoldTextView) bindings[6],
                (HIChartView) bindings[7], (MontserratBoldTextView) bindings[10],
                (Group) bindings[3], (LinearLayout) bindings[11], (NewLayoutNoDataAvailableBinding) bindings[5],
                (View) bindings[9], (MontserratMediumItalicTextView) bindings[8]);
        this.forecastErrGroup.setTag(null);
        setContainedBinding(this.forecastTableLayout);
        this.hightlistErrGroup.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noDataAvailable);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass sets every view from the current
        // values.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock; a pending change in either included binding also
        // counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (forecastTableLayout.hasPendingBindings()) {
            return true;
        }
        if (noDataAvailable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x80 alone falls inside every mask that
                // executeBindings tests, so individual bits are not needed.
                mDirtyFlags = 128L;
        }
        forecastTableLayout.invalidateAll();
        noDataAvailable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to one setter. The int setters unbox an Integer, so a null or non-Integer
        // value for them throws. An unknown id returns false.
        if (163 == variableId) {
            setEarningHighlightsError((Integer) variable);
        }
        else if (505 == variableId) {
            setNoDataText((String) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((Interfaces.OnRetryClickListener) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((Integer) variable);
        }
        else if (162 == variableId) {
            setEarningForecastError((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEarningForecastError(int EarningForecastError) {
        this.mEarningForecastError = EarningForecastError;
        synchronized(this) {
            // 0x40 feeds both the forecast group mask 0xc0 and the no-data mask 0xc4.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public void setEarningHighlightsError(int EarningHighlightsError) {
        this.mEarningHighlightsError = EarningHighlightsError;
        synchronized(this) {
            // 0x4 feeds the highlights group mask 0x84 and the no-data mask 0xc4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setFetchStatus(int FetchStatus) {
        // Stored only: no dirty bit or rebind follows, and executeBindings does not read this
        // field.
        this.mFetchStatus = FetchStatus;
    }

    @Override
    public void setNoDataText(@Nullable String NoDataText) {
        this.mNoDataText = NoDataText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(505);
        super.requestRebind();
    }

    @Override
    public void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to both included bindings keeps their lifecycle-aware observation
        // in step with this one.
        super.setLifecycleOwner(lifecycleOwner);
        forecastTableLayout.setLifecycleOwner(lifecycleOwner);
        noDataAvailable.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeForecastTableLayout(LayoutForecastTableBinding ForecastTableLayout, int fieldId) {
        // Only fieldId 0 is handled; any other id is ignored and returns false, so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataAvailable(NewLayoutNoDataAvailableBinding NoDataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the observed field given to the constructor: 0 for the
        // table, 1 for the no-data panel.
        switch (localFieldId) {
            case 0 :
                return onChangeForecastTableLayout((LayoutForecastTableBinding) object, fieldId);
            case 1 :
                return onChangeNoDataAvailable((NewLayoutNoDataAvailableBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter running during this pass sets
        // fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mEarningHighlightsError = this.mEarningHighlightsError;
        String mNoDataText = this.mNoDataText;
        int mEarningForecastError = this.mEarningForecastError;
        boolean earningHighlightsError404 = false;
        int highlightsErrGroupVisibility = 0;
        boolean earningForecastError404 = false;
        int forecastErrGroupVisibility = 0;
        int noDataVisibility = 0;

        // 0x84 means the highlights error changed or a full invalidation happened.
        if ((dirtyFlags & 0x84L) != 0) {
            earningHighlightsError404 = mEarningHighlightsError == 404;
            if ((dirtyFlags & 0x84L) != 0) {
                if (earningHighlightsError404) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // For example, highlights error 404 gives GONE, while 500 or 0 gives VISIBLE.
            highlightsErrGroupVisibility = ((earningHighlightsError404) ? (View.GONE) : (View.VISIBLE));
        }

        // This block also runs when only the highlights error changed, because the no-data check
        // below needs the forecast result too.
        if ((dirtyFlags & 0xc4L) != 0) {
            earningForecastError404 = mEarningForecastError == 404;

            if ((dirtyFlags & 0xc4L) != 0) {
                if (earningForecastError404) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 0xc0L) != 0) {
                if (earningForecastError404) {
                        dirtyFlags |= 2048L;
                }
                else {
                        dirtyFlags |= 1024L;
                }
            }

            // When 0xc0 is clear the value stays 0, but the setVisibility call below tests the
            // same mask, so it is never applied.
            forecastErrGroupVisibility = (((dirtyFlags & 0xc0L) != 0) ? ((earningForecastError404) ? (View.GONE) : (View.VISIBLE)) : 0);
        }

        // 0x200 is set only when the forecast error is 404. The highlights error is re-read here
        // so that, when only 0x40 was dirty, the both-404 test sees its current value and not the
        // default false.
        if ((dirtyFlags & 0x200L) != 0) {
            earningHighlightsError404 = mEarningHighlightsError == 404;
            if ((dirtyFlags & 0x84L) != 0) {
                if (earningHighlightsError404) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        if ((dirtyFlags & 0xc4L) != 0) {
            // the no-data view is shown only when both sections failed with 404
            boolean bothErrors404 = earningForecastError404 ? earningHighlightsError404 : false;
            if ((dirtyFlags & 0xc4L) != 0) {
                dirtyFlags |= bothErrors404 ? 8192L : 4096L;
            }
            // For example, with forecast 404 and highlights 404 the panel is VISIBLE and both
            // groups are GONE; with forecast 404 and highlights 500 the panel is GONE.
            noDataVisibility = ((bothErrors404) ? (View.VISIBLE) : (View.GONE));
        }

        if (((dirtyFlags & 0xc0L) != 0)) {
                            this.forecastErrGroup.setVisibility(forecastErrGroupVisibility);
        }
        if (((dirtyFlags & 0x84L) != 0)) {
                            this.hightlistErrGroup.setVisibility(highlightsErrGroupVisibility);
        }
        if (((dirtyFlags & 0xc4L) != 0)) {
                            this.noDataAvailable.getRoot().setVisibility(noDataVisibility);
        }
        // 0x88 means the text changed or a full invalidation happened.
        if (((dirtyFlags & 0x88L) != 0)) {
                            this.noDataAvailable.setLayoutText(mNoDataText);
        }
        // The included bindings run after the parent's views are set, so their pending work
        // completes in the same pass.
        executeBindingsOn(forecastTableLayout);
        executeBindingsOn(noDataAvailable);
    }
}
