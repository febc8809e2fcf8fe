/*
 * Data binding for a forex header layout with no bound variables: it only finds its child views
 * and tracks a dirty flag. The public constructor maps the inflated view tree into a nine-slot
 * array using VIEW_IDS. The private constructor casts those slots into fields, clears the root tag
 * and schedules a first rebind. Because nothing is bound, executeBindings only clears the flags,
 * and setVariable accepts every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;

public final class ForexHeaderBinding
extends DataBindingBase2 {
    /**
     * Maps each child view id to its slot in the bindings array; slot 0, cast to the root layout,
     * is not in this map.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final View divider;
    /**
     * Zero means the views are up to date; any other value means a rebind is pending. Read and
     * written under this object's monitor.
     */
    public long mDirtyFlags;
    public final ProgressBar forexProgressBar;
    public final LinearLayout contentLayout;
    public final View shadowView;
    public final MontserratBoldTextView titleText;
    public final LinearLayout viewAllContainer;
    public final MontserratSemiBoldTextView viewAllText;

    static {
        VIEW_IDS.put(R.id.cardView, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.llParent, 3);
        VIEW_IDS.put(R.id.forex_progress_bar, 4);
        VIEW_IDS.put(R.id.view_all_container, 5);
        VIEW_IDS.put(R.id.view_all_tv, 6);
        VIEW_IDS.put(R.id.divider, 7);
        VIEW_IDS.put(R.id.shadow, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public ForexHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        // Nine slots cover index 0 plus the eight indexes listed in VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding2.mapBindings(dataBindingComponent, view, 9, null, VIEW_IDS));
    }

    private ForexHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, 0, dataBindingComponent);
        this.divider = (View) bindings[7];
        this.forexProgressBar = (ProgressBar) bindings[4];
        this.contentLayout = (LinearLayout) bindings[3];
        this.shadowView = (View) bindings[8];
        this.titleText = (MontserratBoldTextView) bindings[2];
        this.viewAllContainer = (LinearLayout) bindings[5];
        this.viewAllText = (MontserratSemiBoldTextView) bindings[6];
        // All bits are set first, then invalidateAll narrows the value to 1.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Accepts any variable id without storing it and reports it as handled.
        return true;
    }
}
