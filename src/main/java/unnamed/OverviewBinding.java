/*
 * Data binding for an overview card. It maps nine views from the inflated layout and keeps typed
 * references to the parts it needs. One of them, at index 3, is the included view-more layout
 * nested in the ConstraintLayout at index 1. The binding has no variables of its own. Its work is
 * to pass invalidation, lifecycle owner, pending checks and execution on to the included binding,
 * and to track dirty state in `mDirtyFlags`.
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
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.highsoft.highcharts.core.HIChartView;

public final class OverviewBinding extends DataBindingBase2 {

    /**
     * Sized for nine bindings. It records that the view at index 1 contains the include
     * `layout_overview_view_more`, whose binding goes into slot 3.
     */
    public static final IncludedLayouts sDynamicIds;

    /**
     * Maps view ids to slots in the bindings array. Slots 0, 1 and 3 are absent because they are
     * the root card, the inner layout and the include.
     */
    public static final SparseIntArray sViewsWithIds;
    public final Group contentGroup;
    public final MontserratSemiBoldTextView descriptionView;
    public final HIChartView chartView;
    public final LinearLayout insightContainer;
    public final FontTextBinding2 viewMoreBinding;
    public final View noDataView;

    /**
     * Bit 1 is set when the included binding reports a change, and the value 2 marks a full
     * invalidation. It starts at -1 and the constructor's `invalidateAll` then narrows it to 2.
     */
    public long mDirtyFlags;

    static {
        sDynamicIds = new IncludedLayouts(9);
        sDynamicIds.setIncludes(1, new String[]{"layout_overview_view_more",},
                new int[]{3,},
                new int[]{R.layout.layout_overview_view_more,});
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data_available, 2);
        sViewsWithIds.put(R.id.headline, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.hi_chart_view, 6);
        sViewsWithIds.put(R.id.insight_container, 7);
        sViewsWithIds.put(R.id.content_group, 8);
    }

    public OverviewBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 1, bindingComponent);
        // Fills a nine-slot array with the views found under the root, indexed by `sDynamicIds`
        // and `sViewsWithIds`.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sDynamicIds, sViewsWithIds);
        Group group = (Group) bindings[8];
        MontserratSemiBoldTextView description = (MontserratSemiBoldTextView) bindings[5];
        MontserratBoldTextView headline = (MontserratBoldTextView) bindings[4];
        HIChartView chart = (HIChartView) bindings[6];
        LinearLayout layout = (LinearLayout) bindings[7];
        FontTextBinding2 include = (FontTextBinding2) bindings[3];
        View noAvailable = (View) bindings[2];
        this.contentGroup = group;
        this.descriptionView = description;
        this.chartView = chart;
        this.insightContainer = layout;
        this.viewMoreBinding = include;
        this.noDataView = noAvailable;
        this.mDirtyFlags = -1L;
        // Attaches the included binding as a child of this one.
        setContainedBinding(this.viewMoreBinding);
        CardView view = (CardView) bindings[0];
        // Tags written at inflation are cleared from the card and the inner layout. `setRootTag`
        // then tags the root with this binding.
        view.setTag(null);
        ConstraintLayout layout2 = (ConstraintLayout) bindings[1];
        layout2.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The included binding is invalidated too, so both rebind together.
        this.viewMoreBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included one counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.viewMoreBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled and the value is not stored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewMoreBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled. For it, only field id 0 sets bit
        // 1, and any other field id returns false with no change.
        if (localFieldId != 0) return false;
        FontTextBinding2 binding2 = (FontTextBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included binding executes. No views of this binding are
            // updated here.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.viewMoreBinding);
    }

}
