/*
 * Describes the type of an integer literal whose exact type is still open. It keeps the set of
 * candidate types, has no declaration and no parameters, and reports itself as not denotable.
 * Supertypes are computed once, on first request, through a lazy holder created in the
 * constructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.collections.EmptyList;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class IntegerLiteralType implements TypeConstructor {

    public final SynchronizedLazy supertypesLazy;
    public final LinkedHashSet possibleTypes;

    public IntegerLiteralType(LinkedHashSet possibleTypes) {
        IndexedHolder.Companion.getClass();
        IndexedHolder annotations = IndexedHolder.EMPTY;
        annotations.getClass();
        EmptyList parameters = EmptyList.INSTANCE;
        // Initialises the type over an error scope labelled "unknown integer literal type", with
        // empty annotations and no parameters.
        DescriptorUtils.initType(ErrorTypes.createErrorScope(2, true, "unknown integer literal type"), annotations, this, parameters, false);
        supertypesLazy = LazyFactory3.lazy(new LocalDefault(this));
        this.possibleTypes = possibleTypes;
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final Collection getSupertypes() {
        return (List) supertypesLazy.getValue();
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    public final Set getPossibleTypes() {
        return possibleTypes;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final BuiltInsBase getBuiltIns() {
        throw null;
    }

    @Override
    public final String toString() {
        KeyFunctions transform = KeyFunctions.INSTANCE;
        // The candidates are joined with commas inside square brackets after the class label.
        return "IntegerLiteralType".concat("[" + CollectionsKt.T(possibleTypes, ",", null, null, transform, 30) + "]");
    }
}
