package unnamed;

/**
 * The crash record CrashReporter3 logs: package name, time, client version and, for an exception,
 * its stack trace and class name. Every field is optional; a setter marks its field present.
 * Field numbers follow the order CrashReporter3 sets them (1 to 5).
 */
public final class CrashEvent extends GeneratedMessageBase2 {
    private static final CrashEvent DEFAULT_INSTANCE;
    private int bitField0_;
    private String packageName_ = "";
    private long timestampMs_;
    private String clientVersion_ = "";
    private String stackTrace_ = "";
    private String exceptionName_ = "";

    static {
        CrashEvent defaultInstance = new CrashEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefault(CrashEvent.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fieldInfo = {"bitField0_", "packageName_", "timestampMs_", "clientVersion_", "stackTrace_", "exceptionName_"};
                String info = "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000"
                        + "\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, fieldInfo);
            }
            case 3:
                return new CrashEvent();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ForwardingBase newBuilder() {
        return DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void setPackageName(CrashEvent event, String value) {
        value.getClass();
        event.bitField0_ |= 1;
        event.packageName_ = value;
    }

    public static void setTimestampMs(CrashEvent event, long value) {
        event.bitField0_ |= 2;
        event.timestampMs_ = value;
    }

    public static void setClientVersion(CrashEvent event, String value) {
        value.getClass();
        event.bitField0_ |= 4;
        event.clientVersion_ = value;
    }

    public static void setStackTrace(CrashEvent event, String value) {
        value.getClass();
        event.bitField0_ |= 8;
        event.stackTrace_ = value;
    }

    public static void setExceptionName(CrashEvent event, String value) {
        value.getClass();
        event.bitField0_ |= 16;
        event.exceptionName_ = value;
    }
}
