package unnamed;

/**
 * Base of FixedSizeBase: keeps the size it was built with.
 */
public class SizedBase {
    public final int size;

    public SizedBase(int size) {
        this.size = size;
    }
}
