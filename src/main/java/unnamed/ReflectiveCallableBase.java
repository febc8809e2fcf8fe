/*
 * Passes receiver, owner, name, signature and flags up to CallableReferenceBase; the other two
 * constructors pass nothing up.
 */
package unnamed;

public abstract class ReflectiveCallableBase extends CallableReferenceBase implements FunctionBaseInterface {
    public ReflectiveCallableBase() {
    }

    public ReflectiveCallableBase(int flags) {
    }

    public ReflectiveCallableBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
