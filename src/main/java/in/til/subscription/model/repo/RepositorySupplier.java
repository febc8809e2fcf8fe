/*
 * Supplies a dependency chosen by type: 0 returns
 * SubscriptionApiWebService.getSubscriptionApiService(), while any other value builds a new
 * ConfigRepository on every invoke.
 */
package in.til.subscription.model.repo;

import in.til.ui.subscription.model.repo.ConfigRepository;
import in.til.subscription.model.network.SubscriptionApiWebService;

import kotlin.jvm.functions.Function0;

public final class RepositorySupplier implements Function0 {
    public final int type;

    public RepositorySupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return SubscriptionApiWebService.getSubscriptionApiService();
            default:
                return new ConfigRepository();
        }
    }
}
