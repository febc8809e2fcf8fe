/*
 * A zero-argument Kotlin function whose work is deferred until invoke runs, with the result chosen
 * by the kind fixed at construction. Kind 0 asks the LazyScope to collect members for all kinds,
 * filtered by a name predicate. Any other kind resolves the scope's source holder and returns that
 * value's item collection.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class DescriptorLazyValue extends Lambda implements Function0 {

    public final int kind;

    public final LazyScope scope;

    public DescriptorLazyValue(LazyScope lazyScope, int i) {
        // Zero is the arity passed to Kotlin's Lambda base, matching Function0.
        super(0);
        this.kind = i;
        this.scope = lazyScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        LazyScope lazyScope = this.scope;
        switch (i) {
            case 0:
                KindFilter kindFilter = KindFilter.ALL_KINDS;
                // Each getClass call here and below only forces a null check and throws
                // NullPointerException on null; the result is discarded.
                DescriptorCollector.INSTANCE.getClass();
                return lazyScope.collectMembers(kindFilter, ReflectionPredicate.trueKotlinName);
            default:
                LazyScopeAdapter lazyScopeAdapter = lazyScope.unitValue;
                TypeBoundValue sourceHolder = lazyScope.source;
                lazyScopeAdapter.getClass();
                sourceHolder.getClass();
                // The resolved value must be a ResponseWrapper whose runtime type is also Item3,
                // or the casts throw ClassCastException.
                Collection collection = ((Item3) ((ResponseWrapper) sourceHolder.resolve())).getItems();
                collection.getClass();
                return collection;
        }
    }
}
