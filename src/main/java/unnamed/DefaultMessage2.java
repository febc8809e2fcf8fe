/*
 * Message type that keeps one shared default instance, registers it with its base class when the
 * class loads, and answers the base's numbered requests through dynamicMethod.
 */
package unnamed;

public final class DefaultMessage2  extends GeneratedMessageBase2 {
    private static final DefaultMessage2 defaultInstance = new DefaultMessage2();
    private int bitField;

    private boolean flagE;

    private boolean flagF;

    static {
        GeneratedMessageBase2.registerDefaultInstance(DefaultMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // Codes are shifted down by one. 1 gives byte 1, 3 gives the schema built from the default
        // instance, 4 a fresh instance, 5 a ForwardingBase over the default, and 6 the default
        // itself. 2 and every other code reach throw null, which raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // field schema handed to the lite message runtime
                Object[] objects = {"", "", ""};
                DefaultMessage2 instance = DefaultMessage2.defaultInstance;
                return newMessageInfo(instance, "", objects);
            }
            case 3:
                return new DefaultMessage2();
            case 4:
                return new ForwardingBase(DefaultMessage2.defaultInstance);
            case 5:
                return DefaultMessage2.defaultInstance;
            default:
                throw null;
        }
    }
}
