/*
 * Sets up, once when the class loads, a factory from AeadKey to AeadPrimitive, a LegacyKeyManager
 * for AeadPrimitive under a fixed type URL, and a KeyOperation.
 */
package unnamed;

import com.google.crypto.tink.aead.AeadKey;
import com.annimon.stream.function.IndexedFunction;

public abstract class TinkAeadKeyRegistry {
    public static final PrimitiveFactory primitiveFactory;
    public static final LegacyKeyManager keyManager;
    public static final KeyOperation keyOperation;

    static {
        Class<AeadKey> keyClass = AeadKey.class;
        Class<AeadPrimitive> primitiveClass = AeadPrimitive.class;
        // The factory pairs the key and primitive classes with this function; the number passed to
        // it is fixed here.
        IndexedFunction function = new IndexedFunction(28);
        primitiveFactory = new PrimitiveFactory(keyClass, primitiveClass, function);
        // Initialization runs after the factory is built and before the key manager is created.
        TinkInitializer.ensureInitialized();
        keyManager = new LegacyKeyManager(2, AeadPrimitive.class, "type.googleapis.com/google.crypto.tink.AesEaxKey");
        keyOperation = new KeyOperation(1);
    }
}
