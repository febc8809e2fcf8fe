/*
 * Protocol buffer lite message type with one shared default instance, registered when the class
 * loads. dynamicMethod answers each request from the base class according to a selector. Depending
 * on the selector it returns the byte 1, null, message info, a new instance, a new ProxyWrapper2,
 * the default instance, or a parser created lazily and shared. The fields hold two bit masks, a
 * nested ProtoSubMessage and two strings that start empty.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage18 extends GeneratedMessageBase2 {
    private static final ProtoMessage18 DEFAULT_INSTANCE;
    public static final int METHOD_5 = 5;
    public static final int METHOD_6 = 6;
    public static final int METHOD_7 = 7;
    public static final int METHOD_8 = 8;
    private static volatile Parser parser;
    private int bitField0;
    private int bitField1;
    private ProtoSubMessage schema;
    private String name = "";
    private String text = "";

    static {
        // The default instance is created and registered once, at class load, before any call can
        // ask for it.
        ProtoMessage18 protoMessage18 = new ProtoMessage18();
        DEFAULT_INSTANCE = protoMessage18;
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage18.class, protoMessage18);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 generatedMessageBase2) {
        // The selector is shifted down by one, so selector 1 reaches the first case and selector 7
        // the parser case; other values go to the unsupported branch.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] o = new Object[]{"", "", EnumVerifierHolder.VERIFIER, "", "", ""};
                ProtoMessage18 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", o);
            }
            case 3: {
                // Each call creates a new instance, separate from the shared default.
                return new ProtoMessage18();
            }
            case 4: {
                // Each call returns a new ProxyWrapper2 that wraps the default instance.
                return new ProxyWrapper2(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked lazy creation: the volatile field is read once without the lock
                // and checked again under the class lock only if it was null. So at most one
                // parser is created, and other threads see it only once it is fully built.
                Parser localParser = parser;
                if (localParser == null) {
                    synchronized (ProtoMessage18.class) {
                        localParser = parser;
                        if (localParser == null) {
                            DefaultRegistry2 defaultRegistry2 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            localParser = defaultRegistry2;
                            parser = defaultRegistry2;
                        }
                    }
                }
                return localParser;
            }
            default: {
                // Unknown selectors are reported through Failures.unsupported; the null return is
                // reached only if that call returns normally.
                Failures.unsupported(null);
                return null;
            }
        }
    }
}
