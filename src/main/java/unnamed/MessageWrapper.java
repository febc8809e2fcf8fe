package unnamed;

/**
 * The constructor only forwards its argument to the superclass.
 */
public final class MessageWrapper
extends com.google.protobuf.p
implements BaseService {
    public MessageWrapper(com.google.protobuf.s s) {
        super(s);
    }
}
