/*
 * Approximates Kotlin types for the reflection layer. approximateType accepts only
 * AbstractAnnotatedType values and unwraps them. A simple type goes through normalizeType, and a
 * flexible type has each bound normalized. The result is then substituted using a mapped captured
 * form of the original type. normalizeType rebuilds two kinds of constructor, IntersectionType and
 * nullable IntersectionTypeConstructor, and returns every other type unchanged.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class TypeSimplifier {
    public static final TypeSimplifier INSTANCE = new TypeSimplifier();

    public final ConstantValue approximateType(TypeNode type) {
        type.getClass();
        // Any other TypeNode is refused through throwIllegalArgument, and null is returned.
        if (type instanceof AbstractAnnotatedType) {
            ConstantValue unwrapType = ((AbstractAnnotatedType) type).getKotlinType();
            ConstantValue approximateType;
            if (unwrapType instanceof AbstractSimpleType) {
                approximateType = normalizeType((AbstractSimpleType) unwrapType);
            } else {
                if (!(unwrapType instanceof FlexibleTypeBounds)) {
                    BranchErrors.noMatch();
                    return null;
                }
                FlexibleTypeBounds bounds = (FlexibleTypeBounds) unwrapType;
                AbstractSimpleType upperBound = bounds.upperBound;
                AbstractSimpleType lowerBound = bounds.lowerBound;
                AbstractSimpleType newLower = normalizeType(lowerBound);
                AbstractSimpleType newUpper = normalizeType(upperBound);
                // The flexible type is rebuilt only if a bound changed by identity. Otherwise the
                // unwrapped object itself is kept.
                approximateType = newLower == lowerBound && newUpper == upperBound ? unwrapType : FlexibleTypeFactory.create(newLower, newUpper);
            }
            TypeMapper typeMapper = new TypeMapper(1, this, 2);
            AbstractAnnotatedType unwrap = AppUtils4.unwrapCapturedType(unwrapType);
            return AppUtils4.substituteType(approximateType, unwrap != null ? (AbstractAnnotatedType) typeMapper.invoke(unwrap) : null);
        }
        // The null return is only reached if throwIllegalArgument returns.
        ThrowHelper.throwIllegalArgument("Failed requirement.");
        return null;
    }

    public static AbstractSimpleType normalizeType(AbstractSimpleType type) {
        TypeConstructor constructor = type.getConstructor();
        ConstantValue lowerType = null;
        // The lower type is taken from the projection only when its kind is 2 and it has a type.
        // Otherwise it stays null.
        if (constructor instanceof IntersectionType) {
            IntersectionType intersectionType = (IntersectionType) constructor;
            AbstractTypeNode projection = intersectionType.projection;
            AbstractTypeNode inProjection;
            if (projection.getProjectionKind() == 2) {
                inProjection = projection;
            } else {
                inProjection = null;
            }
            if (inProjection != null) {
                AbstractAnnotatedType projectedType = inProjection.getType();
                if (projectedType != null) {
                    lowerType = projectedType.getKotlinType();
                }
            }
            // The new constructor is built once from the projection and the supertypes' unwrapped
            // types, then cached on the IntersectionType for later calls.
            if (intersectionType.newConstructor == null) {
                Iterable iterable = (Iterable) intersectionType.getSupertypes();
                ArrayList list = new ArrayList<>(CollectionHelpers.sizeOrDefault(iterable, 10));
                for (AbstractAnnotatedType supertype : (Iterable<AbstractAnnotatedType>) iterable) {
                    list.add(supertype.getKotlinType());
                }
                intersectionType.newConstructor = new CapturedTypeImpl(projection, list);
            }
            // Objects.requireNonNull guards the cached constructor. The new type keeps the
            // original attributes and nullability.
            return new CaptureTypeConstructor(1, Objects.requireNonNull(intersectionType.newConstructor), lowerType, type.getAttributes(), type.isMarkedNullable(), 32);
        }
        // Only a nullable type with this constructor is rebuilt. A non-nullable one falls through
        // unchanged.
        if (constructor instanceof IntersectionTypeConstructor && type.isMarkedNullable()) {
            IntersectionTypeConstructor iq = (IntersectionTypeConstructor) constructor;
            Iterable types = iq.b;
            ArrayList types2 = new ArrayList<>(CollectionHelpers.sizeOrDefault(types, 10));
            boolean changed = false;
            for (AbstractAnnotatedType type2 : (Iterable<AbstractAnnotatedType>) types) {
                types2.add(TypeUtils.toNullable(type2));
                // changed becomes true as soon as there is one member. An empty member collection
                // keeps the original constructor.
                changed = true;
            }
            IntersectionTypeConstructor newConstructor = null;
            if (changed) {
                AbstractAnnotatedType primaryType = iq.a;
                ConstantValue newPrimaryType = primaryType != null ? TypeUtils.toNullable(primaryType) : null;
                types2.isEmpty();
                // The LinkedHashSet drops members that become equal once made nullable and keeps
                // the first-seen order.
                LinkedHashSet newSet = new LinkedHashSet<>(types2);
                newSet.hashCode();
                newConstructor = new IntersectionTypeConstructor(newSet);
                newConstructor.a = newPrimaryType;
            }
            type = (newConstructor != null ? newConstructor : iq).e();
        }
        // Any other constructor returns the same type object, which lets callers detect that
        // nothing changed by identity.
        return type;
    }
}
