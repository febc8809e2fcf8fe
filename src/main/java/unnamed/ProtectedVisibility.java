package unnamed;

public final class ProtectedVisibility extends LocalOptionBase {
    public static final ProtectedVisibility PROTECTED = new ProtectedVisibility("protected", true);

    public ProtectedVisibility(final String key, final boolean defaultValue) {
        super(key, defaultValue);
    }
}
