/*
 * Data binding for a subscription prompt that shows price, period and label texts in a container
 * and opens the plan page when the container is tapped. Each setter stores its value, sets one bit
 * in dirtyFlags under the object lock, notifies its property id and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * setVariable routes generic binding ids to the same setters, and the click path reads item and
 * label at tap time, so it sees the latest values even before a rebind runs.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.models.GADimensions;
import com.et.reader.models.MessageConfigData;

import java.util.HashMap;
import java.util.Map;

public final class PrimeWidgetBinding2 extends DataBindingBase2 implements ClickHandlerListener {

    public final ClickPositionListener clickHandler;
    public final LinearLayout container;
    public final MontserratRegularTextView periodView;
    public final MontserratBoldTextView priceView;
    public final MontserratSemiBoldTextView labelView;
    /**
     * Bit set of pending changes: 1 item, 2 period, 4 label, 8 price, 16 full refresh; zero means
     * nothing is waiting to be bound.
     */
    public long dirtyFlags;
    /**
     * Only checked for null when the container is tapped; no view reads it during binding.
     */
    public NewsItemClickListener item;
    public String label;
    public String period;
    public String price;

    public PrimeWidgetBinding2(DataBindingComponent cmp, View view) {
        super(view, 0, cmp);
        // Maps the five views of the layout: index 0 is the root, 1 price, 2 period, 3 container,
        // 4 label.
        Object[] objectArr = DataBindingBase2.mapBindings(cmp, view, 5, null, null);
        MontserratSemiBoldTextView montserratSemiBoldTextView = (MontserratSemiBoldTextView) objectArr[4];
        this.labelView = montserratSemiBoldTextView;
        this.container = (LinearLayout) objectArr[3];
        // Starts with every bit set; invalidateAll at the end of the constructor replaces it with
        // 16.
        this.dirtyFlags = -1;
        ((LinearLayout) objectArr[0]).setTag( null);
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) objectArr[1];
        this.priceView = montserratBoldTextView;
        montserratBoldTextView.setTag(null);
        MontserratRegularTextView montserratRegularTextView = (MontserratRegularTextView) objectArr[2];
        this.periodView = montserratRegularTextView;
        montserratRegularTextView.setTag(null);
        montserratSemiBoldTextView.setTag(null);
        this.container.setTag(null);
        this.setRootTag(view);
        // Created before invalidateAll so the first binding pass, which sees bit 16, can attach it
        // to the container.
        this.clickHandler = new ClickPositionListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onWidgetClick(View view, int i) {
        View view2 = view;
        NewsItemClickListener newsItemClickListener = this.item;
        String str2 = this.label;
        // Without an item the tap does nothing, not even the analytics event.
        if (newsItemClickListener != null) {
            // Records the click with the current label as the event label before navigating.
            AnalyticsTracker2.getInstance().track(
                    "AOS HP Clicks",
                    "Prime Widget Home",
                    str2,
                    GADimensions.getETHomePageGADimension(),
                    AnalyticsTarget.GA_SELDELIX
            );

            String eventName = "homepage";
            String screenName = "Prime Widget Home";
            Map<String, String> primeGaDimensions =
                    GADimensions.getPrimeSubscriptionFlowGaDimensions(
                            GADimensions.getETProductContentType(null),
                            eventName,
                            screenName
                    );

            Context context = view2.getContext();
            // The label also goes into the click-stream data, paired with the fixed value
            // prime_retarget.
            HashMap<String, String> data =
                    ClickStreamCustomDimension.getCDPDataForSubsCTA(
                            str2,
                            "prime_retarget",
                            null
                    );

            MessageConfigData config = MessageConfigHolder.DEFAULT_CONFIG;
            // Opens the plan page with the GA dimensions and click-stream data built above; the
            // remaining arguments are empty, null or false.
            SubscriptionPlanHelper.showPlanPage(
                    context,
                    "",
                    "Prime Widget Home",
                    primeGaDimensions,
                    data,
                    null,
                    null,
                    false
            );
        }

    }

    public final void setItem(NewsItemClickListener newsItemClickListener) {
        this.item = newsItemClickListener;
        // The bit is set under the lock so it is not lost to a concurrent executeBindings that is
        // reading and clearing the flags.
        synchronized (this) {
            long j2 = this.dirtyFlags;

            this.dirtyFlags = j2 | 1;
        }
        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            // Takes and clears the pending bits in one locked step; setter calls after this point
            // set bits for the next pass.
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.period;
        String str2 = this.label;
        String str3 = this.price;
        // Each mask includes bit 16, so a full refresh updates every view: 18 is period or
        // refresh, 20 label or refresh, 24 price or refresh. For example flags of 4 give j4 = 4
        // and only the label is updated.
        long j3 = 18 & j2;
        long j4 = 20 & j2;

        if ((j2 & 24) != 0) {
            TextStyleUtils.setLazyText(this.priceView, str3);
        }

        if (j3 != 0) {
            TextStyleUtils.setLazyText(this.periodView, str);
        }

        if (j4 != 0) {
            // The label update also receives the container, unlike the price and period updates.
            EtPageViews.setSubscriptionText(this.labelView, str2, this.container);
        }

        // The click listener is set only on a full refresh, which the constructor always triggers;
        // item's bit 1 matches none of these masks.
        if ((j2 & 16) != 0) {
            this.container.setOnClickListener(this.clickHandler);
        }
    }

    public final void setPrice(String str) {
        this.price = str;
        synchronized (this) {
            long j2 = this.dirtyFlags;

            this.dirtyFlags = j2 | 8;
        }
        this.notifyPropertyChanged(497);
        super.requestRebind();
    }

    public final void setPeriod(String str) {
        this.period = str;
        synchronized (this) {
            long j2 = this.dirtyFlags;

            this.dirtyFlags = j2 | 2;
        }
        this.notifyPropertyChanged(692);
        super.requestRebind();
    }

    public final void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            long j2 = this.dirtyFlags;

            this.dirtyFlags = j2 | 4;
        }
        this.notifyPropertyChanged(709);
        super.requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change, including a lone item change, has not been bound yet.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags; 16 alone is enough because every mask in
            // executeBindings includes it.
            this.dirtyFlags = 16;
        }
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i2, Object obj) {
        // Unknown ids return false so the caller knows the variable is not part of this layout; a
        // value of the wrong type fails the cast with ClassCastException.
        if (66 == i2) {
            this.setItem((NewsItemClickListener) obj);
            return true;
        }
        if (692 == i2) {
            this.setPeriod((String) obj);
            return true;
        }
        if (709 == i2) {
            this.setLabel((String) obj);
            return true;
        }
        if (497 == i2) {
            this.setPrice((String) obj);
            return true;
        }
        return false;
    }

}
