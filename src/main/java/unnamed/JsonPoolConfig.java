/*
 * Fixes the pool size once, when the class loads. It uses the system property
 * kotlinx.serialization.json.pool.size parsed as an integer, or 2097152 when the property is
 * missing, not numeric or cannot be read.
 */
package unnamed;


import kotlin.text.StringsKt;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    static {
        Object invoke;
        try {
            kotlin.Result.Companion colorResult = kotlin.Result.Companion;
            invoke = System.getProperty("kotlinx.serialization.json.pool.size");
            if (invoke != null) {
                invoke = StringsKt.toIntOrNull((String) invoke);
            }
        } catch (Throwable th) {
            kotlin.Result.Companion colorResult2 = kotlin.Result.Companion;
            invoke = new kotlin.Result.Failure(th);
        }
        Integer intOrNull = (Integer) (invoke instanceof kotlin.Result.Failure ? null : invoke);
        poolSize = intOrNull != null ? intOrNull.intValue() : 2097152;
    }
}
