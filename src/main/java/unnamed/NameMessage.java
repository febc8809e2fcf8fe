/*
 * Protobuf-lite message with one string field, name, which starts empty. A default instance is
 * created and registered when the class loads, and newBuilder and the builder and parser cases of
 * dynamicMethod are all based on it. setName stores the value and sets bit 0 of bitField0 to
 * record that the field was assigned.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class NameMessage extends GeneratedMessageBase2 {
    private static volatile Parser PARSER;

    private static final NameMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String name;

    static {
        NameMessage defaultInstance = new NameMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase2.registerDefaultInstance(NameMessage.class, defaultInstance);
    }

    public NameMessage() {
        super();
        this.name = "";
    }

    public static ForwardingBase newBuilder() {
        return NameMessage.DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void setName(NameMessage nameMessage, String string) {
        nameMessage.bitField0 = nameMessage.bitField0 | 1;
        nameMessage.name = string;
    }

    @Override
    public final Object dynamicMethod(int invoke, GeneratedMessageBase2 assertions) {
        // Requests are numbered from 1. Request 1 returns an initialized flag of 1, 2 returns
        // null, 3 the message info, 4 a new empty message, 5 a builder over the default instance,
        // 6 the default instance and 7 the shared parser. Any other number goes to
        // Failures.unsupported.
        switch (invoke - 1) {
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(NameMessage.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new NameMessage();
            }
            case 4: {
                return new ForwardingBase(NameMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return NameMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // The parser is created lazily with double-checked locking on the volatile field,
                // so concurrent first calls still publish a single parser.
                Parser parser = NameMessage.PARSER;
                if (parser == null) {
                    synchronized (NameMessage.class) {
                        parser = NameMessage.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            NameMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                assertions = null;
                Failures.unsupported(null);
                return assertions;
            }
        }
    }
}
