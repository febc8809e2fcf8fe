package unnamed;

/**
 * Forwards to the wrapped GeneratedMessageBase2 through ForwardingBase and adds no behaviour.
 */
public final class RawDataWrapper
extends ForwardingBase {
    public RawDataWrapper(GeneratedMessageBase2 genericMessage) {
        super(genericMessage);
    }
}
