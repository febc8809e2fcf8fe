/*
 * Sets up key type registration when the class loads: it checks two factory lists, creates the
 * shared PrimitiveRegistry, then registers default key managers and key formats. A
 * GeneralSecurityException from registration is rethrown as ExceptionInInitializerError, so the
 * class fails to initialize instead of being left half registered. In restricted mode only the two
 * key managers and the formats are registered; otherwise two private and public manager pairs
 * follow.
 */
package unnamed;

import androidx.media3.exoplayer.dash.manifest.Descriptor;
import com.google.crypto.tink.internal.PrivateKeyTypeManager;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyTypeRegistry {
    /**
     * Assigned in the static initializer before registerDefaults is called.
     */
    public static final PrimitiveRegistry REGISTRY;

    static {
        // Checks each factory list for duplicate primitives; the resulting maps are not kept.
        KeyTypeFactory[] encrypterFactories = {new KeyTypeFactory(11, Encrypter.class)};
        HashMap map = new HashMap<>();
        for (KeyTypeFactory factory : encrypterFactories) {
            // A primitive class seen a second time is reported through
            // Checks.throwIllegalArgument. Each list here holds one factory, so the first put
            // succeeds.
            if (!map.containsKey(factory.primitiveClass)) {
                map.put(factory.primitiveClass, factory);
            } else {
                Checks.throwIllegalArgument(ErrorMessages.describe(factory.primitiveClass, "KeyTypeManager constructed with duplicate factories for primitive "));
            }
        }
        Collections.unmodifiableMap(map);
        KeyTypeFactory[] descriptorFactories = {new KeyTypeFactory(10, Descriptor.class)};
        HashMap map2 = new HashMap<>();
        for (KeyTypeFactory factory : descriptorFactories) {
            if (!map2.containsKey(factory.primitiveClass)) {
                map2.put(factory.primitiveClass, factory);
            } else {
                Checks.throwIllegalArgument(ErrorMessages.describe(factory.primitiveClass, "KeyTypeManager constructed with duplicate factories for primitive "));
            }
        }
        Collections.unmodifiableMap(map2);
        PrimitiveRegistry retPublicPrimitive = PrimitiveRegistry.create();
        REGISTRY = retPublicPrimitive;
        try {
            registerDefaults();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerDefaults() throws GeneralSecurityException {
        KeyManagerRegistry.registerKeyManager(new PoolFactoryProvider());
        KeyManagerRegistry.registerKeyManager(new ConverterFactory());
        KeyFormatRegistration.register();
        // Returning here skips both key manager pairs and keeps only what the three calls above
        // registered.
        if (RestrictedMode.isActive()) {
            return;
        }
        KeyTypeFactory[] keyTypeFactoryArr = {new KeyTypeFactory(10, Descriptor.class)};
        PrivateKeyTypeManager privateManager = new PrivateKeyTypeManager(PrimaryPrivateKey.class, keyTypeFactoryArr, 0);
        KeyTypeFactory[] keyTypeFactoryArr2 = {new KeyTypeFactory(11, Encrypter.class)};
        // The private manager and its public counterpart are registered together in one call; the
        // secondary pair below follows the same pattern.
        KeyManagerRegistry.registerKeyManagerPair(privateManager, new PublicKeyTypeManager(PrimaryPublicKey.class, keyTypeFactoryArr2, 9));
        KeyTypeFactory[] keyTypeFactoryArr3 = {new KeyTypeFactory(12, Descriptor.class)};
        PrivateKeyTypeManager privateManager2 = new PrivateKeyTypeManager(SecondaryPrivateKey.class, keyTypeFactoryArr3, 1);
        KeyTypeFactory[] keyTypeFactoryArr4 = {new KeyTypeFactory(13, Encrypter.class)};
        KeyManagerRegistry.registerKeyManagerPair(privateManager2, new PublicKeyTypeManager(SecondaryPublicKey.class, keyTypeFactoryArr4, 10));
    }
}
