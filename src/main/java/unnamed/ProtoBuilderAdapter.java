package unnamed;

/**
 * Adds no state or behavior; the parent goes straight to the superclass.
 */
public final class ProtoBuilderAdapter extends com.google.protobuf.p implements RecordOrBuilder {

    public ProtoBuilderAdapter(com.google.protobuf.s parent) {
        super(parent);
    }
}
