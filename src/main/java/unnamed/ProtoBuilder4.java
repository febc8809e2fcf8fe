package unnamed;

public final class ProtoBuilder4 extends MessageBuilder2 {
    public ProtoBuilder4(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
