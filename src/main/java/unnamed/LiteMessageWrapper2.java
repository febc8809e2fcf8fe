package unnamed;

/**
 * Adds no behaviour. info goes straight to the superclass.
 */
public final class LiteMessageWrapper2 extends com.google.protobuf.p implements MessageOrBuilder {

    public LiteMessageWrapper2(com.google.protobuf.s info) {
        super(info);
    }
}
