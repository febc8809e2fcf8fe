/*
 * Keeps the fixed set of type descriptors that support inline handling and tests a descriptor
 * against it.
 */
package unnamed;

import java.util.Set;

public abstract class InlineTypes {
    public static final Set SUPPORTED_PRIMITIVES;

    static {
        // Reading each Companion field forces that class to initialize before the set is built.
        UnsignedInt.Companion.getClass();
        CounterRegistry.Companion.getClass();
        UnsignedByte.Companion.getClass();
        UnsignedShort.Companion.getClass();
        SUPPORTED_PRIMITIVES = CollectionUtils.setOf(new TypeDescriptor[]{UnsignedIntSerializer.descriptor, UnsignedLongSerializer.descriptor, UByteSerializer.descriptor, FloatTypeAdapter.typeDescriptor});
    }

    public static final boolean isInlineSupported(TypeDescriptor descriptor) {
        // getClass throws NullPointerException for a null descriptor; a true result needs both
        // isInline and membership in the set.
        descriptor.getClass();
        return descriptor.isInline() && SUPPORTED_PRIMITIVES.contains(descriptor);
    }
}
