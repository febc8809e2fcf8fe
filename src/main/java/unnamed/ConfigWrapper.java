package unnamed;

/**
 * Adds nothing to ParentBuilder. It only forwards the source to the parent.
 */
public final class ConfigWrapper extends ParentBuilder {
    public ConfigWrapper(ParentBuilderSource parentBuilderSource) {
        super(parentBuilderSource);
    }
}
