/*
 * Lazily supplies one of two values, chosen by the constructor used. One is the Java reflective
 * Type of the index-th type argument of a loaded type; the other is the list of annotations on the
 * index-th parameter of a deserialized declaration. The first constructor sets kind 0 and keeps
 * the loaded type with a lazy list of its type arguments. The second sets kind 1 and keeps a
 * deserializer with a proto message. invoke reads those fields and computes the value on each
 * call.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TypeArgumentProvider extends TypeAlias implements Function0 {
    /**
     * Kind 0 takes the reflective type-argument path; any other value, here only 1, takes the
     * annotation path.
     */
    public final int klass;
    public final Object owner;
    public final Object source;
    public final int index;

    public TypeArgumentProvider(final DeclarationDeserializer deserializer, final ProtoMessage proto, final int index) {
        super(0);
        this.klass = 1;
        this.owner = deserializer;
        this.source = proto;
        this.index = index;
    }

    public TypeArgumentProvider(final LoadedType source, final int index, final LazyValue2 sharedLazy) {
        super(0);
        this.klass = 0;
        this.owner = source;
        this.index = index;
        // The lazy list is shared across providers and is only read when the Java type is a
        // ParameterizedType.
        this.source = sharedLazy;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        switch (this.klass) {
            case 0: {
                LoadedType loadedType = (LoadedType) this.owner;
                JavaTypeSupplier supplier = loadedType.javaTypeSupplier;
                Type type;
                // With no supplier the type is null and falls through to the non-generic failure
                // branch.
                if (supplier != null) {
                    type = (Type) supplier.invoke();
                } else {
                    type = null;
                }
                if (type instanceof Class) {
                    Class typeClass = (Class) type;
                    // A plain Class has no type parameters, so an array class yields its component
                    // type (String[] gives String) and any other class yields Object.class.
                    result = typeClass.isArray() ? typeClass.getComponentType() : Object.class;
                } else if (type instanceof GenericArrayType) {
                    // A generic array has exactly one argument, its component type, so only index
                    // 0 is valid.
                    if (this.index == 0) {
                        result = ((GenericArrayType) type).getGenericComponentType();
                    } else {
                        ErrorHelper.typedFailurePrefixed(loadedType, "Array type has been queried for a non-0th argument: ");
                    }
                } else if (type instanceof ParameterizedType) {
                    Type argument = (Type) ((List) ((LazyValue2) this.source).getValue()).get(this.index);
                    // A wildcard resolves to its first lower bound if it has one, otherwise to its
                    // first upper bound. Examples: "? super Number" gives Number, "? extends
                    // CharSequence" gives CharSequence, and a bare "?" gives Object, because
                    // reflection reports Object as its upper bound.
                    if (argument instanceof WildcardType) {
                        WildcardType wildcard = (WildcardType) argument;
                        Type lowerBound = (Type) ArrayAccess.firstOrNull(wildcard.getLowerBounds());
                        if (lowerBound != null) {
                            result = lowerBound;
                        } else {
                            result = (Type) ArrayAccess.first(wildcard.getUpperBounds());
                        }
                    } else {
                        result = argument;
                    }
                } else {
                    ErrorHelper.typedFailurePrefixed(loadedType, "Non-generic type has been queried for arguments: ");
                }
                return result;
            }
            default: {
                DeclarationDeserializer deserializer = (DeclarationDeserializer) this.owner;
                DeserializationScope scope = deserializer.context;
                // The annotations can only be loaded once the containing declaration resolves to a
                // name; otherwise the result stays null.
                FqNameResolver resolvedFqName = deserializer.getResolvedFqName((Declaration) scope.containingDeclaration);
                if (resolvedFqName != null) {
                    ProtoMessage proto = (ProtoMessage) this.source;
                    result = CollectionsKt.q0(((DeserializerComponents) scope.components).annotationLoader.loadParameterAnnotations(resolvedFqName, proto, this.index));
                }
                // A null result from either route becomes the shared empty list, so callers always
                // receive a list.
                return result == null ? EmptyList.INSTANCE : result;
            }
        }
    }
}
