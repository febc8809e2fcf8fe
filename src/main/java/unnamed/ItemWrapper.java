/*
 * Wraps a generated message by passing it to the forwarding base and adds nothing of its own.
 */
package unnamed;

public final class ItemWrapper extends ForwardingBase {
    public ItemWrapper(GeneratedMessageBase2 generatedMessageBase) {
        super(generatedMessageBase);
    }
}
