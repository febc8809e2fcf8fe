/*
 * Describes a type that can carry annotations and be substituted. Equality looks at the wrapped
 * Kotlin type and its nullability, while hashCode mixes the owner, the parameter list and the
 * nullability flag. The hash is computed on first use and cached in a public field, so subclasses
 * only supply the abstract accessors.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

import java.util.List;

public abstract class AbstractAnnotatedType implements TypeMarker, TypeNode {
    /**
     * Cached hash, where 0 means "not yet computed"; a computed result of exactly 0 is recomputed
     * on every call.
     */
    public int hashCache;

    public abstract ConstantValue getKotlinType();

    public abstract SupertypeCollection getSupertypes();

    public abstract IndexedHolder getAnnotationData();

    public abstract TypeConstructor getOwner();

    public abstract List getParameters();

    public abstract boolean isMarkedNullable();

    public abstract AbstractAnnotatedType substitute(KotlinTypeRefiner typeArguments);

    @Override
    public final TopicList getAnnotations() {
        // Wraps the raw annotation data on each call rather than storing the wrapper.
        return AnnotationsWrapper.wrap(getAnnotationData());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof AbstractAnnotatedType) {
            AbstractAnnotatedType other2 = (AbstractAnnotatedType) other;
            // Nullability is compared first, so a nullable and a non-null form of the same type
            // are unequal without running the deeper type comparison.
            return isMarkedNullable() == other2.isMarkedNullable() &&
                TypeEquality.equalTypes(CoroutineContextKey.KEY, getKotlinType(), other2.getKotlinType());
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int hashCache = this.hashCache;
        if (hashCache != 0) {
            return hashCache;
        }

        int result;
        // Recursive types fall back to the identity hash instead of walking owner and parameters.
        if (AnalyticsSession.isRecursive(this)) {
            result = super.hashCode();
        } else {
            result = getOwner().hashCode();
            // Standard 31-multiplier mix: owner hash 7, parameters hash 3, nullable gives
            // (7*31+3)*31+1 = 6821.
            result = 31 * result + getParameters().hashCode();
            result = 31 * result + (isMarkedNullable() ? 1 : 0);
        }
        this.hashCache = result;
        return result;
    }
}
