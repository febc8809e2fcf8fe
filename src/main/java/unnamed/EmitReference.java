/*
 * Reusable function reference to FlowCollector.emit. invoke treats its arguments as the collector,
 * the value and the continuation, and returns emit's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class EmitReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Arity 3 counts the collector as receiver plus emit's two parameters.
     */
    public static final EmitReference INSTANCE = new EmitReference(3, kotlinx.coroutines.flow.FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int i, Class owner, String name, String signature, int i2) {
        super(i, owner, name, signature, i2);
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((kotlinx.coroutines.flow.FlowCollector) obj).emit(obj2, (Continuation) obj3);
    }
}
