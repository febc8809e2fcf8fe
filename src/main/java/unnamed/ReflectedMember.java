/*
 * Concrete reflective call bound to a receiver, passing owner class, name, signature and flags
 * straight to ReflectiveBinaryCall.
 */
package unnamed;

public final class ReflectedMember extends ReflectiveBinaryCall {
    public ReflectedMember(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }
}
