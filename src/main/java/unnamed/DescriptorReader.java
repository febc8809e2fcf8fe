package unnamed;

public final class DescriptorReader {
    public final ElementTracker reader;
    public boolean skipMissing;

    /**
     * getClass throws NullPointerException for a null descriptor before the tracker is built.
     */
    public DescriptorReader(TypeDescriptor descriptor) {
        descriptor.getClass();
        this.reader = new ElementTracker(descriptor, new FunctionReferenceAdapter(2, this, DescriptorReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 7));
    }
}
