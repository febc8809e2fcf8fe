/*
 * A mutable property reference with no bound receiver; get and set forward the receiver and value
 * to its getter and setter callables.
 */
package unnamed;

import java.util.Objects;

public final class NoReceiverMutableProperty extends PropertyReferenceImpl {
    public NoReceiverMutableProperty(DeclarationContainer container, String str, String str2) {
        // The owner type is read from the container, which must be a ClassTypeProvider.
        super(CallableReferenceBase.NO_RECEIVER, ((ClassTypeProvider) container).getType(), str, str2, !Objects.nonNull(container) ? 1 : 0);
    }

    @Override
    public final Object get(Object obj) {
        return getGetter().call(obj);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        getSetter().call(obj, obj2);
    }

    public NoReceiverMutableProperty(Class ownerClass, String str, String str2) {
        // When given the owner class directly, the last flag is always 1.
        super(CallableReferenceBase.NO_RECEIVER, ownerClass, str, str2, 1);
    }
}
