package unnamed;

/**
 * Passes the input straight to the parent constructor and declares no members of its own.
 */
public final class ProtoWrapper3 extends com.google.protobuf.p implements ProtoMessageOrBuilder {
    public ProtoWrapper3(com.google.protobuf.s input) {
        super(input);
    }
}
