/*
 * Wraps a Kotlin SimpleType so that it always reports itself as not nullable, and wrapDelegate
 * wraps a new delegate in this same class, so the non-null view survives rewrapping.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class DisabledFeatureView extends DelegatingType {
    public DisabledFeatureView(SimpleType delegate) {
        super(delegate);
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final TypeWrapper wrapDelegate(SimpleType delegate) {
        return new DisabledFeatureView(delegate, 0);
    }

    public DisabledFeatureView(SimpleType delegate, int marker) {
        super(delegate);
    }
}
