/*
 * Deferred computation that loads a value for a deserialized function's return type. Both kinds
 * resolve the holder's container descriptor to a name and read the descriptor's return type at
 * invoke time, then pass the name, the proto and the type to the shared value loader. Kind 0 uses
 * fetch, and every other kind uses fetchAsync.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

import kotlin.jvm.functions.Function0;

public final class ReturnTypeValueLambda extends Lambda implements Function0 {
    public final int kind;
    public final DeserializedFunctionDescriptor descriptor;
    public final ResolverHolder holder;
    public final ProtoMessage4 proto;

    /**
     * The constructor takes the descriptor third and the kind last, in a different order from the
     * field declarations.
     */
    public ReturnTypeValueLambda(ResolverHolder resolverHolder, ProtoMessage4 protoMessage4, DeserializedFunctionDescriptor deserializedFunctionDescriptor, int i) {
        super(0);
        this.kind = i;
        this.holder = resolverHolder;
        this.proto = protoMessage4;
        this.descriptor = deserializedFunctionDescriptor;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DeserializedFunctionDescriptor deserializedFunctionDescriptor = this.descriptor;
        ProtoMessage4 protoMessage4 = this.proto;
        ResolverHolder resolverHolder = this.holder;
        switch (i) {
            case 0:
                SharedState sharedState = resolverHolder.state;
                FqNameBase fqName = resolverHolder.resolve((DeclarationDescriptor) sharedState.container);
                // getClass() throws NullPointerException when the resolved name is null, so a
                // failed resolve fails here rather than inside the loader.
                fqName.getClass();
                ValueLoader valueLoader = ((ResolutionContext) sharedState.components).valueLoader;
                // The return type is read when invoke runs, not when the lambda is built.
                AbstractAnnotatedType returnType = deserializedFunctionDescriptor.getReturnType();
                returnType.getClass();
                return (LoadedValue) valueLoader.fetch(fqName, protoMessage4, returnType);
            default:
                SharedState sharedState2 = resolverHolder.state;
                FqNameBase fqName2 = resolverHolder.resolve((DeclarationDescriptor) sharedState2.container);
                fqName2.getClass();
                ValueLoader valueLoader2 = ((ResolutionContext) sharedState2.components).valueLoader;
                AbstractAnnotatedType returnType2 = deserializedFunctionDescriptor.getReturnType();
                returnType2.getClass();
                // Same inputs as case 0; only the loader method differs.
                return (LoadedValue) valueLoader2.fetchAsync(fqName2, protoMessage4, returnType2);
        }
    }
}
