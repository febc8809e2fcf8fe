/*
 * Protobuf-lite message with three int fields and two long fields, registered under a shared
 * default instance when the class loads. dynamicMethod answers each request by number with one of
 * the following: a constant 1 byte, the message schema, a new instance, a ProxyWrapper2 over the
 * default instance, the default instance itself, or a lazily built parser.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class SessionMessage extends GeneratedMessageBase2 {
    private static final SessionMessage DEFAULT_INSTANCE = new SessionMessage();
    private static volatile Parser PARSER;
    // Message fields; the runtime resolves them by name
    private int zzc;
    private int zzd;
    private int zze;
    private long zzf;
    private long zzg;

    static {
        GeneratedMessageBase2.registerDefaultInstance(SessionMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg1) {
        // Requests 1 to 7 map to cases 0 to 6; for example, request 7 returns the shared parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", FieldVerifiers.ENUM_VERIFIER, "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SessionMessage();
            case 4:
                return new ProxyWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked on the volatile field, so concurrent callers all end up with the
                // same single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionMessage.class) {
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
