package unnamed;

/**
 * Adds nothing to ProtoAdapterBase except a constructor taking a GeneratedMessageBase2.
 */
public final class ProtoMessageAdapter3 extends ForwardingBase {
    public ProtoMessageAdapter3(GeneratedMessageBase2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
