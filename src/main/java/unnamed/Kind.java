package unnamed;

/**
 * Base of the version holders; keeps the version number given at construction.
 */
public abstract class Kind {
    public final int version;

    public Kind(int version) {
        this.version = version;
    }
}
