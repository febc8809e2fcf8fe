/*
 * Handles the two buttons of the UCB info drawer, choosing by the action code fixed at
 * construction rather than by the tapped view. Action 0 logs a learn-more event and opens a help
 * article in a Chrome custom tab. Every other code logs a continue event, dismisses the drawer and
 * shows the payment-choice sheet for the fragment's stored context and payment model.
 */
package in.til.subscription.view.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.et.markets.traderecos.views.PlanViewBindings;

import in.til.subscription.common.ChromeTabHelper;
import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.common.SubscriptionUrls;
import in.til.subscription.common.SubscriptionUtils2;
import in.til.subscription.eventsHandling.EventName;
import in.til.subscription.payment.ucb.UcbPaymentContext;

/**
 * View.OnClickListener routing the UCB drawer's Learn-More (0) / Continue (any other) taps.
 */
public final class UcbClickListener implements View.OnClickListener {
    /**
     * Set once per listener; 0 selects learn-more, and any other value, negative included, selects
     * continue.
     */
    public final int action;
    public final BillingInfoDrawerFragment fragment;

    public UcbClickListener(BillingInfoDrawerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                SubscriptionUtils2.postEvent(EventName.UCB_LEARN_MORE_CLICKED, null);
                FragmentActivity activity = fragment.getActivity();
                String directCountry = SubscriptionUrls.productCode;
                SubscriptionConfig subscriptionConfig = SubscriptionSdk.getSubscriptionConfig();
                // Fallback link, replaced only when the SDK config, its urls and a non-empty
                // help-article URL are all present; a null config or an empty string keeps this
                // one.
                String surl = "https://support.google.com/googleplay/answer/11174377";
                if (subscriptionConfig != null && subscriptionConfig.getUrls() != null) {
                    if (subscriptionConfig.getUrls().getGooglePlayHelpArticleUrl() != null && subscriptionConfig.getUrls().getGooglePlayHelpArticleUrl().length() > 0) {
                        surl = subscriptionConfig.getUrls().getGooglePlayHelpArticleUrl();
                    }
                }
                ChromeTabHelper.openGenericChromeTab(activity, surl, null);
                return;
            default:
                SubscriptionUtils2.postEvent(EventName.UCB_INFO_CONTINUE_CLICKED, null);
                // If ucbListener is null after dismissal, only the event and the closed drawer
                // remain and no sheet is shown.
                fragment.dismiss();
                UcbPaymentContext paymentContext = fragment.ucbListener;
                if (paymentContext != null) {
                    PlanViewBindings.showPaymentChoiceSheet(paymentContext.context, paymentContext.paymentModel);
                    return;
                }
                return;
        }
    }
}
