package unnamed;

/**
 * Adds no state or behavior; the instance goes straight to the superclass.
 */
public final class ProtoMessageAdapter extends com.google.protobuf.p implements StateHolder2 {

    public ProtoMessageAdapter(com.google.protobuf.s instance) {
        super(instance);
    }
}
