/*
 * Kotlin FunctionReference subclass whose two constructors forward arity, owner, name, signature
 * and flags; the first binds CallableReference.NO_RECEIVER, the second a caller-given receiver.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public class FunctionReferenceBase2
extends FunctionReference {
    public FunctionReferenceBase2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReferenceBase2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
