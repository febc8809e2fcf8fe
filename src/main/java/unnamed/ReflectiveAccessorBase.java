package unnamed;

/**
 * Base of reflective accessors for one class.
 */
public abstract class ReflectiveAccessorBase {
    public final Class clazz;

    public ReflectiveAccessorBase(Class clazz) {
        this.clazz = clazz;
    }
}
