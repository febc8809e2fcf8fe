package unnamed;

public abstract class DefaultsHolder3 {
    /**
     * Always 0; nothing else assigns this final field.
     */
    public static final int defaultValue;

    static {
        defaultValue = 0;
        // Reading the field forces SchemaRegistry to initialize.
        SchemaRegistry instance = SchemaRegistry.INSTANCE;
    }
}
