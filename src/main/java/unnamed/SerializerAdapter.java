package unnamed;

/**
 * Adds nothing to SerializerBase. It only hands the message to it.
 */
public final class SerializerAdapter extends SerializerBase{
    public SerializerAdapter(GeneratedMessageLite2 message) {
        super(message);
    }
}
