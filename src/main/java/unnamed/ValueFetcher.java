/*
 * Adds two lookups to DeclarationResolver, fetch and fetchAsync, taking the same name, message and
 * annotated type.
 */
package unnamed;

public interface ValueFetcher extends DeclarationResolver {
    Object fetch(FqNameBase fqNameBase, ProtoMessage4 protoMessage4, AbstractAnnotatedType abstractAnnotatedType);

    Object fetchAsync(FqNameBase fqNameBase, ProtoMessage4 protoMessage4, AbstractAnnotatedType abstractAnnotatedType);
}
