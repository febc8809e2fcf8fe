package unnamed;

/**
 * Base of the boolean value holders; keeps the wrapped flag.
 */
public abstract class BooleanBase {
    public final boolean value;

    public BooleanBase(boolean value) {
        this.value = value;
    }
}
