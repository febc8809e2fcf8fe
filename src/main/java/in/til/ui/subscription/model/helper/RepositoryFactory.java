/*
 * Kotlin Function0 that returns a new SubscriptionConfigRepo on each call; SdkInitializer uses it
 * to build its lazy repository.
 */
package in.til.ui.subscription.model.helper;

import in.til.ui.subscription.model.repo.SubscriptionConfigRepo;

import kotlin.jvm.functions.Function0;

public final class RepositoryFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new SubscriptionConfigRepo();
    }
}
