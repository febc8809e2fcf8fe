/*
 * Protobuf lite builder that only passes its message instance to the base Builder constructor.
 */
package unnamed;

public final class LiteMessageWrapper2 extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageOrBuilder {

    public LiteMessageWrapper2(com.google.protobuf.GeneratedMessageLite info) {
        super(info);
    }
}
