/*
 * Represents a captured type constructor built around a type projection. It reports no parameters
 * and no classifier, and it takes its built-ins from the projection's type. Supertypes come from a
 * lazily computed list. Equality and hashing follow the original instance, so a copy made with
 * original set compares equal to that original and shares its hash.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CapturedTypeImpl implements SessionHolder {
    public final CapturedTypeImpl original;
    public final AbstractTypeNode projection;
    public Function0 supplier;
    /**
     * Under PUBLICATION mode several threads may run the task at once, but all of them then see
     * the first value that was published.
     */
    public final LazyValue2 lazyTypes$delegate = LazyFactory3.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new LambdaTask(this, 28));
    public final TypeParameter typeParameter;

    public CapturedTypeImpl(AbstractTypeNode abstractTypeNode, Function0 supplier, CapturedTypeImpl capturedTypeImpl, TypeParameter typeParameter) {
        // A null projection fails here with a NullPointerException, before any field is set.
        abstractTypeNode.getClass();
        this.projection = abstractTypeNode;
        this.supplier = supplier;
        this.original = capturedTypeImpl;
        this.typeParameter = typeParameter;
    }

    @Override // unnamed.SessionHolder
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.SessionHolder
    public final ClassifierDescriptor getClassifier() {
        return null;
    }

    @Override // unnamed.SessionHolder
    public final boolean hasDeclaration() {
        return false;
    }

    @Override // unnamed.SessionHolder
    public final Collection getTypes() {
        // A null from the lazy task becomes an empty list, so callers never receive null.
        List<AbstractAnnotatedType> list = (List) this.lazyTypes$delegate.getValue();
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override // unnamed.SessionHolder
    public final BuiltInsBase getBuiltIns() {
        AbstractAnnotatedType type = this.projection.getType();
        type.getClass();
        return TypeUtils.builtInsOf(type);
    }

    @Override // unnamed.SessionHolder
    public final AbstractTypeNode getPayload() {
        return this.projection;
    }

    public final boolean equals(Object obj) {
        CapturedTypeImpl capturedTypeImpl = this;
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!CapturedTypeImpl.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        CapturedTypeImpl capturedTypeImpl2 = (CapturedTypeImpl) obj;
        // Each side is reduced to its original, or to itself when it has none, and the two are
        // compared by identity. For example, b built with original a equals a, and two separate
        // copies of a equal each other.
        CapturedTypeImpl capturedTypeImpl3 = this.original;
        if (capturedTypeImpl3 == null) {
            capturedTypeImpl3 = this;
        }
        CapturedTypeImpl capturedTypeImpl4 = capturedTypeImpl2.original;
        if (capturedTypeImpl4 != null) {
            capturedTypeImpl2 = capturedTypeImpl4;
        }
        return capturedTypeImpl3 == capturedTypeImpl2;
    }

    public final int hashCode() {
        CapturedTypeImpl capturedTypeImpl = this.original;
        // This matches equals for one level of originals: a copy hashes as its original, and an
        // instance without one uses the identity hash.
        return capturedTypeImpl != null ? capturedTypeImpl.hashCode() : super.hashCode();
    }

    public final String toString() {
        return "CapturedType(" + this.projection + ")";
    }

    // bits of mask mark the supplier (2) and the type parameter (8) as absent
    public CapturedTypeImpl(AbstractTypeNode projection, ListProvider supplier, TypeParameter typeParameter, int mask) {
        this(projection, (mask & 2) != 0 ? null : supplier, null, (mask & 8) != 0 ? null : typeParameter);
    }

    /**
     * The ListProvider is kept as the supplier, while the type parameter and original are left
     * null.
     */
    public CapturedTypeImpl(AbstractTypeNode projection, ArrayList types) {
        this(projection, new ListProvider(0, types), null, 8);
    }
}
