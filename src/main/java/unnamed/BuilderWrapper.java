package unnamed;

public final class BuilderWrapper extends MessageBuilderBase {
    public BuilderWrapper(GeneratedMessageBase2 generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
