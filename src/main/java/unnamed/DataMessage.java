/*
 * Message type whose dynamicMethod answers requests by operation number, and whose single default
 * instance is created and registered when the class loads.
 */
package unnamed;

public final class DataMessage extends GeneratedMessageBase2 {
    private static final DataMessage DEFAULT_INSTANCE;
    private int flags_;
    private GeneratedMessageBase2 key_;
    private long stamp_;

    @Override
    public final Object dynamicMethod(int op, GeneratedMessageBase2 arg) {
        // The operation number is shifted down by one before dispatch. For example, op 4 reaches
        // case 3 and returns a fresh DataMessage, while op 6 returns the shared default instance.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", ""});
            case 3:
                return new DataMessage();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        DataMessage message = new DataMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase2.registerDefaultInstance(DataMessage.class, message);
    }
}
