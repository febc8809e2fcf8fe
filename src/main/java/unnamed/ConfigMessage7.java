/*
 * Protobuf-lite style message holding three byte-string fields and a presence bit field. One
 * default instance is built and registered with the base class when the class loads. The runtime
 * reaches everything else through dynamicMethod, which returns one of several things depending on
 * the operation code: the initialization flag, the message schema, a new instance, a builder, the
 * default instance, or a lazily created shared parser.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage7 extends GeneratedMessageBase2 {
    private static final ConfigMessage7 DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField;
    private ByteString extra;
    private ByteString name;
    private ByteString value;

    static {
        ConfigMessage7 ConfigMessage7 = new ConfigMessage7();
        DEFAULT_INSTANCE = ConfigMessage7;
        GeneratedMessageBase2.registerDefault(ConfigMessage7.class, ConfigMessage7);
    }

    public ConfigMessage7() {
        // All three fields start as the shared empty ByteString, so a freshly built message reads
        // as empty bytes rather than null.
        ByteString defaultConfig2 = ByteString.EMPTY;
        this.name = defaultConfig2;
        this.value = defaultConfig2;
        this.extra = defaultConfig2;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // Operation codes are 1-based: subtracting one maps code 1 to case 0, so code 7 selects
        // the parser case and any code outside 1 to 7 throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ConfigMessage7();
            case 4:
                return new ProxyWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy initialization: the volatile read skips locking once a
                // parser exists. The re-read under the class lock makes concurrent first callers
                // share a single parser.
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Parser result;
                synchronized (ConfigMessage7.class) {
                    result = PARSER;
                    if (result == null) {
                        result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = result;
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
