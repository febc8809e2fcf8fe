/*
 * Provider2 whose get builds a new object on each call, chosen by variant from 0 to 5, with any
 * higher variant handled like 5. Variants 0 and 1 use the shared default executor and call
 * getContext on the provider. Variants 2, 3, 5 and above wrap the provider's value after a cast,
 * and variant 4 wraps the provider's Set.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

// Provider whose variant selects which dependency it constructs.
public final class ServiceFactory6 implements Provider2 {
    public final BoundProvider provider;
    public final int variant;

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                {
                    ExecutorRef executor = ThreadPools.defaultExecutor;
                    Checks.notNull(executor);
                    // The provider must be a ContextProvider2 here; otherwise the cast throws
                    // ClassCastException.
                    Context context = ((ContextProvider2) this.provider).getContext();
                    return new MapPrimitivesBuilder(executor, context, 5);
                }
            case 1:
                {
                    ExecutorRef executor = ThreadPools.defaultExecutor;
                    Checks.notNull(executor);
                    ((ContextProvider2) this.provider).getContext();
                    return new ScreenPrimitivesBuilder(executor, 3);
                }
            case 2:
                return new HeaderBuilder((ProxySelectorListener2) this.provider.get());
            case 3:
                return new CurrentValueResponse((ProxySelectorListener2) this.provider.get());
            case 4:
                return new ImmutableBuffer((Set) ((SetProvider) this.provider).get());
            case 5:
                return new AnnotationCallback((ScriptMetadataDecoder2) this.provider.get());
            default:
                return new AnnotationCallback((ScriptMetadataDecoder2) this.provider.get());
        }
    }

    public ServiceFactory6(ProviderRef provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }
}
