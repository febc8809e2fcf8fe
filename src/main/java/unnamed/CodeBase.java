package unnamed;

/**
 * Base of int-coded values; holds the code it was created with.
 */
public abstract class CodeBase {
    public final int code;

    public CodeBase(int code) {
        this.code = code;
    }
}
