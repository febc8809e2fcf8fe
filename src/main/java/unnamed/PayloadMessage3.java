/*
 * Protocol-buffer lite message with a single ByteString payload that starts as ByteString.EMPTY.
 * One default instance is created and registered when the class loads. Parsing, builder creation
 * and the parser all go through that instance. dynamicMethod is the runtime's dispatch hook: it
 * switches on the method code minus one and returns the matching object.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;

public final class PayloadMessage3 extends GeneratedMessageBase2 {
    private static final PayloadMessage3 DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser PARSER;
    private int bitField0_;
    private ByteString payload_ = ByteString.EMPTY;

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Writes the field directly on the given message, with no copy and no null check.
     */
    public static void setPayload(PayloadMessage3 shareData, ByteString proto) {
        shareData.payload_ = proto;
    }

    public static WrappedErrorHandler newBuilder() {
        return (WrappedErrorHandler) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses through the default instance. Malformed bytes raise InvalidProtocolBufferException.
     */
    public static PayloadMessage3 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PayloadMessage3) GeneratedMessageBase2.parsePartialFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase2 message) {
        // Codes are shifted down by one, so the smallest code maps to case 0. Case 0 returns the
        // byte 1, and case 1 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PayloadMessage3();
            case 4:
                return new WrappedErrorHandler(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class object: the second read inside the lock
                // makes sure only one parser is ever stored, even when threads race.
                Parser lazyParser = PARSER;
                if (lazyParser == null) {
                    synchronized (PayloadMessage3.class) {
                        lazyParser = PARSER;
                        if (lazyParser == null) {
                            lazyParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = lazyParser;
                        }
                    }
                }
                return lazyParser;
            default:
                Failures.unsupported(null);
                return null;
        }
    }

    static {
        // The default instance must exist before registration, because parser(), newBuilder() and
        // parseFrom all read DEFAULT_INSTANCE.
        PayloadMessage3 shareData = new PayloadMessage3();
        DEFAULT_INSTANCE = shareData;
        GeneratedMessageBase2.registerDefaultInstance(PayloadMessage3.class, shareData);
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    public final int getBitField0() {
        return this.bitField0_;
    }
}
