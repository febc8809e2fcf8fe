/*
 * Shared zero-argument function reference to the ScreenModel constructor; every invoke call
 * returns a new ScreenModel, never a cached one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScreenModelFactory extends FunctionReferenceBase2 implements Function0 {
    /**
     * Describes the constructor by owner class and JVM signature.
     */
    public static final ScreenModelFactory INSTANCE = new ScreenModelFactory(0, ScreenModel.class, "<init>", "<init>()V", 0);

    public ScreenModelFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new ScreenModel();
    }
}
