package unnamed;

public final class ProtoBuilder5 extends GeneratedBuilder
{
    public ProtoBuilder5(final BuilderSource builderSource) {
        super(builderSource);
    }
}
