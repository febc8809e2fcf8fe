package unnamed;

/**
 * Adds nothing to ProtoAdapterBase except a constructor taking a GeneratedMessageLite2.
 */
public final class ProtoMessageAdapter extends ProtoAdapterBase {
    public ProtoMessageAdapter(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
