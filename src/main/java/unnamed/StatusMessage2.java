/*
 * Message type with count and kind fields, built around one shared default instance that is
 * registered with the base class at class load. Kind is stored offset by two from its external
 * number.
 */
package unnamed;


public final class StatusMessage2 extends GeneratedMessageBase2 {
    private int count;
    private static final StatusMessage2 DEFAULT_INSTANCE;
    private int kind;

    static {
        DEFAULT_INSTANCE = new StatusMessage2();
        GeneratedMessageBase2.registerDefaultInstance(StatusMessage2.class, DEFAULT_INSTANCE);
    }

    public static ForwardingBase newBuilder() {
        return (ForwardingBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static StatusMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCount(StatusMessage2 message, int count) {
        message.count = count;
    }

    public static void setKind(StatusMessage2 message, int kind) {
        // Kind 1 is rejected as unknown; any other kind is stored minus two, so kind 3 is kept as
        // 1.
        if (kind != 1) {
            message.kind = kind - 2;
            return;
        }
        ProtoErrors.fail("Can't get the number of an unknown enum value.");
    }

    public final int getCount() {
        return this.count;
    }

    public final int getKind() {
        // Maps the stored value back through StatusKinds and returns 1 when the lookup gives 0.
        int b = StatusKinds.fromValue(this.kind);
        return b == 0 ? 1 : b;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // Operation codes: 1 returns byte 1, 3 the message info, 4 a new message, 5 a builder and
        // 6 the default instance; other codes, including 2, return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (i2 == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        } else if (i2 == 3) {
            return new StatusMessage2();
        } else {
            if (i2 == 4) {
                return new ForwardingBase(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
