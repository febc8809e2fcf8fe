package unnamed;

public abstract class ColumnDefaults {
    public static final FieldSpec DEFAULT_SCHEMA;

    static {
        FieldSpec specs = new FieldSpec(FieldType2.STRING, FieldType2.INT64, 0L);
        DEFAULT_SCHEMA = specs;
    }
}
