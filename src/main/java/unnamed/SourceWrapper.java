package unnamed;

public final class SourceWrapper extends LiteBuilderBase {
    public SourceWrapper(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
