package unnamed;

/**
 * Adds only a constructor that passes the builder to the superclass.
 */
public final class LiteMessageWrapper  extends com.google.protobuf.p
        implements
        MessageOrBuilder {

    public LiteMessageWrapper(com.google.protobuf.s builder) {
        super(builder);
    }



}
