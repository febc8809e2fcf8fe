/*
 * Protobuf lite message with a string value, a boolean flag, a repeated items list and a bit
 * field. The class creates one default instance when it loads and registers it with
 * GeneratedMessageBase2. The runtime then calls dynamicMethod with numbered requests to get the
 * message info, new instances, a builder and that default instance.
 */
package unnamed;


public final class ProtoStringMessage extends GeneratedMessageBase2 {
    private static final ProtoStringMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean flag;
    private com.google.protobuf.Internal.ProtobufList items;
    private String value;

    static {
        ProtoStringMessage defaultInstance = new ProtoStringMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens during class initialization, so the default instance exists before
        // any parsing.
        GeneratedMessageBase2.registerDefaultInstance(ProtoStringMessage.class, defaultInstance);
    }

    public ProtoStringMessage() {
        // Proto3-style defaults: an empty string and an empty immutable list rather than nulls.
        this.value = "";
        this.items = emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // Requests are numbered from 1: request 1 becomes case 0 and returns byte 1. Request 2
        // becomes case 1, which has no branch, so it reaches default and throws.
        int pos = method - 1;
        switch(pos) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] arr_object = {"", "", "", StringPairMessage.class, ""};
                return newMessageInfo(ProtoStringMessage.DEFAULT_INSTANCE, "", arr_object);
            }
            case 3: {
                return new ProtoStringMessage();
            }
            case 4: {
                return new WrappedStreamException(ProtoStringMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoStringMessage.DEFAULT_INSTANCE;
            }
            default: {
                // throw null raises a NullPointerException for any unhandled request.
                throw null;
            }
        }
    }

    public final String getValue() {
        return this.value;
    }
}
