package unnamed;

/**
 * Abstract only to hold shared constants; it declares no instance members.
 */
public abstract class ColumnSchemas {

    public static final FieldSpec STRING_INT64_DEFAULT;

    static {
        STRING_INT64_DEFAULT = new FieldSpec(FieldType2.STRING, FieldType2.INT64, 0L);
    }
}
