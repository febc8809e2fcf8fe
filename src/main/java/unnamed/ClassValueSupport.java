/*
 * Checks, when the class loads, whether java.lang.ClassValue can be loaded on the running
 * platform.
 */
package unnamed;


public abstract class ClassValueSupport {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Object obj;
        // Any throwable from the lookup is captured as a Kotlin Result failure instead of escaping
        // the static initializer.
        try {
            kotlin.Result.Companion resultCompanion = kotlin.Result.Companion;
            obj = Class.forName("java.lang.ClassValue");
        } catch (Throwable throwable) {
            kotlin.Result.Companion resultCompanion2 = kotlin.Result.Companion;
            obj = new kotlin.Result.Failure(throwable);
        }
        if (!(obj instanceof kotlin.Result.Failure)) {
            Class clz = (Class) obj;
            obj = Boolean.TRUE;
        }
        Boolean bool = Boolean.FALSE;
        // A failure maps to false and a found class maps to true.
        if (obj instanceof kotlin.Result.Failure) {
            obj = bool;
        }
        Boolean classValueAvailable = (Boolean) obj;
    }
}
