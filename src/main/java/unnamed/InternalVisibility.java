/*
 * Defines an "internal" visibility descriptor, exposed as the shared INTERNAL instance with false
 * as its second argument.
 */
package unnamed;

public final class InternalVisibility extends kotlin.reflect.jvm.internal.impl.descriptors.Visibility {
    public static final InternalVisibility INTERNAL = new InternalVisibility("internal", false);

    public InternalVisibility(String argumentName, boolean multiple) {
        super(argumentName, multiple);
    }
}
