package unnamed;

/**
 * Adds nothing to ProtoAdapterBase except a constructor taking a GeneratedMessageLite2.
 */
public final class ProtoMessageAdapter3 extends ProtoAdapterBase {
    public ProtoMessageAdapter3(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
