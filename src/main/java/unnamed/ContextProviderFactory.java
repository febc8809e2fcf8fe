/*
 * Builds a new object from two providers on each get() call, and kind decides which one. Kind 0
 * combines the context with a reactive Scheduler into a ContextSchedulerService. Any other kind
 * combines the context with ConfigOptions into a ContextConfig.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory implements ContentInterface {
    public final int kind;
    public final ObjectProvider contextProvider;
    public final ObjectProvider dependencyProvider;

    public ContextProviderFactory(TrackerProviderHolder trackerProviderHolder, ObjectProvider objectProvider, int kind) {
        this.kind = kind;
        this.contextProvider = trackerProviderHolder;
        this.dependencyProvider = objectProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ContextSchedulerService((Context) this.contextProvider.get(), (io.reactivex.Scheduler) this.dependencyProvider.get());
            default:
                // Every kind other than 0, negatives included, reaches this branch, so for those
                // kinds the second provider must yield ConfigOptions.
                return new ContextConfig((Context) this.contextProvider.get(), (ConfigOptions) this.dependencyProvider.get());
        }
    }
}
