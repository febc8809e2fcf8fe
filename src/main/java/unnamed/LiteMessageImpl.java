package unnamed;

public final class LiteMessageImpl extends com.google.protobuf.p implements SessionMarker {

    /**
     * Passes the message info straight to the protobuf base and adds no state.
     */
    public LiteMessageImpl(com.google.protobuf.s liteMessageInfo) {
        super(liteMessageInfo);
    }
}
