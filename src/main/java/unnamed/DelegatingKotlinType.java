/*
 * Base for types that wrap an AbstractSimpleType and build a new wrapper when nullability or
 * attributes change, keeping this instance when nothing differs.
 */
package unnamed;

public abstract class DelegatingKotlinType extends DelegatingType {

    public final AbstractSimpleType delegate;

    public DelegatingKotlinType(AbstractSimpleType abstractSimpleType) {
        this.delegate = abstractSimpleType;
    }

    @Override
    public final AbstractSimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public final AbstractSimpleType withNullability(boolean nullable) {
        // Returns this when nullability already matches; otherwise it changes the delegate's
        // nullability and then puts this type's attributes back on the result.
        return nullable == isMarkedNullable() ? this : getDelegate().withNullability(nullable).withAttributes(getAttributes());
    }

    @Override
    public final AbstractSimpleType withAttributes(IndexedHolder attributes) {
        attributes.getClass();
        // Attributes are compared by reference: the same holder keeps this instance, and any other
        // holder wraps this in an AnnotatedDelegatingType.
        return attributes != getAttributes() ? new AnnotatedDelegatingType(this, attributes) : this;
    }
}
