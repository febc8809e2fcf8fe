/*
 * Supplies a value for a CallerImpl on demand, picked by kind. Kind 0 builds a property caller
 * through AppUtils.createPropertyCaller with true. Any other kind returns the owner scope's cached
 * ClassLoaderHolder, or resolves one with CoroutineContextKey.DEFAULT when nothing is cached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.calls.CallerImpl;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier extends Lambda implements Function0 {
    public final int kind;
    public final CallerImpl owner;

    public DefaultValueSupplier(final CallerImpl owner, final int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final CallerImpl owner = this.owner;
        switch (kind) {
            case 0: {
                return AppUtils.createPropertyCaller(owner, true);
            }
            default: {
                final ClassLoaderHolder b = owner.getDescriptor().getScope().getCachedValue();
                return (b == null) ? AnalyticsSession.resolve(owner.getDescriptor().getScope(), CoroutineContextKey.DEFAULT) : b;
            }
        }
    }
}
