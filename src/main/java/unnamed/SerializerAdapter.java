package unnamed;

/**
 * Adds nothing to ForwardingBase. It only hands the message to it.
 */
public final class SerializerAdapter extends ForwardingBase{
    public SerializerAdapter(GeneratedMessageBase2 message) {
        super(message);
    }
}
