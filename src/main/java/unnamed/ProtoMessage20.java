/*
 * Message type with two ByteString fields whose setters record presence in bitField. dynamicMethod
 * answers the base class's requests by number, and the static block registers the shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ProtoMessage20 extends GeneratedMessageBase2 {
    private static final ProtoMessage20 DEFAULT_INSTANCE;
    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
        // i is shifted down by one. 1 yields (byte)1, 2 yields null, 3 message info built from the
        // default instance, 4 a new message, 5 a builder over the default, and 6 the default
        // itself; other values yield null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoMessage20 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoMessage20();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private ByteString firstValue;

    private int bitField;


    private ByteString secondValue;

    static {
        ProtoMessage20 instance = new ProtoMessage20();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage20.class, instance);
    }
    {
        // Both fields start as ByteString.EMPTY, so unset values read as empty, never null.
        ByteString codedInputStream = ByteString.EMPTY;
        this.firstValue = codedInputStream;
        this.secondValue = codedInputStream;
    }

    public static ForwardingBase newBuilder() {
        return DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void setFirstValue(ProtoMessage20 instance, com.google.protobuf.ByteString value) {
        // Bit 1 records firstValue and bit 2 secondValue; nothing here clears them.
        instance.bitField |= 1;
        instance.firstValue = value;
    }

    public static void setSecondValue(ProtoMessage20 instance, com.google.protobuf.ByteString value) {
        instance.bitField |= 2;
        instance.secondValue = value;
    }


}
