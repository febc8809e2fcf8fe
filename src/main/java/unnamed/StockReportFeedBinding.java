/*
 * Data binding for a stock-report feed screen: a root FrameLayout, a RelativeLayout, a
 * RecyclerView, and included progress and no-internet layouts. Setters store a value, set a dirty
 * bit and request a rebind; executeBindings takes the bits and updates only the views those bits
 * reach. Included bindings receive the same invalidation, lifecycle owner and execution.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.StockReportFeed;

public final class StockReportFeedBinding extends StockReportItemBinding2 {
    public static final IncludedLayouts includes;
    public final FrameLayout mboundView0;
    public final RelativeLayout mboundView1;
    /**
     * Bits: 1 progress binding, 2 no-internet binding, 4 chart data, 8 stock report, 16 position,
     * 32 listener, 64 invalidate-all.
     */
    public long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        includes = includedLayouts;
        // Slot 0, the root, includes the two layouts at binding slots 3 and 4.
        includedLayouts.setIncludes(0, new int[]{3, 4}, new String[]{"layout_progress_sr_plus", "no_internet_layout_new"}, new int[]{R.layout.layout_progress_sr_plus, R.layout.no_internet_layout_new});
    }

    public StockReportFeedBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 5 slots: 0 root FrameLayout, 1 RelativeLayout, 2 RecyclerView, 3 and 4
        // the included bindings.
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 5, includes, null));
    }

    private StockReportFeedBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (com.et.reader.activities.databinding.LayoutProgressSrPlusBinding) bindings[3], (com.et.reader.activities.databinding.NoInternetLayoutNewBinding) bindings[4], (RecyclerView) bindings[2]);
        // Every bit is set until invalidateAll below narrows the flags to 64.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.noInternetLayout);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        // Clears the tag the view carried into mapBindings.
        frameLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        this.mboundView1 = relativeLayout;
        relativeLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the progress binding and 1 the no-internet binding; only field id 0
        // marks them dirty.
        if (i != 0) {
            if (i == 1) {
                com.et.reader.activities.databinding.NoInternetLayoutNewBinding noInternetBinding = (com.et.reader.activities.databinding.NoInternetLayoutNewBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        com.et.reader.activities.databinding.LayoutProgressSrPlusBinding progressBinding = (com.et.reader.activities.databinding.LayoutProgressSrPlusBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setChartData(FeedItem feedItem) {
        this.mChartData = feedItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Each setter uses the id that setVariable maps to it: 518 chart data, 672 stock report,
        // 173 position, 671 listener.
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public final void setStockReport(StockReportFeed stockReportFeed) {
        this.mStockReport = stockReportFeed;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(672);
        super.requestRebind();
    }

    @Override
    public final void setPosition(int i) {
        this.mPosition = i;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void setListener(StockReportClickListener2 stockReportClickListener2) {
        this.mListener = stockReportClickListener2;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(671);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Unknown ids return false so the caller knows the variable was not taken.
        if (518 == i) {
            setChartData((FeedItem) obj);
            return true;
        } else if (672 == i) {
            setStockReport((StockReportFeed) obj);
            return true;
        } else if (173 == i) {
            setPosition(((Integer) obj).intValue());
            return true;
        } else if (671 != i) {
            return false;
        } else {
            setListener((StockReportClickListener2) obj);
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        int i;
        int i2;
        int i3;
        // Flags are read and reset under the lock, so a setter that runs during binding sets bits
        // for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FeedItem feedItem = this.mChartData;
        StockReportFeed stockReportFeed = this.mStockReport;
        int i4 = this.mPosition;
        StockReportClickListener2 stockReportClickListener2 = this.mListener;
        boolean z4 = true;
        // 80 is position (16) or invalidate-all (64).
        if ((j & 80) != 0) {
            if (i4 == 2) {
                z = true;
            } else {
                z = false;
            }
            if (i4 == 1) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (i4 == 0) {
                z3 = true;
            } else {
                z3 = false;
            }
            if ((j & 80) != 0) {
                if (z) {
                    j |= 1024;
                } else {
                    j |= 512;
                }
            }
            if ((j & 80) != 0) {
                if (z2) {
                    j |= 4096;
                } else {
                    j |= 2048;
                }
            }
            if ((j & 80) != 0) {
                if (z3) {
                    j |= 256;
                } else {
                    j |= 128;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE: position 0 shows the progress layout, 1 shows
            // the RelativeLayout, 2 shows the no-internet layout, and any other value hides all
            // three.
            if (z) {
                i3 = 0;
            } else {
                i3 = 8;
            }
            if (z2) {
                i = 0;
            } else {
                i = 8;
            }
            if (!z3) {
                z4 = false;
            }
            if (z4) {
                i2 = 0;
            } else {
                i2 = 8;
            }
        } else {
            // These zeros are not applied, because the visibility block below also needs bits 16
            // or 64.
            i3 = 0;
            i = 0;
            i2 = 0;
        }
        if ((80 & j) != 0) {
            this.progressLayout.getRoot().setVisibility(i2);
            this.noInternetLayout.getRoot().setVisibility(i3);
            this.mboundView1.setVisibility(i);
        }
        // 68 is chart data (4) or invalidate-all (64).
        if ((j & 68) != 0) {
            this.noInternetLayout.setChartData(feedItem);
        }
        // 104 is stock report (8), listener (32) or invalidate-all (64).
        if ((j & 104) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // A null or empty section list leaves any earlier adapter in place.
            if (stockReportFeed != null && stockReportFeed.getSections() != null && stockReportFeed.getSections().size() > 0) {
                recyclerView.setAdapter(new StockReportAdapter(stockReportFeed.getSections(), stockReportClickListener2));
            }
        }
        // Included layouts are bound after this one, in the same pass.
        DataBindingBase2.executeBindingsOn(this.progressLayout);
        DataBindingBase2.executeBindingsOn(this.noInternetLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with just 64, and the included bindings are invalidated too.
            this.mDirtyFlags = 64L;
        }
        this.progressLayout.invalidateAll();
        this.noInternetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has dirty bits or either included binding has pending
            // bindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressLayout.hasPendingBindings()) {
            return true;
        }
        if (this.noInternetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner v) {
        // The owner is passed to both included bindings as well.
        super.setLifecycleOwner(v);
        this.progressLayout.setLifecycleOwner(v);
        this.noInternetLayout.setLifecycleOwner(v);
    }
}
