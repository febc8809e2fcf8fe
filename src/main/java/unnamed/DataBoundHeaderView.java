/*
 * Data-binding view holder for a header row that shows subscription text for a section and handles
 * taps on its container. Setters record which input changed as a bit in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object's lock and pushes
 * only the affected values into the views. A tap on the container reaches onClick through
 * clickListener, which reads the same bound fields to log analytics events and open the plan page.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MessageConfigData;

import java.util.HashMap;
import java.util.Map;

public final class DataBoundHeaderView extends DataBindingBase2 implements ClickHandler {
    /**
     * Maps layout view ids to slots in the array returned by mapBindings, for slots 3 to 7; the
     * constructor reads the remaining slots without an id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickPositionListener clickListener;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final MontserratBoldTextView headline;
    public NewsItemClickListener item;
    public Bundle extras;
    public String section_name;
    public final MontserratBoldTextView userName;
    /**
     * Bits: 1 is extras, 2 is section_name, 4 is item, 8 means full rebind. It starts at -1, but
     * the constructor's call to invalidateAll replaces that with 8.
     */
    public long mDirtyFlags = -1;
    public final MontserratMediumTextView mboundView3;
    public final LinearLayout container;

    static {
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.head_line, 4);
        sViewsWithIds.put(R.id.divider_bottom_l1, 5);
        sViewsWithIds.put(R.id.divider_bottom_l2, 6);
        sViewsWithIds.put(R.id.divider_bottom_l3, 7);
    }

    public DataBoundHeaderView(DataBindingComponent bindingComponent, View root) {

        super(
                root,
                0,
                bindingComponent
        );

        // Asks for 8 slots, matching the highest slot index 7 in sViewsWithIds.
        Object[] mapBindings = mapBindings(
                bindingComponent,
                root,
                8,
                null,
                sViewsWithIds
        );

        divider1 = 
                (View) mapBindings[5];

        divider2 = 
                (View) mapBindings[6];

        divider3 = 
                (View) mapBindings[7];

        headline = 
                (MontserratBoldTextView) mapBindings[4];

        userName = 
                (MontserratBoldTextView) mapBindings[2];

        container = 
                (LinearLayout) mapBindings[1];

        mboundView3 = 
                (MontserratMediumTextView) mapBindings[3];

        ((LinearLayout) mapBindings[0]).setTag(null);
        userName.setTag(null);
        container.setTag(null);

        setRootTag(root);
        // Created with this holder as the handler and id 1; it is attached to the container only
        // during a full rebind.
        clickListener = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags inside the lock keeps a setter running on another thread
        // from having its bit cleared without being applied.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String sectionName = this.section_name;
        // Mask 10 is bits 2 and 8, so the text refreshes after setSectionName or a full rebind;
        // setExtras alone (bit 1) leaves both branches idle.
        if ((dirtyFlags & 10) != 0) {
            EtPageViews.setSubscriptionText(this.userName, sectionName, this.container);
        }
        // Only bit 8 attaches the listener, so a plain setter change does not set it again.
        if ((8 & dirtyFlags) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending setter bits are replaced by the
            // full-rebind bit, whose branches cover them.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void onClick(View view, int position) {
        NewsItemClickListener item = this.item;
        Bundle bundle = this.extras;
        String sectionName = this.section_name;
        boolean isNotNull = item != null;
        // When item is null, the tap does nothing at all: no analytics and no navigation.
        if (isNotNull) {
            String productContentType = GADimensions.getETProductContentType(null);
            AnalyticsData analyticsData = new AnalyticsData("Android Articleshow Clicks", "Prime Widget Home", productContentType);
            Map<String, String> homePageGADimension = GADimensions.getETHomePageGADimension();
            FirebaseAnalyticsManager.getInstance();
            HashMap itemParams = FirebaseAnalyticsManager.getInstance().getSelectItemMap(bundle, null);
            FirebaseAnalyticsManager.getInstance();
            HashMap defaultParams = AnalyticsTracker.mergeDefaultParams(analyticsData, null);
            GaModel gaModel = new GaModel("AOS HP Clicks", "Prime Retargeting", sectionName, homePageGADimension, null, null, itemParams, defaultParams);
            AnalyticsTracker2.getInstance();
            // Sends the click event built from the section name, item parameters and default
            // parameters before the plan page opens.
            AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
            Map<String, String> primeSubscriptionFlowGaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensions(productContentType, "homepage", "Prime Widget Home");
            Context context = view.getContext();
            HashMap retargetParams = PrimeRetargetHelper.buildRetargetParams(sectionName, "prime_retarget", null);
            MessageConfigData messageConfigData = MessageConfigHolder.messageConfigData;
            // Opens the plan page with the view's context, the flow dimensions and the retarget
            // parameters for this section.
            SubscriptionPlanHelper.showPlanPage(context, "", "Prime Widget Home", primeSubscriptionFlowGaDimensions, retargetParams, bundle, null, false);
        }
    }

    public final void setItem(NewsItemClickListener value) {
        this.item = value;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    public final void setExtras(Bundle value) {
        this.extras = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(193);
        super.requestRebind();
    }

    public final void setSectionName(String value) {
        this.section_name = value;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(709);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 193, 709 and 66 are the same ones each setter passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (193 == variableId) {
            this.setExtras((Bundle) value);
        } else if (709 == variableId) {
            this.setSectionName((String) value);
        } else if (66 == variableId) {
            this.setItem((NewsItemClickListener) value);
        } else {
            return false;
        }
        return true;
    }
}
