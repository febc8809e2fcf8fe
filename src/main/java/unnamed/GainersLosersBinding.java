/*
 * View binding for a gainers and losers layout that has no binding variables. The constructor maps
 * the layout's views into 15 slots, where slot 0 is the root RelativeLayout and slots 1 to 14 come
 * from idIndexMap, and stores them in final fields. dirtyFlags is the only changing state, guarded
 * by this: invalidateAll sets it to 1 and asks for a rebind, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is nonzero. No view content is set by the bindings, so a
 * rebind only clears the flag.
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

public final class GainersLosersBinding extends DataBindingBase2 {
    public final View divider;
    public final ImageView gifView;
    public final MontserratSemiBoldTextView liveLabel;
    public final LinearLayout parentLayout;
    public final RelativeLayout marketStatusContainer;
    public final MontserratRegularTextView marketTime;
    public final NseBseCompoundButtonNew nseBseGroup;
    public final ProgressBar progress;
    public final View singleDpDivider;
    public final View singleDpDividerBottom;
    public final View tabDivider;
    public final TabLayout tabLayout;
    public final MontserratBoldTextView titleView;
    public final MontserratSemiBoldTextView viewAllGainerLosers;
    public long dirtyFlags;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
     * root.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    
    static {
        idIndexMap.put(R.id.llParent, 1);
        idIndexMap.put(R.id.tab_divider, 2);
        idIndexMap.put(R.id.tv_title, 3);
        idIndexMap.put(R.id.view_all_gainer_losers, 4);
        idIndexMap.put(R.id.nse_bse_group, 5);
        idIndexMap.put(R.id.tablayout, 6);
        idIndexMap.put(R.id.market_status_container, 7);
        idIndexMap.put(R.id.lbLabelLive, 8);
        idIndexMap.put(R.id.lb_gif, 9);
        idIndexMap.put(R.id.market_time, 10);
        idIndexMap.put(R.id.single_dp_divider, 11);
        idIndexMap.put(R.id.divider, 12);
        idIndexMap.put(R.id.single_dp_divider_bottom, 13);
        idIndexMap.put(R.id.progress, 14);
    }
    
    
    public GainersLosersBinding(DataBindingComponent component, View root) {
        super(root, 0, component);
        // 15 slots: the root plus the 14 mapped ids.
        Object[] bindings = DataBindingBase2.mapBindings(component, root, 15, null, idIndexMap);
        // Set to all bits here, then replaced by 1 in invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.divider = (View) bindings[12];
        this.gifView = (ImageView) bindings[9];
        this.liveLabel = (MontserratSemiBoldTextView) bindings[8];
        this.parentLayout = (LinearLayout) bindings[1];
        this.marketStatusContainer = (RelativeLayout) bindings[7];
        this.marketTime = (MontserratRegularTextView) bindings[10];
        this.nseBseGroup = (NseBseCompoundButtonNew) bindings[5];
        this.progress = (ProgressBar) bindings[14];
        this.singleDpDivider = (View) bindings[11];
        this.singleDpDividerBottom = (View) bindings[13];
        this.tabDivider = (View) bindings[2];
        this.tabLayout = (TabLayout) bindings[6];
        this.titleView = (MontserratBoldTextView) bindings[3];
        this.viewAllGainerLosers = (MontserratSemiBoldTextView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is accepted and ignored, since the layout declares no variables.
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view values to push, so a run only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requested outside the lock, after the flag is set.
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
