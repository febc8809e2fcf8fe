package unnamed;

/**
 * Adds nothing of its own. The given instance goes straight to the superclass constructor.
 */
public final class ProtoExtensionHolder extends com.google.protobuf.p implements HaploidGtMatrixOrBuilder {
    public ProtoExtensionHolder(com.google.protobuf.s instance) {
        super(instance);
    }
}
