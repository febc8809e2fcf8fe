/*
 * A Kotlin zero-argument function reference to System.currentTimeMillis; each invoke reads the
 * clock again and returns the value boxed as a Long.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction extends FunctionReferenceBase2 implements Function0 {
    /**
     * Shared instance; the descriptor string is the JVM signature of a no-argument method that
     * returns a long.
     */
    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
