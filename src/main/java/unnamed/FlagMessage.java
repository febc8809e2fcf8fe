/*
 * Protobuf-lite style message with no fields of its own. The static block creates and registers
 * the shared default instance, and dynamicMethod answers the runtime's per-type requests.
 */
package unnamed;


public final class FlagMessage extends GeneratedMessageBase2 {

    private static final FlagMessage DEFAULT_INSTANCE;

    static {
        FlagMessage flagMessage = new FlagMessage();
        DEFAULT_INSTANCE = flagMessage;
        GeneratedMessageBase2.registerDefaultInstance(FlagMessage.class, flagMessage);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg) {
        // methodToInvoke is shifted down by one. 1 yields byte 1, 3 the message info, 4 a new
        // instance, 5 a wrapper over the default and 6 the default itself.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FlagMessage();
            case 4:
                return new ChildHolderWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other request, including 2, throws NullPointerException through throw null.
                throw null;
        }
    }
}
