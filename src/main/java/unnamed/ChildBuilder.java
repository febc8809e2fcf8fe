package unnamed;

public final class ChildBuilder extends ParentBuilder {
    public ChildBuilder(ParentBuilderSource parentBuilderSource) {
        super(parentBuilderSource);
    }
}
