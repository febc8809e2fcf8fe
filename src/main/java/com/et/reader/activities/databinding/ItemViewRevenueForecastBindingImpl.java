/*
 * Turns two integer error codes and a no-data text into visibility and text on the
 * revenue-forecast card. mapBindings fills a twelve-slot array: slot 0 is the CardView root, slot
 * 1 the inner ConstraintLayout holding the includes at slots 4 and 5, slots 2 and 3 the error
 * groups, and slots 6 to 11 the id'd views. Setters record a dirty bit and request a rebind.
 * executeBindings later reads the bits, derives visibilities, applies them, then runs the two
 * nested bindings. The included bindings are observed fields 0 and 1, so their changes also mark
 * this binding dirty.
 */
package com.et.reader.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.et.reader.activities.R;
import com.et.reader.company.helper.Interfaces;

public class ItemViewRevenueForecastBindingImpl extends ItemViewRevenueForecastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 1 is the parent of both includes; slot numbers 4 and 5 must match the casts in the
        // private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_forecast_table", "new_layout_no_data_available"},
            new int[] {4, 5},
            new int[] {R.layout.layout_forecast_table, R.layout.new_layout_no_data_available});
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

    public ItemViewRevenueForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemViewRevenueForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, one per included binding, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.et.reader.activities.databinding.LayoutForecastTableBinding) bindings[4]
            , (com.et.fonts.MontserratBoldTextView) bindings[6]
            , (com.highsoft.highcharts.core.HIChartView) bindings[7]
            , (com.et.fonts.MontserratBoldTextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.et.reader.activities.databinding.NewLayoutNoDataAvailableBinding) bindings[5]
            , (android.view.View) bindings[9]
            , (com.et.fonts.MontserratMediumItalicTextView) bindings[8]
            );
        this.forecastErrGroup.setTag(null);
        // Links the included table binding to this one as its container, so rebind requests from
        // the child go through this binding.
        setContainedBinding(this.forecastTableLayout);
        this.hightlistErrGroup.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noDataAvailable);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit; every mask that guards a view update in
                // executeBindings includes it, so a full invalidation recomputes and reapplies all
                // values.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, since hasPendingBindings and executeBindings also cover
        // them.
        forecastTableLayout.invalidateAll();
        noDataAvailable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These numbers are the variable ids also passed to notifyPropertyChanged below; an
        // unknown id changes nothing and returns false. The int cases unbox the argument, so it
        // must be a non-null Integer.
        if (505 == variableId) {
            setNoDataText((String) variable);
        }
        else if (603 == variableId) {
            setRetryClickListener((Interfaces.OnRetryClickListener) variable);
        }
        else if (608 == variableId) {
            setRevenueHighlightsError((int) variable);
        }
        else if (202 == variableId) {
            setFetchStatus((int) variable);
        }
        else if (607 == variableId) {
            setRevenueForecastError((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFetchStatus(int FetchStatus) {
        // Stored only: no dirty bit, notification or rebind follows, and executeBindings does not
        // read this value.
        this.mFetchStatus = FetchStatus;
    }
    @Override
    public void setNoDataText(@Nullable String NoDataText) {
        this.mNoDataText = NoDataText;
        synchronized(this) {
            // 0x4 is part of the 0x84 mask that pushes the text into the no-data layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(505);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable Interfaces.OnRetryClickListener RetryClickListener) {
        // Stored only, like the fetch status; executeBindings wires no view to it.
        this.mRetryClickListener = RetryClickListener;
    }
    @Override
    public void setRevenueHighlightsError(int RevenueHighlightsError) {
        this.mRevenueHighlightsError = RevenueHighlightsError;
        synchronized(this) {
            // 0x10 is in both the 0x90 and 0xd0 masks, so the highlights group and the no-data
            // view are both recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(608);
        super.requestRebind();
    }
    @Override
    public void setRevenueForecastError(int RevenueForecastError) {
        this.mRevenueForecastError = RevenueForecastError;
        synchronized(this) {
            // 0x40 is in both the 0xc0 and 0xd0 masks, so the forecast group and the no-data view
            // are both recomputed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(607);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bindings observe the same lifecycle as this one.
        forecastTableLayout.setLifecycleOwner(lifecycleOwner);
        noDataAvailable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForecastTableLayout((com.et.reader.activities.databinding.LayoutForecastTableBinding) object, fieldId);
            case 1 :
                return onChangeNoDataAvailable((com.et.reader.activities.databinding.NewLayoutNoDataAvailableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForecastTableLayout(LayoutForecastTableBinding ForecastTableLayout, int fieldId) {
        // fieldId 0 means the child reported a change to all its properties. The bit only makes
        // the flags non-zero so that hasPendingBindings reports true, since executeBindings tests
        // no mask containing 0x1 or 0x2.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String noDataText = mNoDataText;
        int revenueHighlightsError = mRevenueHighlightsError;
        int revenueForecastError = mRevenueForecastError;
        boolean revenueHighlightsErrorIsNotFound = false;
        int hightlistErrGroupVisibility = 0;
        boolean revenueForecastErrorIsNotFound = false;
        int forecastErrGroupVisibility = 0;
        boolean bothErrorsNotFound = false;
        int noDataViewVisibility = 0;

        // an error code of 404 hides the matching error group
        if ((dirtyFlags & 0x90L) != 0) {
            revenueHighlightsErrorIsNotFound = revenueHighlightsError == 404;
            if((dirtyFlags & 0x90L) != 0) {
                if(revenueHighlightsErrorIsNotFound) {
                        // Bits from 0x100 upward exist only in this local copy and record which
                        // branch each comparison took.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            hightlistErrGroupVisibility = revenueHighlightsErrorIsNotFound ? View.GONE : View.VISIBLE;
        }
        // Entered when either error code changed or on invalidate-all, because the no-data view
        // depends on both codes.
        if ((dirtyFlags & 0xd0L) != 0) {
            revenueForecastErrorIsNotFound = revenueForecastError == 404;
            if((dirtyFlags & 0xd0L) != 0) {
                if(revenueForecastErrorIsNotFound) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(revenueForecastErrorIsNotFound) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                forecastErrGroupVisibility = revenueForecastErrorIsNotFound ? View.GONE : View.VISIBLE;
            }
        }
        // 0x2000 means the forecast error is 404, so the combined test needs the highlights
        // comparison even when only the forecast error changed. Example: with only
        // setRevenueForecastError(404) pending and a highlights code of 200, the first block is
        // skipped and this one sets the highlights flag to false. The no-data view then stays GONE
        // while forecastErrGroup turns GONE.
        if ((dirtyFlags & 0x2000L) != 0) {
            revenueHighlightsErrorIsNotFound = revenueHighlightsError == 404;
            if((dirtyFlags & 0x90L) != 0) {
                if(revenueHighlightsErrorIsNotFound) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // the no-data view shows only when both sections report 404
        if ((dirtyFlags & 0xd0L) != 0) {
            bothErrorsNotFound = revenueForecastErrorIsNotFound && revenueHighlightsErrorIsNotFound;
            if((dirtyFlags & 0xd0L) != 0) {
                if(bothErrorsNotFound) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            noDataViewVisibility = bothErrorsNotFound ? View.VISIBLE : View.GONE;
        }

        // Each view is touched only when a bit its value depends on is set; the highlights group
        // is left as is when only the forecast error changed.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.forecastErrGroup.setVisibility(forecastErrGroupVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.hightlistErrGroup.setVisibility(hightlistErrGroupVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.noDataAvailable.setLayoutText(noDataText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.noDataAvailable.getRoot().setVisibility(noDataViewVisibility);
        }
        // Nested bindings run on every pass, after this binding's own updates.
        executeBindingsOn(forecastTableLayout);
        executeBindingsOn(noDataAvailable);
    }
    // dirty flag bits: 0x1 forecastTableLayout, 0x2 noDataAvailable, 0x4 noDataText,
    // 0x10 revenueHighlightsError, 0x40 revenueForecastError, 0x80 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
