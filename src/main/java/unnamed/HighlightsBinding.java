/*
 * Binds a highlights card: changeType, level and subtitle drive the visibility of two groups, the
 * visibility of an included no-data layout, and that layout's subtitle. Each setter stores its
 * value, ORs a bit into dirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears the flags under the object lock, updates only the views whose bits are set, then runs
 * both included bindings. Bits: 1 and 2 for changes in the forecast-table and no-data child
 * bindings, 4 changeType, 8 subtitle, 64 level, 128 full invalidation.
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

public final class HighlightsBinding extends HighlightsBindingBase {

    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 128.
     */
    public long dirtyFlags = -1L;

    public HighlightsBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps 12 view slots from the inflated hierarchy, using INCLUDES and sViewsWithIds, before
        // the private constructor casts them.
        this(dataBindingComponent, view, ViewDataBinding2.mapBindings(dataBindingComponent, view, 12, INCLUDES, sViewsWithIds));
    }

    private HighlightsBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (Group) mapBindings[2], (EarningsDetailHolder) mapBindings[4],
                (HIChartView) mapBindings[7], (Group) mapBindings[3], (LinearLayout) mapBindings[11],
                (NewLayoutNoDataAvailableBinding) mapBindings[5], (View) mapBindings[9]);
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) mapBindings[6];
        MontserratBoldTextView montserratBoldTextView2 = (MontserratBoldTextView) mapBindings[10];
        MontserratMediumItalicTextView montserratMediumItalicTextView = (MontserratMediumItalicTextView) mapBindings[8];
        // Tags are cleared on the bound views and on the card and layout roots in slots 0 and 1,
        // and both included bindings are attached as contained bindings.
        this.levelGroup.setTag(null);
        setContainedBinding(this.forecastTable);
        this.changeTypeGroup.setTag(null);
        ((CardView) mapBindings[0]).setTag(null);
        ((ConstraintLayout) mapBindings[1]).setTag(null);
        setContainedBinding(this.noDataLayout);
        setRootTag(view);
        // Schedules the first full bind, resetting the dirty bits to 128.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int i;
        long j;
        boolean safeUnbox;
        int i2;
        boolean z;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during binding marks a fresh
            // pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int i4 = this.changeType;
        String str = this.subtitle;
        int i5 = this.level;
        int i3 = 8;
        boolean z2 = true;
        // 132 means changeType (4) or a full rebind (128); changeTypeGroup is hidden with GONE (8)
        // when changeType is 404, else VISIBLE (0).
        long j1 = j & 132;
        if (j1 != 0) {
            if (i4 == 404) {
                safeUnbox = true;
            } else {
                safeUnbox = false;
            }
            if (j1 != 0) {
                // Extra bits ORed into the local j only record branch results; of these, only 512
                // (level is 404) is tested later.
                j = safeUnbox ? j | 32768 : j | 16384;
            }
            if (safeUnbox) {
                i2 = 8;
            } else {
                i2 = 0;
            }
        } else {
            i2 = 0;
            safeUnbox = false;
        }
        // 196 adds level (64) to 132, since the no-data layout depends on both values.
        long j2 = j & 196;
        if (j2 != 0) {
            if (i5 == 404) {
                z = true;
            } else {
                z = false;
            }
            if (j2 != 0) {
                j = z ? j | 512 : j | 256;
            }
            if ((j & 192) != 0) {
                j = z ? j | 2048 : j | 1024;
            }
            // levelGroup is hidden only when level is 404, and i is computed only when level or a
            // full rebind is pending.
            i = (j & 192) != 0 ? z ? 8 : 0 : 0;
        } else {
            i = 0;
            z = false;
        }
        // Reached only when level is 404; safeUnbox is recomputed from changeType because the
        // first block is skipped when only level changed.
        if ((j & 512) != 0) {
            if (i4 != 404) {
                z2 = false;
            }
            if ((j & 132) != 0) {
                j = z2 ? j | 32768 : j | 16384;
            }
            safeUnbox = z2;
        }
        long j3 = j & 196;
        if (j3 != 0) {
            // From here safeUnbox holds level == 404 && changeType == 404.
            if (!z) {
                safeUnbox = false;
            }
            if (j3 != 0) {
                j = safeUnbox ? j | 8192 : j | 4096;
            }
            // the no-data layout is shown only when both values are 404
            if (safeUnbox) {
                i3 = 0;
            }
        } else {
            i3 = 0;
        }
        if ((j & 192) != 0) {
            this.levelGroup.setVisibility(i);
        }
        if ((132 & j) != 0) {
            this.changeTypeGroup.setVisibility(i2);
        }
        if ((196 & j) != 0) {
            this.noDataLayout.getRoot().setVisibility(i3);
        }
        // 136 means subtitle (8) or a full rebind (128).
        if ((136 & j) != 0) {
            this.noDataLayout.setSubtitle(str);
        }
        // Included bindings run on every pass, whatever the dirty bits.
        ViewDataBinding2.executeBindingsOn(this.forecastTable);
        ViewDataBinding2.executeBindingsOn(this.noDataLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding or either included one still has dirty state.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.forecastTable.hasPendingBindings() || this.noDataLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 alone marks every view for refresh on the next executeBindings, and both
            // children are invalidated too.
            this.dirtyFlags = 128L;
        }
        this.forecastTable.invalidateAll();
        this.noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the forecast table binding (bit 1) and field 1 the no-data binding (bit
        // 2); only property id 0 marks them dirty, and any other id returns false.
        if (i == 0) {
            EarningsDetailHolder earningsDetailHolder = (EarningsDetailHolder) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i != 1) {
            return false;
        } else {
            NewLayoutNoDataAvailableBinding noDataBinding = (NewLayoutNoDataAvailableBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.forecastTable.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 139, 444 and 138 reach the matching setters; 518 and 173 are accepted and cast
        // without storing; any other id returns false. A null Integer for 139, 138 or 173 throws
        // NullPointerException on unboxing.
        if (139 == i) {
            setChangeType((Integer) obj);
        } else if (444 == i) {
            setSubtitle((String) obj);
        } else if (518 == i) {
            RetryListener retryListener = (RetryListener) obj;
        } else if (173 == i) {
            ((Integer) obj).intValue();
        } else if (138 != i) {
            return false;
        } else {
            setLevel((Integer) obj);
        }
        return true;
    }

    @Override
    public final void setChangeType(int i) {
        this.changeType = i;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public final void setLevel(int i) {
        this.level = i;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(444);
        super.requestRebind();
    }

    static {
        // Twelve slots in all; the layout at slot 1 includes layout_forecast_table at slot 4 and
        // new_layout_no_data_available at slot 5.
        IncludedLayouts includedLayouts = new IncludedLayouts(12);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new int[]{4, 5}, new String[]{"layout_forecast_table", "new_layout_no_data_available"}, new int[]{R.layout.layout_forecast_table, R.layout.new_layout_no_data_available});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps these view resource ids to slots 6 through 11 of the mapBindings array.
        sparseIntArray.put(R.id.header, 6);
        sViewsWithIds.put(R.id.hi_chart_view, 7);
        sViewsWithIds.put(R.id.valueincr, 8);
        sViewsWithIds.put(R.id.seprator, 9);
        sViewsWithIds.put(R.id.highlights_heading, 10);
        sViewsWithIds.put(R.id.insight_container, 11);
    }
}
