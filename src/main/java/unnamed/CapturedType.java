/*
 * Immutable captured type that wraps an inner type together with a projection, a nullability flag
 * and attributes. Every change method returns a new CapturedType with one component replaced. The
 * two nullability methods return this when the flag would not change. It has no type arguments,
 * and its upper bound comes from ErrorTypes.createErrorScope on every call.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScope;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

import java.util.List;

public final class CapturedType extends AbstractSimpleType implements AnnouncementListener {
    public final MappedResult innerType;
    public final IntersectionType projection;
    public final boolean nullable;
    public final IndexedHolder attributes;

    public CapturedType(final MappedResult innerType, final IntersectionType projection, final boolean nullable, final IndexedHolder attributes) {
        super();
        // getClass() throws NullPointerException here for a null innerType or null attributes, so
        // neither field is ever null. projection has no such check.
        innerType.getClass();
        attributes.getClass();
        this.innerType = innerType;
        this.projection = projection;
        this.nullable = nullable;
        this.attributes = attributes;
    }

    @Override
    public final List getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final IndexedHolder getAttributes() {
        return this.attributes;
    }

    @Override
    public final Item3 getProjection() {
        return this.projection;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final AbstractAnnotatedType substitute(final TypeAttributes replacement) {
        replacement.getClass();
        // Only the inner type is refined; projection, nullability and attributes carry over
        // unchanged.
        return new CapturedType(this.innerType.refine(replacement), this.projection, this.nullable, this.attributes);
    }

    @Override
    public final ConstantValue withNullability2(final boolean newNullable) {
        // Returning the same instance when the flag already matches avoids an allocation and keeps
        // identity comparisons true.
        if (newNullable == this.nullable) {
            return this;
        }
        return new CapturedType(this.innerType, this.projection, newNullable, this.attributes);
    }

    @Override
    public final ConstantValue substituteWithoutApproximation(final TypeAttributes replacement) {
        replacement.getClass();
        return new CapturedType(this.innerType.refine(replacement), this.projection, this.nullable, this.attributes);
    }

    @Override
    public final AbstractSimpleType withNullability(final boolean nullable) {
        if (nullable == this.nullable) {
            return this;
        }
        return new CapturedType(this.innerType, this.projection, nullable, this.attributes);
    }

    @Override
    public final AbstractSimpleType withAttributes(final IndexedHolder newAttributes) {
        newAttributes.getClass();
        return new CapturedType(this.innerType, this.projection, this.nullable, newAttributes);
    }

    @Override
    public final String toString() {
        // For example, an inner type printing as T gives Captured(T) when not nullable and
        // Captured(T)? when nullable.
        return "Captured(" + this.innerType + ')' + (this.nullable ? "?" : "");
    }

    @Override
    public final ErrorScope getUpperBound() {
        return ErrorTypes.createErrorScope(1, true);
    }
}
