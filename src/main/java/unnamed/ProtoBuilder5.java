/*
 * A builder for a lite protobuf message. All of its behavior comes from
 * GeneratedMessageLite.Builder.
 */
package unnamed;

public final class ProtoBuilder5 extends com.google.protobuf.GeneratedMessageLite.Builder
{
    public ProtoBuilder5(final com.google.protobuf.GeneratedMessageLite builderSource) {
        super(builderSource);
    }
}
