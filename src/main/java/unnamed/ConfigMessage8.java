/*
 * Holds a message with a presence bit mask: each static setter stores its value and sets its own
 * bit, 1 for flag, 2 for text and 16 for nested. One default instance is built at class load and
 * registered through b6g.c. newBuilder calls a(5) on it, and a switches on i - 1: 1 gives the byte
 * 1, 3 a cng table, 4 a new empty message, 5 a c7h builder, 6 the default instance, and anything
 * else null.
 */
package unnamed;

public final class ConfigMessage8 extends b6g {
    private static final ConfigMessage8 DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean flag_;
    private long repeated_;
    private double number_;
    private r6h nested_;
    private String text_ = "";

    static {
        ConfigMessage8 configMessage8 = new ConfigMessage8();
        DEFAULT_INSTANCE = configMessage8;
        b6g.c(ConfigMessage8.class, configMessage8);
    }

    public static void setFlag(ConfigMessage8 configMessage8, boolean z) {
        configMessage8.bitField0_ |= 1;
        configMessage8.flag_ = z;
    }

    public static void setText(ConfigMessage8 configMessage8, String str) {
        configMessage8.bitField0_ |= 2;
        configMessage8.text_ = str;
    }

    public static void setNested(ConfigMessage8 configMessage8, r6h nested) {
        // getClass throws on a null nested before any field or bit is changed.
        nested.getClass();
        configMessage8.nested_ = nested;
        configMessage8.bitField0_ |= 16;
    }

    public static c7h newBuilder() {
        return (c7h) ((x3g) DEFAULT_INSTANCE.a(5));
    }

    // Dispatches on the runtime's method index
    @Override
    public final Object a(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new cng(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ConfigMessage8();
            case 4:
                return new c7h(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
