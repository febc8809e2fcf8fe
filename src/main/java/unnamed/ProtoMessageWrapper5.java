/*
 * Protobuf-lite builder that just hands the given message instance to the library's Builder
 * constructor.
 */
package unnamed;

public final class ProtoMessageWrapper5 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {

    public ProtoMessageWrapper5(com.google.protobuf.GeneratedMessageLite sVar) {
        super(sVar);
    }
}
