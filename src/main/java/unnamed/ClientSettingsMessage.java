/*
 * Message type whose single shared default instance is created and registered in the static
 * initializer; dynamicMethod answers the base class's requests by a numeric code, returning
 * constants, new instances or that default.
 */
package unnamed;


public final class ClientSettingsMessage extends GeneratedMessageBase2 {
    private static final ClientSettingsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_ = 0;
    private int value_ = 0;

    public ClientSettingsMessage() {
    }

    static {
        ClientSettingsMessage defaultInstance = new ClientSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefaultInstance(ClientSettingsMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // The code is shifted to zero-based: 1 yields the byte 1, 3 the message info, 4 a fresh
        // instance, 5 a builder wrapper around the default, 6 the default itself.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Processor.variant11, "", DurationDialogFactory.verifier});
            case 3:
                return new ClientSettingsMessage();
            case 4:
                return new ChildHolderWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
