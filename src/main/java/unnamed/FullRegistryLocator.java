package unnamed;

/**
 * Looks up the full (non-lite) protobuf extension registry class once. registryClass is null when
 * only the lite runtime is present, and ExtensionRegistry2.getGlobalRegistry then uses its own
 * empty registry.
 */
public final class FullRegistryLocator {
    public static final Class registryClass = findRegistryClass();

    private FullRegistryLocator() {
    }

    private static Class findRegistryClass() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
