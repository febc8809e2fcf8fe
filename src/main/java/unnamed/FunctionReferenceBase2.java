package unnamed;

import kotlin.jvm.internal.FunctionBase;

public class FunctionReferenceBase2
extends FunctionBase {
    /**
     * Builds an unbound reference with receiver NO_RECEIVER. The super call takes flags before
     * owner.
     */
    public FunctionReferenceBase2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, flags, owner, CallableReferenceBase.NO_RECEIVER, name, signature);
    }

    public FunctionReferenceBase2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
