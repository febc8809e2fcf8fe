package unnamed;


import kotlin.text.StringsKt;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    static {
        Object invoke;
        try {
            ColorResult colorResult = ResultWrapper2.Companion;
            invoke = System.getProperty("kotlinx.serialization.json.pool.size");
            if (invoke != null) {
                invoke = StringsKt.toIntOrNull((String) invoke);
            }
        } catch (Throwable th) {
            ColorResult colorResult2 = ResultWrapper2.Companion;
            invoke = new Failure(th);
        }
        Integer intOrNull = (Integer) (invoke instanceof Failure ? null : invoke);
        poolSize = intOrNull != null ? intOrNull.intValue() : 2097152;
    }
}
