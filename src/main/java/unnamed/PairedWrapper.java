/*
 * Delegating type that carries two simple types, with first as the delegate and second alongside
 * it. Every transformation returns a new wrapper rather than changing this one. wrapDelegate and
 * withAttributes replace or change only first, and withNullability applies the same flag to both.
 * copyWithUnit, approximateValue and resolveDelegate copy both parts unchanged.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import java.util.Objects;

public final class PairedWrapper extends DelegatingType {
    public final AbstractSimpleType first;
    public final AbstractSimpleType second;

    public PairedWrapper(AbstractSimpleType first, AbstractSimpleType second) {
        // Neither part may be null; getClass throws NullPointerException on null.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }

    @Override
    public final DelegatingType wrapDelegate(AbstractSimpleType delegate) {
        return new PairedWrapper(delegate, this.second);
    }

    @Override
    public final PairedWrapper copyWithUnit(KotlinTypeRefiner newUnit) {
        // The refiner is only null-checked and doesn't affect the copy.
        newUnit.getClass();
        newUnit.getClass();
        return new PairedWrapper(Objects.requireNonNull(this.first), Objects.requireNonNull(this.second));
    }

    @Override
    public final AbstractSimpleType getDelegate() {
        return this.first;
    }

    @Override
    public final PairedWrapper withNullabilityInternal(boolean newNullable) {
        // Both parts get the same nullability, so they never disagree after this call.
        return new PairedWrapper(this.first.withNullability(newNullable), this.second.withNullability(newNullable));
    }

    @Override
    public final AbstractSimpleType withNullability(boolean z) {
        return withNullabilityInternal(z);
    }

    @Override
    public final AbstractSimpleType withAttributes(IndexedHolder attributes) {
        attributes.getClass();
        // Attributes reach first only; second is carried over as is.
        return new PairedWrapper(this.first.withAttributes(attributes), this.second);
    }

    @Override
    public final ConstantValue approximateValue(KotlinTypeRefiner unitValue) {
        return copyWithUnit(unitValue);
    }

    @Override
    public final AbstractSimpleType resolveDelegate(KotlinTypeRefiner unitValue) {
        return copyWithUnit(unitValue);
    }
}
