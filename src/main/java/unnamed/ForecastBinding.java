/*
 * Binds a forecast card whose layout includes a forecast table and a no-data panel, and shows or
 * hides parts of it from an index, a day count and a label. Each setter stores its value, ORs a
 * bit into dirtyFlags under the object's lock, notifies the property id and requests a rebind.
 * executeBindings later snapshots and clears those bits and writes only the views whose bits are
 * set. A value of 404 marks an index or day count as missing, which hides that group.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import com.et.reader.activities.R;
import com.highsoft.highcharts.core.HIChartView;

public final class ForecastBinding extends RevenueForecastBinding {
    /**
     * Pending-change bits: 0x1 forecast table, 0x2 no-data layout, 0x4 label, 0x10 index, 0x40 day
     * count and 0x80 full rebind. executeBindings also ORs higher bits for the 404 branches it
     * takes.
     */
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Describes the two included layouts, which fill slots 4 and 5 of a 12-slot bindings array.
     */
    public static final IncludedLayouts INCLUDES;

    @Override
    public void setIndex(final int index) {
        this.index = index;
        synchronized (this) {
            // 0x10 is in both masks 0x90 and 0xD0, so an index change refreshes the index group
            // and the no-data panel.
            this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(522);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs them
        // too.
        return this.forecastTable.hasPendingBindings() || this.noDataLayout.hasPendingBindings();
    }

    static {
        INCLUDES = new IncludedLayouts(12);
        final String[] array = new String[2];
        array[0] = "layout_forecast_table";
        array[1] = "new_layout_no_data_available";
        // Both includes sit inside slot 1, the inner layout, and are stored in slots 4 and 5.
        ForecastBinding.INCLUDES.setIncludes(1, array, new int[] { 4, 5 }, new int[] { R.layout.layout_forecast_table, R.layout.new_layout_no_data_available });
        (sViewsWithIds = new SparseIntArray()).put(R.id.header, 6);
        ForecastBinding.sViewsWithIds.put(R.id.hi_chart_view, 7);
        ForecastBinding.sViewsWithIds.put(R.id.valueincr, 8);
        ForecastBinding.sViewsWithIds.put(R.id.seprator, 9);
        ForecastBinding.sViewsWithIds.put(R.id.highlights_heading, 10);
        ForecastBinding.sViewsWithIds.put(R.id.insight_container, 11);
    }

    public ForecastBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills 12 slots: 0 and 1 are the card and inner layout, 2 and 3 the groups, 4
        // and 5 the includes, and 6 to 11 the views found by id.
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 12, ForecastBinding.INCLUDES, ForecastBinding.sViewsWithIds));
    }

    private ForecastBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (Group)bindings[2], (EarningsDetailHolder)bindings[4], (HIChartView)bindings[7], (Group)bindings[3], (LinearLayout)bindings[11], (NoDataBinding)bindings[5], (View)bindings[9]);
        // Views bound only by id; the casts check their types.
        final MontserratBoldTextView headerView = (MontserratBoldTextView)bindings[6];
        final MontserratBoldTextView highlightsHeadingView = (MontserratBoldTextView)bindings[10];
        final MontserratMediumItalicTextView valueIncreaseView = (MontserratMediumItalicTextView)bindings[8];
        // Every bit is set until invalidateAll below narrows the flags to 0x80.
        this.dirtyFlags = -1L;
        this.dayCountGroup.setTag(null);
        this.setContainedBinding(this.forecastTable);
        this.indexGroup.setTag(null);
        ((CardView)bindings[0]).setTag(null);
        ((ConstraintLayout)bindings[1]).setTag(null);
        this.setContainedBinding(this.noDataLayout);
        this.setRootTag(view);
        // Schedules the first full bind with 0x80, a bit that every mask in executeBindings
        // contains.
        this.invalidateAll();
    }

    /**
     * Records a change reported by the forecast table. Only change id 0 sets bit 0x1 and returns
     * true, and other ids return false.
     */
    private boolean onChange$layoutForecastTable(final EarningsDetailHolder earningsDetailHolder, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, because 0x80 alone drives every view
            // update in executeBindings.
            this.dirtyFlags = 128L;
        }
        // Included layouts are invalidated too, so the whole tree rebinds.
        this.forecastTable.invalidateAll();
        this.noDataLayout.invalidateAll();
        super.requestRebind();
    }

    private boolean onChange$layoutNoDataAvailable(final NoDataBinding noDataBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The first argument is the slot of the tracked binding: 0 is the forecast table and 1 the
        // no-data layout. Any other slot returns false.
        switch (n) {
            case 1: {
                return this.onChange$layoutNoDataAvailable((NoDataBinding)o, n2);
            }
            default:
                return false;
            case 0:
                return this.onChange$layoutForecastTable((EarningsDetailHolder)o, n2);
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layouts use the same lifecycle.
        this.forecastTable.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDayCount(final int dayCount) {
        this.dayCount = dayCount;
        synchronized (this) {
            // 0x40 is in masks 0xC0 and 0xD0, so a day-count change refreshes the day-count group
            // and the no-data panel.
            this.dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(521);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Routes a variable id to its setter. Known ids return true even when the value is only
        // cast or unboxed and not kept, as for 518 and 173.
        if (444 == n) {
            this.setLabel((String)o);
            return true;
        }
        if (518 == n) {
            final RetryListener retryListener = (RetryListener)o;
            return true;
        }
        if (522 == n) {
            this.setIndex((Integer)o);
            return true;
        }
        if (173 == n) {
            ((Integer)o).intValue();
            return true;
        }
        if (521 == n) {
            this.setDayCount((Integer)o);
            return true;
        }
        return false;
    }

    @Override
    public void setLabel(final String label) {
        this.label = label;
        synchronized (this) {
            // 0x4 appears only in mask 0x84, so a label change updates just the no-data message.
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(444);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during the bind sets fresh
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String label = this.label;
        final int index = this.index;
        final int dayCount = this.dayCount;
        // 0x90 means the index changed or a full bind is pending.
        final long indexFlags = dirtyFlags & 0x90L;
        int noDataVisibility = 8;
        boolean indexNotFound;
        int indexGroupVisibility;
        if (indexFlags != 0L) {
            indexNotFound = index == 404;
            if (indexFlags != 0L) {
                if (indexNotFound) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so an index of 404 hides the index group.
            indexGroupVisibility = indexNotFound ? 8 : 0;
        }
        else {
            indexGroupVisibility = 0;
            indexNotFound = false;
        }
        // The day-count check also runs on an index change (0x10), because the no-data decision
        // needs both values.
        final long dayCountFlags = dirtyFlags & 0xD0L;
        boolean dayCountNotFound;
        int dayCountGroupVisibility;
        if (dayCountFlags != 0L) {
            dayCountNotFound = dayCount == 404;
            if (dayCountFlags != 0L) {
                if (dayCountNotFound) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xC0L) != 0L) {
                dirtyFlags |= (dayCountNotFound ? 32768L : 16384L);
            }
            // The group's visibility is computed only for a day-count change or a full bind. On an
            // index-only change it stays 0 and is not applied.
            dayCountGroupVisibility = (dirtyFlags & 0xC0L) != 0L ? (dayCountNotFound ? 8 : 0) : 0;
        }
        else {
            dayCountGroupVisibility = 0;
            dayCountNotFound = false;
        }
        // When the day count is 404 (bit 0x2000), the index is re-read even if it did not change.
        // For example, a day-count-only update with index 404 then finds both values missing and
        // shows the panel.
        if ((dirtyFlags & 0x2000L) != 0L) {
            final boolean indexMissing = index == 404;
            if ((dirtyFlags & 0x90L) != 0L) {
                if (indexMissing) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            indexNotFound = indexMissing;
        }
        final long noDataFlags = dirtyFlags & 0xD0L;
        if (noDataFlags != 0L) {
            // The no-data layout is shown only when both values are 404.
            final boolean bothNotFound = dayCountNotFound && indexNotFound;
            if (noDataFlags != 0L) {
                if (bothNotFound) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // With index 404 and day count 7, bothNotFound is false and the panel stays GONE (8),
            // while only the index group hides.
            if (bothNotFound) {
                noDataVisibility = 0;
            }
        }
        else {
            noDataVisibility = 0;
        }
        if ((dirtyFlags & 0xC0L) != 0x0L) {
            this.dayCountGroup.setVisibility(dayCountGroupVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0x0L) {
            this.indexGroup.setVisibility(indexGroupVisibility);
        }
        // Runs on a label change or a full bind.
        if ((dirtyFlags & 0x84L) != 0x0L) {
            this.noDataLayout.setMessage(label);
        }
        if ((dirtyFlags & 0xD0L) != 0x0L) {
            this.noDataLayout.getRoot().setVisibility(noDataVisibility);
        }
        // The included bindings run after this layout's own views on every pass, whatever the
        // flags.
        DataBindingBase2.executeBindingsOn(this.forecastTable);
        DataBindingBase2.executeBindingsOn(this.noDataLayout);
    }
}
