/*
 * A builder subclass that only forwards the given message to the GeneratedMessageLite.Builder
 * constructor.
 */
package unnamed;

public final class ProtobufMessageWrapper2 extends com.google.protobuf.GeneratedMessageLite.Builder
    implements MessageOrBuilder {
    
    public ProtobufMessageWrapper2(com.google.protobuf.GeneratedMessageLite builder) {
        super(builder);
    }
}
