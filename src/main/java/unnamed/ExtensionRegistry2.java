/*
 * Holds a map from (field number, message type) keys to extension descriptors, plus a lazily
 * chosen process-wide registry. getGlobalRegistry reflectively asks a located registry class for
 * its instance. It falls back to the empty registry when that class is absent, the call fails or
 * the call returns null.
 */
package unnamed;


import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry2 {
    public final Map extensions;
    /**
     * Volatile, so that once another thread sets it, the unlocked first read in getGlobalRegistry
     * sees a fully built registry.
     */
    public static volatile ExtensionRegistry2 emptyRegistry;
    public static final ExtensionRegistry2 EMPTY = new ExtensionRegistry2();

    public ExtensionRegistry2() {
        this.extensions = Collections.EMPTY_MAP;
    }

    public static ExtensionRegistry2 getGlobalRegistry() {
        ExtensionRegistry2 extensionRegistry;
        ExtensionRegistry2 extensionRegistry2;
        extensionRegistry = emptyRegistry;
        if (extensionRegistry == null) {
            // The second read under the lock stops two threads from both resolving and assigning
            // the registry.
            synchronized (ExtensionRegistry2.class) {
                extensionRegistry2 = emptyRegistry;
                if (extensionRegistry2 == null) {
                    Class cls = FullRegistryLocator.registryClass;
                    extensionRegistry2 = null;
                    if (cls != null) {
                        try {
                            extensionRegistry2 = (ExtensionRegistry2) cls.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception ignored) {
                        }
                    }
                    if (extensionRegistry2 == null) {
                        extensionRegistry2 = EMPTY;
                    }
                    // The result is cached even when it is the fallback. Since EMPTY is non-null,
                    // the reflective lookup runs at most once.
                    emptyRegistry = extensionRegistry2;
                }
            }
            return extensionRegistry2;
        }
        return extensionRegistry;
    }

    public final ExtensionDescriptor2 findExtension(int fieldNumber, com.google.protobuf.MessageLite type) {
        ExtensionKey key;
        // A hit depends on ExtensionKey matching on both the number and the type. An absent key
        // returns null.
        ExtensionKey key2 = new ExtensionKey(fieldNumber, type);
        key = key2;
        return (ExtensionDescriptor2) this.extensions.get(key);
    }
}
