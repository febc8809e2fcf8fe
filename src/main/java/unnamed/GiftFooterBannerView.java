/*
 * Shows a gift subscription footer banner and rebuilds it on every size change. onSizeChanged
 * clears the view and adds a full-width horizontal container. It inflates the
 * gifting_footer_banner layout through DataBinderRegistry and fills its subtitle and CTA label
 * from FeedConfigRepository's gift data. BottomBannerClickListener kinds 0 and 1 go on the label
 * and the close button. Each rebuild then sends an impression event, notifies the optional
 * BottomBannerListener and posts a ViewRunnable.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import com.et.reader.ETApp;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.et.reader.activities.R;
import com.et.reader.gifting.model.pojo.GiftSubscriptionData;

public final class GiftFooterBannerView extends FrameLayout {

    public BottomBannerListener listener;

    public GiftFooterBannerView(Context context) {
        super(context);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Clearing first stops repeated size changes from stacking banners, but each pass still
        // sends the impression event again.
        removeAllViews();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // attachToParent is false, so the binding root is not added to this view here; it is added
        // to the container below with its own params.
        GiftEtPrimeBinding giftView = (GiftEtPrimeBinding) DataBinderRegistry.inflate(inflater, R.layout.gifting_footer_banner, this, false, null);
        GiftSubscriptionData data = FeedConfigRepository.instance.getGiftSubscriptionData();
        // When the gift data or its banner is missing, the subtitle and label become null instead
        // of throwing.
        GiftSubscriptionData.Banner banner = (data != null) ? data.getBanner() : null;
        String subtitle = banner != null ? banner.getTitle() : null;

        giftView.setSubtitle(subtitle);
        giftView.setGiftLabel(data != null && data.getBanner() != null
            ? data.getBanner().getCtaText()
            : null);

        giftView.giftLabelView.setOnClickListener(new BottomBannerClickListener(this, 0));
        giftView.closeButton.setOnClickListener(new BottomBannerClickListener(this, 1));

        FrameLayout.LayoutParams params =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        container.addView(giftView.getRoot(), params);

        String subtitle2 = (data != null && data.getBanner() != null)
            ? data.getBanner().getTitle()
            : null;

        // The event name depends on ETApp.isGiftEligible.
        String widget = ETApp.isGiftEligible ? "Gift Subscription_Influencer" : "Gift Subscription_Normal";
        // Category comes from the eligibility flag, action is "Homepage footer impression" and
        // label is the banner title; the remaining five fields are null.
        GaModel event = new GaModel(widget, "Homepage footer impression", subtitle2, null, null, null, null, null);
        AnalyticsTracker2.getInstance();
        // The event goes through AnalyticsTracker2 to the GA_SELDELIX target.
        AnalyticsTracker2.dispatch(event, AnalyticsTarget.GA_SELDELIX);

        // listener is optional and only set through setBottomBannerListener, so it can be null on
        // the first size change.
        if (listener != null) {
            listener.onBannerShown();
        }

        // post queues ViewRunnable kind 16 on the view's message queue, so it runs after this
        // layout pass finishes.
        post(new ViewRunnable(this, 16));
    }

    public final void setBottomBannerListener(BottomBannerListener l) {
        listener = l;
    }
}
