/*
 * Wraps a simple type to mark it as definitely non-null: isNotNullable is always true, isFlexible
 * always false, and attribute substitution or wrapDelegate wraps the changed delegate in a new
 * instance. refineType removes nullability from the refined type and re-wraps only the parts that
 * are type parameters. Flexible types are handled one bound at a time.
 */
package unnamed;

public final class DefinitelyNotNullType extends DelegatingType implements NotNullTypeVariable {
    public final AbstractSimpleType delegate;

    public DefinitelyNotNullType(AbstractSimpleType abstractSimpleType) {
        super();
        // getClass() serves as a null check and throws NullPointerException for a null delegate
        // before it is stored.
        abstractSimpleType.getClass();
        this.delegate = abstractSimpleType;
    }

    @Override
    public final boolean isFlexible() {
        return false;
    }

    @Override
    public final ContentValue refineType(AbstractAnnotatedType abstractAnnotatedType) {
        abstractAnnotatedType.getClass();
        ContentValue refined = abstractAnnotatedType.getKotlinType();
        // Only type parameters and nullable types need rewriting; any other refined type is
        // returned unchanged.
        if (TypeChecks.isTypeParameter(refined) || TypeChecks.isNullable(refined)) {
            if (refined instanceof AbstractSimpleType) {
                AbstractSimpleType abstractSimpleType3 = (AbstractSimpleType) refined;
                AbstractSimpleType withNullability = abstractSimpleType3.withNullability(false);
                // A type parameter made non-null still needs the wrapper to stay definitely
                // non-null, while a concrete nullable type just becomes its non-null form. For
                // example, T? becomes a DefinitelyNotNullType over T, and String? becomes String.
                return TypeChecks.isTypeParameter(abstractSimpleType3) ? new DefinitelyNotNullType(withNullability) : withNullability;
            }
            if (refined instanceof FlexibleTypeBounds) {
                FlexibleTypeBounds flexibleTypeBounds = (FlexibleTypeBounds) refined;
                // Each bound follows the simple-type rule on its own. The two bounds are then
                // rebuilt into a flexible type and passed, together with the unwrapped original,
                // to AppUtils4.substituteType.
                AbstractSimpleType withNullability2 = flexibleTypeBounds.lowerBound.withNullability(false);
                if (TypeChecks.isTypeParameter(flexibleTypeBounds.lowerBound)) {
                    withNullability2 = new DefinitelyNotNullType(withNullability2);
                }
                AbstractSimpleType withNullability3 = flexibleTypeBounds.upperBound.withNullability(false);
                if (TypeChecks.isTypeParameter(flexibleTypeBounds.upperBound)) {
                    withNullability3 = new DefinitelyNotNullType(withNullability3);
                }
                return AppUtils4.substituteType(DescriptorUtils.createFlexible(withNullability2, withNullability3), AppUtils4.unwrapCapturedType(refined));
            }
            // A type that is neither simple nor flexible is reported through
            // ThrowSupport.throwIllegalStateWithValue.
            ThrowSupport.throwIllegalStateWithValue(refined, "Incorrect type: ");
            return null;
        }
        return refined;
    }

    @Override
    public final boolean isNotNullable() {
        return true;
    }

    @Override
    public final ContentValue substituteDelegate(IndexedHolder indexedHolder) {
        indexedHolder.getClass();
        return new DefinitelyNotNullType(this.delegate.withAttributes(indexedHolder));
    }

    @Override
    public final AbstractSimpleType withNullability(boolean newNullabilityFlag) {
        // Asking for nullable drops the wrapper and returns the delegate made nullable. Asking for
        // non-null returns this unchanged.
        return newNullabilityFlag ? this.delegate.withNullability(true) : this;
    }

    @Override
    public final AbstractSimpleType withAttributes(IndexedHolder indexedHolder) {
        indexedHolder.getClass();
        return new DefinitelyNotNullType(this.delegate.withAttributes(indexedHolder));
    }

    @Override
    public final AbstractSimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingType wrapDelegate(AbstractSimpleType abstractSimpleType) {
        return new DefinitelyNotNullType(abstractSimpleType);
    }
}
