package unnamed;

/**
 * Behaviour is chosen by kind, and value holds an object specific to that kind. Each method casts
 * value to the type it expects, so calling a method meant for another kind throws
 * ClassCastException.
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
