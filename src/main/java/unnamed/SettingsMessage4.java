/*
 * A message type with three int fields whose behaviour comes from dynamicMethod, which answers
 * requests chosen by a numeric type code; one DEFAULT_INSTANCE is built and registered when the
 * class loads.
 */
package unnamed;


public final class SettingsMessage4 extends GeneratedMessageBase2 {
    private static final SettingsMessage4 DEFAULT_INSTANCE;
    private int code_;
    private int size_;
    private int status_;

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int type, GeneratedMessageBase2 arg) {
        // The code is shifted down by one first: 1 gives the byte 1, 3 the message info, 4 a new
        // instance, 5 a BaseDelegate, 6 the default instance.
        switch (type - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.verifier, ""});
            case 3:
                return new SettingsMessage4();
            case 4:
                return new BaseDelegate(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        SettingsMessage4 settingsmessage4 = new SettingsMessage4();
        DEFAULT_INSTANCE = settingsmessage4;
        GeneratedMessageBase2.registerDefaultInstance(SettingsMessage4.class, settingsmessage4);
    }
}
