/*
 * Message class in the style of a generated lite protobuf, with a single shared default instance
 * registered with the base class when the class loads. dynamicMethod serves the base class by
 * operation number, answering with a new instance, a builder, the default instance, or message
 * info built from the default instance and a table of field helpers.
 */
package unnamed;


public final class DefaultMessage extends GeneratedMessageBase2 {
    private int count;
    private int limit;
    private String title = "";
    private int version;
    private int offset;
    private int size;
    private String summary = "";
    private static final DefaultMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int flags;

    @Override
    public final Object dynamicMethod(int n, GeneratedMessageBase2 arg) {
        // The switch works on n - 1: n = 1 returns byte 1, n = 3 returns message info, n = 4
        // returns a new message, n = 5 returns a ForwardingBase around the default instance, and n
        // = 6 returns the default instance. Any other n, including 2, reaches throw null and
        // raises a NullPointerException.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"", "", Item.typeInfo, "", "", "", "", ValueVerifiers.verifier, "", "", PlaylistItem.parserInstance, "", FieldTypeData.fieldInfo};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new DefaultMessage();
            }
            case 4: {
                return new ForwardingBase(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default:
                throw null;
        }
    }

    static {
        // The default instance must exist before it is registered, since the registration and the
        // dynamicMethod branches both read it.
        DefaultMessage songDefaultInstance;
        DEFAULT_INSTANCE = songDefaultInstance = new DefaultMessage();
        GeneratedMessageBase2.registerDefaultInstance(DefaultMessage.class, songDefaultInstance);
    }
}
