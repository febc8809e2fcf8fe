package in.til.subscription.interfaces;

import in.til.subscription.model.feed.ComplimentaryBenefitsFeed;

import java.util.List;

/**
 * Complimentary (partner) benefits available to the user.
 */
public interface ComplimentaryBenefitsCallback extends SubscriptionSDKCallback {
    void onSuccess(List<ComplimentaryBenefitsFeed> benefitsList);
}
