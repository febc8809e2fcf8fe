package unnamed;

/**
 * Empty base of DefaultAdapterBase; the int argument is not kept.
 */
public abstract class BaseAdapterCore {
    public BaseAdapterCore(int i) {
    }
}
