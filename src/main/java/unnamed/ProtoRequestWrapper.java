/*
 * A protobuf-lite builder that hands the given message to the GeneratedMessageLite.Builder
 * constructor and adds nothing else.
 */
package unnamed;

public final class ProtoRequestWrapper extends
        com.google.protobuf.GeneratedMessageLite.Builder implements
        com.google.protobuf.MessageLiteOrBuilder {

    public ProtoRequestWrapper(com.google.protobuf.GeneratedMessageLite builder) {
        super(builder);
    }
}
