/*
 * Wraps an ElementMarker over a serial descriptor, giving it a callback that refers by name to
 * readIfAbsent on this class.
 */
package unnamed;

public final class DescriptorReader {
    public final kotlinx.serialization.internal.ElementMarker reader;
    public boolean skipMissing;

    public DescriptorReader(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // Forces a null check on the descriptor before it is used.
        descriptor.getClass();
        this.reader = new kotlinx.serialization.internal.ElementMarker(descriptor, new FunctionReferenceAdapter(2, this, DescriptorReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 7));
    }
}
