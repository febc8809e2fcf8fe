/*
 * Pairs a fixed value with the owner's metadata reference taken at construction; metadata stays
 * publicly reassignable afterwards.
 */
package unnamed;

public final class ValueHolder2 implements ValueProvider {
    public final Object value;
    public ValueMetadata metadata;

    public ValueHolder2(Object value, MetadataOwner owner) {
        this.value = value;
        this.metadata = owner.metadata;
    }

    @Override
    public final ValueMetadata getMetadata() {
        return metadata;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
