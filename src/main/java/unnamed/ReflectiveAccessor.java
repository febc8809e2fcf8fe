/*
 * Adds nothing; the constructor passes the class to the base, which may throw
 * NoSuchMethodException.
 */
package unnamed;

public final class ReflectiveAccessor extends ReflectiveAccessorBase {
    public ReflectiveAccessor(Class clazz) throws NoSuchMethodException {
        super(clazz);
    }
}
