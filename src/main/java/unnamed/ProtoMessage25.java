/*
 * A protobuf-lite message with string, long and int fields plus a repeated list of ItemEntry. Each
 * static setter writes one field and sets that field's presence bit in bitField0. One default
 * instance is created and registered when the class loads. newBuilder starts from it, and
 * dynamicMethod answers the runtime's requests for message info, new instances, builders, the
 * default instance and a lazily created parser.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage25 extends GeneratedMessageBase2 {
    private static volatile Parser PARSER;
    private static final ProtoMessage25 DEFAULT_INSTANCE;
    /**
     * Presence bits: name 1, duration 2, title 4, summary 8, category 16, description 1024,
     * platform 2048. For example, after setName and setTitle the value is 1 | 4 = 5.
     */
    private int bitField0;
    private long createdTime;
    private String name = "";
    private String title = "";
    private long duration;
    private String url = "";
    private long startTime;
    private String category = "";
    private String summary = "";
    private long endTime;
    private String author = "";
    private String description = "";
    private int platform;
    private com.google.protobuf.Internal.ProtobufList items = emptyProtobufList();

    static {
        ProtoMessage25 protoMessage25 = new ProtoMessage25();
        DEFAULT_INSTANCE = protoMessage25;
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage25.class, protoMessage25);
    }

    public static void setCategory(ProtoMessage25 message, String value) {
        message.bitField0 |= 16;
        message.category = value;
    }

    public static void setDescription(ProtoMessage25 message, String value) {
        message.bitField0 |= 1024;
        message.description = value;
    }

    public static void setDuration(ProtoMessage25 message, long value) {
        message.bitField0 |= 2;
        message.duration = value;
    }

    public static void setName(ProtoMessage25 message, String value) {
        // setName and setTitle reject null through getClass(). The other string setters store
        // whatever they receive.
        value.getClass();
        message.bitField0 |= 1;
        message.name = value;
    }

    public static void setPlatform(ProtoMessage25 message, int value) {
        // Stores one less than its argument, so passing 1 stores 0.
        message.platform = value - 1;
        message.bitField0 |= 2048;
    }

    public static void setSummary(ProtoMessage25 message, String value) {
        message.bitField0 |= 8;
        message.summary = value;
    }

    public static void setTitle(ProtoMessage25 message, String value) {
        value.getClass();
        message.bitField0 |= 4;
        message.title = value;
    }

    public static ForwardingBase newBuilder() {
        return (ForwardingBase) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 argument) {
        // The argument is shifted down by one, so method 1 reaches case 0, which returns byte 1.
        // Case 2 builds message info from the field table with ItemEntry as the list element type.
        // Cases 3 to 6 give a fresh instance, a builder on the default, the default itself and the
        // parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"", "", "", "", "", "", "", "", "", "", "", "", "", ItemEntry.class, "", FieldVerifiers.VERIFIER};
                ProtoMessage25 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", fields);
            }
            case 3:
                return new ProtoMessage25();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked creation: the first read skips the lock, and the read inside the
                // lock ensures only one parser is made even when first calls race. The volatile
                // field lets other threads see the published parser.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoMessage25.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            default:
                // Any other method value goes to Failures.unsupported, and null is returned if
                // that call returns.
                Failures.unsupported(null);
                return null;
        }
    }
}
