/*
 * Protobuf-lite message holding a name string and an optional settings submessage. One
 * DEFAULT_INSTANCE is created and registered in the static block, and parseFrom, newBuilder and
 * dynamicMethod all build from it. Whether settings was set is tracked in bitField, and
 * getSettings falls back to the settings type's default instance when it was not.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class PayloadMessage2 extends GeneratedMessageBase2 {
    private static final PayloadMessage2 DEFAULT_INSTANCE;
    private SettingsMessage7 settings;
    private int bitField;
    private String name = "";
    /**
     * Created lazily under the class lock inside dynamicMethod; volatile so the unlocked first
     * read sees a fully built parser.
     */
    private static volatile Parser parser;

    static {
        PayloadMessage2 instance = new PayloadMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase2.registerDefaultInstance(PayloadMessage2.class, instance);
    }

    public static PayloadMessage2 parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PayloadMessage2) GeneratedMessageBase2.parseMessage(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void setSettings(PayloadMessage2 message, SettingsMessage7 settings) {
        settings.getClass();
        message.settings = settings;
        // Bit 0 records that settings was set explicitly.
        message.bitField |= 1;
    }

    public static void setName(PayloadMessage2 message, String str) {
        // Null throws NullPointerException; name otherwise starts as an empty string.
        str.getClass();
        message.name = str;
    }

    public static ForwardingBase newBuilder() {
        return (ForwardingBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static PayloadMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final SettingsMessage7 getSettings() {
        SettingsMessage7 settings = this.settings;
        if (settings == null) {
            settings = SettingsMessage7.getDefaultInstance();
        }
        return settings;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 message) {
        // Ordinals arrive 1-based, so i - 1 selects the case; for example i = 7 lands on case 6,
        // which returns the shared parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PayloadMessage2();
            case 4:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = parser;
                // Double-checked locking: the second read inside the synchronized block stops two
                // threads from each creating a parser.
                if (messageParser == null) {
                    synchronized (PayloadMessage2.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any other ordinal is passed to Failures.unsupported, after which null is
                // returned.
                Failures.unsupported(null);
                return null;
        }
    }
}
