package unnamed;

public final class ProtoMessageWrapper4 extends com.google.protobuf.p implements MessageAccessor {
    /**
     * Construction is delegated wholly to the superclass with the given builder.
     */
    public ProtoMessageWrapper4(
            com.google.protobuf.s builder) {
        super(builder);
    }
}
