/*
 * Singleton one-argument function that wraps a failure Throwable in a new ProtoOutputException.
 * Its reference base describes it as that exception's Throwable constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FailureWrapperFunction extends FunctionReferenceBase2 implements Function1 {
    public static final FailureWrapperFunction INSTANCE = new FailureWrapperFunction(1, ProtoOutputException.class, "<init>", "<init>(Ljava/lang/Throwable;)V", 0);

    @Override
    public final Object invoke(Object failure) {
        // The cast is unchecked, so a non-Throwable argument throws ClassCastException here.
        return new ProtoOutputException((Throwable) failure);
    }

    public FailureWrapperFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
