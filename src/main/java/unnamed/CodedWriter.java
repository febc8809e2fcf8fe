package unnamed;

/**
 * A kind and the object specific to that kind (value); the members of its kinds are in
 * CodedWriterLibraryKinds.
 */
public class CodedWriter {
    public final int kind;
    public Object value;

    /**
     * getClass() throws NullPointerException on a null argument before anything is stored.
     */
    public CodedWriter(ConfigOptions configOptions) {
        kind = 26;
        configOptions.getClass();
        value = configOptions;
    }

    public CodedWriter(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

}
