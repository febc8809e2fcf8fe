package in.til.ui.subscription.model.common;

import in.til.subscription.common.SubscriptionConfig;
import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.model.pojo.SdkUrls;

/**
 * URLs of the plan assistance form, read from the subscription SDK's configured urls.
 */
public final class PlanAssistanceConfig {

    private PlanAssistanceConfig() {
    }

    /**
     * The configured plan assistance data submit URL; empty when the SDK has no config or urls,
     * or no submit URL is configured.
     */
    public static String getSubmitUrl() {
        SubscriptionConfig subscriptionConfig = SubscriptionSdk.getSubscriptionConfig();
        SdkUrls urls;
        String submitUrl;
        if (subscriptionConfig != null && (urls = subscriptionConfig.getUrls()) != null
                && (submitUrl = urls.getPlanAssistanceDataSubmitUrl()) != null) {
            return submitUrl;
        }
        return "";
    }
}
