/*
 * A generated protobuf-lite message with two string fields, a bit field and four boolean flags.
 * The static block creates the default instance and registers it with the base class. The base
 * class then calls dynamicMethod with operation codes to get the message info, new instances,
 * builders and the default instance.
 */
package unnamed;

public final class ProtoFlagsMessage extends GeneratedMessageBase2 {
    private static final ProtoFlagsMessage DEFAULT_INSTANCE;

    private String name;

    private String value;

    private int bitField;

    private boolean muted;

    private boolean blocked;

    private boolean dismissed;

    private boolean pinned;

    static {
        DEFAULT_INSTANCE = new ProtoFlagsMessage();
        GeneratedMessageBase2.registerDefault(ProtoFlagsMessage.class, DEFAULT_INSTANCE);
    }

    {
        // The string fields start non-null so reads of an unset field never see null.
        name = "";
        value = "";
    }

    @Override
    public final Object dynamicMethod(int operation, GeneratedMessageBase2 arg) {
        switch (operation - 1) {
            case 0:
                // Operation 1 returns 1.
                return (byte) 1;
            case 1:
            default:
                // throw null raises NullPointerException for operation 2 and any unknown code.
                throw null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ProtoFlagsMessage();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
