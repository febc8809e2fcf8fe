/*
 * Zero-argument function reference whose recorded target is LongTriple's constructor taking three
 * Long values. The shared CONSTRUCTOR_REF instance returns a new LongTriple on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstructorReference extends FunctionReferenceBase implements Function0 {
    /**
     * Arity 0 and NO_RECEIVER describe an unbound reference that takes no arguments.
     */
    public static final ConstructorReference CONSTRUCTOR_REF = new ConstructorReference(0, 0, LongTriple.class, ReferenceBase.NO_RECEIVER, "<init>", "<init>(Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;)V");

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new LongTriple();
    }

    public ConstructorReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
