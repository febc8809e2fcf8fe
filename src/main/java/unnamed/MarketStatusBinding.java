/*
 * Data binding for a market status layout that only holds references to its views and binds no
 * variables. Dirty-flag handling is kept so the binding framework sees pending work after
 * invalidateAll and none after executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.views.NseBseCompoundButtonNew;
import com.google.android.material.tabs.TabLayout;

public final class MarketStatusBinding extends DataBindingBase2 {
    /**
     * Maps layout view IDs to indexes 1 to 14. Changing an index or dropping an entry changes
     * which slot a view is matched to.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * A value of 0 means nothing is pending and 1 means a rebind was requested. Every read and
     * write happens under this object's lock.
     */
    public long dirtyFlags;
    public final View dividerView;
    public final ImageView gifView;
    public final LinearLayout parentLayout;
    public final MontserratBoldTextView liveLabelText;
    public final RelativeLayout marketStatusContainer;
    public final MontserratRegularTextView marketTimeText;
    public final NseBseCompoundButtonNew nseBseGroup;
    public final ProgressBar progressBar;
    public final View singleDpDivider;
    public final View singleDpDividerBottom;
    public final View tabDivider;
    public final TabLayout tabLayout;
    public final MontserratSemiBoldTextView titleText;
    public final MontserratSemiBoldTextView viewAllText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.llParent, 1);
        viewIdMap.put(R.id.tab_divider, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.view_all_gainer_losers, 4);
        viewIdMap.put(R.id.nse_bse_group, 5);
        viewIdMap.put(R.id.tablayout, 6);
        viewIdMap.put(R.id.market_status_container, 7);
        viewIdMap.put(R.id.lbLabelLive, 8);
        viewIdMap.put(R.id.lb_gif, 9);
        viewIdMap.put(R.id.market_time, 10);
        viewIdMap.put(R.id.single_dp_divider, 11);
        viewIdMap.put(R.id.divider, 12);
        viewIdMap.put(R.id.single_dp_divider_bottom, 13);
        viewIdMap.put(R.id.progress, 14);
    }

    /**
     * The view parameters arrive in a different order from the field declarations, with tabDivider
     * first. Keep the assignments matched by name when editing.
     */
    public MarketStatusBinding(DataBindingComponent dataBindingComponent, View view, View tabDivider, ImageView gifView, MontserratSemiBoldTextView titleText, LinearLayout parentLayout, RelativeLayout marketStatusContainer, MontserratRegularTextView marketTimeText, NseBseCompoundButtonNew nseBseGroup, ProgressBar progressBar, View singleDpDivider, View dividerView, View singleDpDividerBottom, TabLayout tabLayout, MontserratBoldTextView liveLabelText, MontserratSemiBoldTextView viewAllText) {
        super(view, 0, dataBindingComponent);
        this.tabDivider = tabDivider;
        this.gifView = gifView;
        this.titleText = titleText;
        this.parentLayout = parentLayout;
        this.marketStatusContainer = marketStatusContainer;
        this.marketTimeText = marketTimeText;
        this.nseBseGroup = nseBseGroup;
        this.progressBar = progressBar;
        this.singleDpDivider = singleDpDivider;
        this.dividerView = dividerView;
        this.singleDpDividerBottom = singleDpDividerBottom;
        this.tabLayout = tabLayout;
        this.liveLabelText = liveLabelText;
        this.viewAllText = viewAllText;
    }

    @Override // unnamed.ViewDataBinding2
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // unnamed.ViewDataBinding2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // unnamed.ViewDataBinding2
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // unnamed.ViewDataBinding2
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override // unnamed.ViewDataBinding2
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
