package unnamed;

public final class ProtectedStaticVisibility extends LocalOptionBase {
    /**
     * Single shared instance. It displays as protected with an inline static note and normalizes
     * to plain protected.
     */
    public static final ProtectedStaticVisibility PROTECTED_STATIC;

    @Override
    public final String displayName() {
        return "protected/*protected static*/";
    }

    @Override
    public final LocalOptionBase normalize() {
        return ProtectedVisibility.PROTECTED;
    }

    static {
        PROTECTED_STATIC = new ProtectedStaticVisibility("protected_static", true);
    }

    public ProtectedStaticVisibility(String name, boolean flag) {
        super(name, flag);
    }
}
