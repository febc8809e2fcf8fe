/*
 * Header view that inflates the Markets GPT top header layout into itself and runs a delayed
 * auto-scroll task on the main thread. startAutoScroll posts autoScrollTask after intervalMs only
 * when the adapter has more than one item and the user is not interacting. The autoScrolling flag
 * keeps the task from being posted twice, and stopAutoScroll removes it. Attaching to a window may
 * resume scrolling and sends a one-time impression event, and detaching stops scrolling.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.manager.FirebaseAnalyticsManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.et.reader.activities.R;
import com.et.reader.analytics.AnalyticsData;
import com.et.reader.models.GADimensions;

import java.util.HashMap;

public final class MarketGptHeaderView extends FrameLayout {

    public final com.et.reader.activities.databinding.HomeMktGptTopHeaderViewBinding binding;
    public com.et.reader.market.adapters.HomeMktGptAdapter adapter;
    public final Handler handler;
    public boolean autoScrolling;
    public boolean userInteracting;
    public boolean impressionSent;
    public long intervalMs = 3000L;
    public int currentSlide = 0;

    public final MultiTaskRunnable2 autoScrollTask;

    public MarketGptHeaderView(Context context) {
        super(context, null);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is true, so the inflated layout becomes a child of this FrameLayout.
        com.et.reader.activities.databinding.HomeMktGptTopHeaderViewBinding inflate = (com.et.reader.activities.databinding.HomeMktGptTopHeaderViewBinding) DataBindingBase2.inflateInternal(inflater, R.layout.home_mkt_gpt_top_header_view, this, true, null);
        inflate.getClass();
        this.binding = inflate;
        // The main looper makes the task run on the UI thread, whichever thread creates the view.
        this.handler = new Handler(Looper.getMainLooper());
        this.autoScrollTask = new MultiTaskRunnable2(this, 15);
    }

    public static void advanceSlide(MarketGptHeaderView view) {
        // Delegates to startAutoScroll, so the same adapter, interaction and already-running
        // checks apply.
        postAdvance(view);
    }

    private static void postAdvance(MarketGptHeaderView view) {
        view.startAutoScroll();
    }

    public final void startAutoScroll() {
        if (adapter != null && !userInteracting && adapter.getItemCount() > 1) {
            // Returning here prevents a second pending post, which would run the task twice in one
            // interval.
            if (autoScrolling) {
                return;
            }
            autoScrolling = true;
            // With the default intervalMs of 3000, the task runs 3 seconds after this call.
            handler.postDelayed(autoScrollTask, intervalMs);
        }
    }

    public final void stopAutoScroll() {
        if (!autoScrolling) {
            return;
        }
        // The flag is cleared only after the pending task is removed, so a later start can post
        // again.
        handler.removeCallbacks(autoScrollTask);
        autoScrolling = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null && ((!userInteracting && adapter.getItemCount() > 1) || autoScrolling)) {
            startAutoScroll();
        }

        // impressionSent belongs to this view instance, so each new view sends one impression on
        // its first attach and none on later reattachments.
        if (!impressionSent) {
            String contentType = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_GPT);
            AnalyticsData data = new AnalyticsData("MarketsGPT", "MKT HP", contentType);
            // The shared tracker and its app context are created lazily on first use.
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = new AnalyticsTracker(16);
            }
            if (AnalyticsTracker.appContext == null) {
                AnalyticsTracker.appContext = StringUtils.getAppContext();
            }
            HashMap dimensions = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(data, null);
            HashMap params = (HashMap) com.et.reader.analytics.AnalyticsUtil.getSeldeLixProperties(data);
            GaModel gaModel = new GaModel("AOS MKT HP Banner", "impression", "Market_GPT",
                    dimensions, params);
            // The flag is set before dispatching, so a dispatch that fails is not retried on the
            // next attach.
            impressionSent = true;
            AnalyticsTracker2.getInstance().getClass();
            AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending callback stops the handler from running the task after the view
        // leaves the window.
        stopAutoScroll();
    }
}
