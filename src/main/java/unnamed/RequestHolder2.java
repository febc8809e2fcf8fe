/*
 * Immutable holder wrapping one ModuleDescriptor given at construction.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class RequestHolder2 {
    public final ModuleDescriptor request;

    public RequestHolder2(final ModuleDescriptor request) {
        this.request = request;
    }
}
