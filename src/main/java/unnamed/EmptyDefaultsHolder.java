package unnamed;

public abstract class EmptyDefaultsHolder {
    public static final FieldSpec DEFAULT_DESCRIPTOR;

    static {
        FieldType string = FieldType2.STRING;
        // Both key and value types are STRING, and the default value is an empty string.
        DEFAULT_DESCRIPTOR = new FieldSpec(string, string, "");
    }
}
