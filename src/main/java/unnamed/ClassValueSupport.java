package unnamed;


public abstract class ClassValueSupport {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Object obj;
        try {
            // Probes whether java.lang.ClassValue can be loaded. Any Throwable becomes false
            // instead of failing class initialisation.
            ResultCompanion resultCompanion = ResultWrapper2.companion;
            obj = Class.forName("java.lang.ClassValue");
        } catch (Throwable throwable) {
            ResultCompanion resultCompanion2 = ResultWrapper2.companion;
            obj = new Failure(throwable);
        }
        if (!(obj instanceof Failure)) {
            Class clz = (Class) obj;
            obj = Boolean.TRUE;
        }
        Boolean bool = Boolean.FALSE;
        if (obj instanceof Failure) {
            obj = bool;
        }
        Boolean classValueAvailable = (Boolean) obj;
    }
}
