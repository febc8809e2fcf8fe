package unnamed;

/**
 * Passes s to the superclass constructor and adds no members.
 */
public final class ProtoMessageBase extends com.google.protobuf.p implements ProtoMessageOrBuilder
{
    public ProtoMessageBase(final com.google.protobuf.s s) {
        super(s);
    }
}
