/*
 * Kotlin reflection visibility with one shared instance, PROTECTED_STATIC, created in the static
 * block; it prints as protected with a protected static marker and normalizes to
 * ProtectedVisibility.PROTECTED.
 */
package unnamed;

public final class ProtectedStaticVisibility extends kotlin.reflect.jvm.internal.impl.descriptors.Visibility {
    public static final ProtectedStaticVisibility PROTECTED_STATIC;

    @Override
    public final String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.descriptors.Visibility normalize() {
        return ProtectedVisibility.PROTECTED;
    }

    static {
        PROTECTED_STATIC = new ProtectedStaticVisibility("protected_static", true);
    }

    public ProtectedStaticVisibility(String name, boolean flag) {
        super(name, flag);
    }
}
