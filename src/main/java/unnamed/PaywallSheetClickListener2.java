/*
 * Handles two kinds of click on a paywall blocker bottom sheet, chosen by the type given at
 * construction. Type 0 dismisses the sheet and sends a "Close Click" analytics event. Any other
 * type opens a trial sheet, but only when SubscriptionTrialManager reports paid-trial eligibility
 * and the fragment has a CTA listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.fragments.dialog.fragments.PrimeBlockerBottomSheetDialogFragment;
import com.et.reader.models.NewsItem;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

public final class PaywallSheetClickListener2 implements View.OnClickListener {

    public final int type;
    public final PrimeBlockerBottomSheetDialogFragment fragment;

    public PaywallSheetClickListener2(PrimeBlockerBottomSheetDialogFragment primeBlockerBottomSheetDialogFragment, int n) {
        type = n;
        fragment = primeBlockerBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        PrimeBlockerBottomSheetDialogFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                fragment.dismiss();
                AnalyticsManager tracker = AnalyticsManager.getInstance();
                // The category is built from the fragment's sourceName and a fixed suffix. When
                // the fragment holds no news item the label falls back to null, and the event is
                // still sent.
                String category = StringHelpers.concat(fragment.sourceName, " Paywall Blocker Bottom Sheet");
                NewsItem newsItem = fragment.newsItem;
                String label = newsItem != null ? newsItem.getWu() : null;
                tracker.getClass();
                AnalyticsManager.trackEvent(category, "Close Click", label, null, AnalyticsTarget.GA_SELDELIX);
                break;
            }
            default: {
                if (SubscriptionTrialManager.eligibleForPaidTrial() && fragment.ctaListener != null) {
                    SubscriptionTrialManager manager = SubscriptionTrialManager.INSTANCE;
                    Context context = fragment.requireContext();
                    context.getClass();
                    NewsItem newsItem = fragment.newsItem;
                    // On this path the news item is required: getClass throws NullPointerException
                    // if it is null, before the trial sheet is shown. The last argument is
                    // "epaper" when NewsItemUtils.isEpaper is true and "content" otherwise.
                    newsItem.getClass();
                    manager.showTrialBottomSheet(context, "prime_article", "paywall_blocker_cta",
                            NewsItemUtils.isEpaper(newsItem) ? "epaper" : "content");
                }
                break;
            }
        }
    }
}
