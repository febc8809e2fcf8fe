/*
 * Lite message holding a bytes field, a repeated bytes list and two int fields that start at 1,
 * changed through the static helpers. Each scalar helper writes its field and sets a presence bit
 * in bitField0_: 1 for field_, 2 for mode_1, 4 for mode_. dynamicMethod answers the base class's
 * requests for initialization state, message info, new instances, a builder, the default instance
 * and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage extends GeneratedMessageBase2 {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private static volatile Parser PARSER;
    private int bitField0_;
    private ByteString field_ = ByteString.EMPTY;
    private com.google.protobuf.Internal.ProtobufList items_ = emptyProtobufList();
    private int mode_ = 1;
    private int mode_1 = 1;

    public static void setIndex(SettingsMessage settingsMessage, int i) {
        // Stores one less than the argument, so setIndex(msg, 3) keeps 2 in mode_.
        settingsMessage.mode_ = i - 1;
        settingsMessage.bitField0_ |= 4;
    }

    public static void setModeFour(SettingsMessage settingsMessage) {
        settingsMessage.mode_1 = 4;
        settingsMessage.bitField0_ |= 2;
    }

    public static ForwardingBase newBuilder() {
        return (ForwardingBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addItem(SettingsMessage settingsMessage, ByteString byteString3) {
        com.google.protobuf.Internal.ProtobufList sliceableList = settingsMessage.items_;
        // Copy on write: a list that is not mutable, such as the initial empty list, is first
        // replaced by a mutable copy, so the add never writes into a shared list.
        if (!((MutableListBase) sliceableList).isMutable) {
            settingsMessage.items_ = mutableCopy(sliceableList);
        }
        settingsMessage.items_.add(byteString3);
    }

    public static void setItem(SettingsMessage settingsMessage, ByteString byteString3) {
        settingsMessage.field_ = byteString3;
        settingsMessage.bitField0_ |= 1;
    }

    static {
        GeneratedMessageBase2.registerDefault(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 o) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", FieldInfo.MODE_1_VERIFIER, "", FieldInfo.MODE_VERIFIER});
            case 3:
                return new SettingsMessage();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: once PARSER is set, the volatile read skips the lock.
                // The second read inside the lock stops two threads from each creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Failures.unsupported(null);
                return null;
        }
    }
}
