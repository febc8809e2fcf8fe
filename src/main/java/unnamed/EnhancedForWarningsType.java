/*
 * Wraps a SimpleType delegate together with a ContentNode enhancement and keeps the pair through
 * type operations. The accessors return the delegate. Each transformation yields a type that still
 * carries the enhancement: wrapDelegate swaps only the delegate, while withNullability and
 * withAttributes change the delegate and recombine it with the enhancement through
 * TypeUtils.substituteType. refineType and resolveDelegate both forward to refine.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

import java.util.Objects;

public final class EnhancedForWarningsType extends TypeWrapper implements EnhancedType {
    public final SimpleType delegate;
    public final ContentNode enhancement;

    public EnhancedForWarningsType(SimpleType delegate, ContentNode enhancement) {
        super();
        this.delegate = delegate;
        this.enhancement = enhancement;
    }

    @Override
    public final EnhancedForWarningsType refine(final TypeAttributes kotlinTypeRefiner) {
        // The refiner is ignored; requireNonNull throws NullPointerException if either field is
        // null, otherwise a copy with the same two fields is returned.
        return new EnhancedForWarningsType(Objects.requireNonNull(this.delegate), Objects.requireNonNull(this.enhancement));
    }

    @Override
    public final ContentValue getDelegatedType() {
        return this.delegate;
    }

    @Override
    public final SimpleType getDelegate() {
        return this.delegate;
    }

    public final SimpleType unwrap() {
        return this.delegate;
    }

    @Override
    public final SimpleType withNullability(boolean nullable) {
        // Nullability is applied to both the delegate and the enhancement's Kotlin type, so the
        // two stay in step before they are recombined.
        final ContentValue withNullability = TypeUtils.substituteType(delegate.withNullability(nullable), this.enhancement.getKotlinType().nullableAs(nullable));
        return (SimpleType) withNullability;
    }

    @Override
    public final TypeWrapper wrapDelegate(final SimpleType simpleType) {
        return new EnhancedForWarningsType(simpleType, this.enhancement);
    }

    @Override
    public final SimpleType withAttributes(final AnnotationHolder annotationHolder) {
        // Attributes change only the delegate; the enhancement is reused unchanged.
        final ContentValue substituteType = TypeUtils.substituteType(delegate.withAttributes(annotationHolder), this.enhancement);
        return (SimpleType) substituteType;
    }

    @Override
    public final String toString() {
        // For example, enhancement E and delegate D print as [@EnhancedForWarnings(E)] D.
        return "[@EnhancedForWarnings(" + this.enhancement + ")] " + this.delegate;
    }

    @Override
    public final ContentNode getEnhancement() {
        return this.enhancement;
    }

    @Override
    public final ContentValue refineType(final TypeAttributes kotlinTypeRefiner) {
        return this.refine(kotlinTypeRefiner);
    }

    @Override
    public final SimpleType resolveDelegate(final TypeAttributes kotlinTypeRefiner) {
        return this.refine(kotlinTypeRefiner);
    }
}
