package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Empty companion object, built through the synthetic default-constructor marker.
 */
public final class DefaultCtorMarker {
    public DefaultCtorMarker(DefaultConstructorMarker marker) {
    }
}
