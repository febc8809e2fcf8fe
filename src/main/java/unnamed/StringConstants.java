package unnamed;

public abstract class StringConstants {

    /**
     * A string field spec with STRING as both types and an empty default.
     */
    public static final FieldSpec stringDefault;

    static {
        FieldType fieldType = FieldType2.STRING;
        stringDefault = new FieldSpec(fieldType, fieldType, "");
    }
}
