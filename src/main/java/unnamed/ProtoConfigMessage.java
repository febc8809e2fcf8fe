/*
 * Message type with two string fields, two nested GeneratedMessageBase2 fields and an int bit
 * field; one default instance is created and registered with the base class at class load.
 */
package unnamed;


public final class ProtoConfigMessage extends GeneratedMessageBase2
{

    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private int bits;
    private String title = "";
    private String subtitle = "";
    private GeneratedMessageBase2 statsField;
    private GeneratedMessageBase2 detailHolder;

    @Override
    public final Object dynamicMethod(int input, GeneratedMessageBase2 arg) {
        // Dispatches on input - 1. Input 1 returns byte 1, 3 builds the message info, 4 makes a
        // new message, 5 a ForwardingBase over the default instance, and 6 returns the default
        // instance. Any other input, 2 included, reaches throw null and raises
        // NullPointerException.
        switch (input - 1) {
            case 0:
                return (byte) 1;
            case 2:
            {
                Object[] objArr = {"", "", "", "", ""};
                ProtoConfigMessage m = DEFAULT_INSTANCE;
                return newMessageInfo(m, "", objArr);
            }
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefaultInstance(ProtoConfigMessage.class, defaultInstance);
    }
}
