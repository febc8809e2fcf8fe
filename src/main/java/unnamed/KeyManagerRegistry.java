/*
 * Shared registry that maps key types to parsers and serializers for keys and parameters. Every
 * lookup reads the current RegistrySnapshot from an AtomicReference without locking. It builds a
 * lookup key from a class pair or a key type id, and throws GeneralSecurityException when no entry
 * matches. Each register method is synchronized and copies the current snapshot into a
 * RankingContext, adds one entry, builds a new snapshot and publishes it with set. Readers keep
 * using whichever snapshot they already read.
 */
package unnamed;

import com.google.crypto.tink.Key;

import com.google.crypto.tink.KeyManager;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Registry of key and parameters parsers and serializers; each registration replaces the
 * current snapshot atomically.
 */
public final class KeyManagerRegistry {
    public static final KeyManagerRegistry INSTANCE;
    public final AtomicReference registry;

    static {
        // The shared instance is seeded with one key serializer for BoundsHolder. Any exception is
        // rethrown as RuntimeFailure, so class initialization of the registry fails instead of
        // leaving INSTANCE unset.
        KeyManagerRegistry instance;
        try {
            instance = new KeyManagerRegistry();
            Class<BoundsHolder> keyClass = BoundsHolder.class;
            KeySerializationFunction function = new KeySerializationFunction(1);
            instance.registerKeySerializer(new KeyParamsSerializer(keyClass, function));
        }
        catch(Exception e) {
            throw new RuntimeFailure(e, 0);
        }

        INSTANCE = instance;
    }

    public KeyManagerRegistry() {
        RankingContext rankingContext = new RankingContext(7);
        RegistrySnapshot registrySnapshot = new RegistrySnapshot(rankingContext);
        // The reference holds a snapshot from construction onward, so the lookup methods never
        // read null from it.
        this.registry = new AtomicReference<>(registrySnapshot);
    }

    public final Key parseKey(DerivedKey derivedKey) throws GeneralSecurityException {
        RegistrySnapshot snapshot = (RegistrySnapshot)this.registry.get();
        // Key parsers are found by the input class DerivedKey together with the key's type id, so
        // each key type id needs its own registration.
        ParserKey parserKey = new ParserKey(DerivedKey.class, (KeyTypeId)derivedKey.keyTypeId);
        HashMap keyParsers = snapshot.keyParsers;
        // The containsKey check comes first, so a missing parser raises a GeneralSecurityException
        // naming the key type rather than a failure on a null map entry.
        if(!keyParsers.containsKey(parserKey)) {
            throw new GeneralSecurityException(TextJoiner.join("No Key Parser for requested key type ", parserKey.toString(),
                    " available"));
        }
        return ((KeyManager)keyParsers.get(parserKey)).parser.parseKey(derivedKey);
    }

    public final CoreStateSuper parseParameters(MultiTypeHolder p) throws GeneralSecurityException {
        RegistrySnapshot snapshot = (RegistrySnapshot)this.registry.get();
        // Parameter parsers use the same scheme with MultiTypeHolder as the input class.
        ParserKey parserKey = new ParserKey(MultiTypeHolder.class, (KeyTypeId)p.keyTypeId);
        HashMap parametersParsers = snapshot.parametersParsers;
        if(!parametersParsers.containsKey(parserKey)) {
            throw new GeneralSecurityException(TextJoiner.join("No Parameters Parser for requested key type ",
                    parserKey.toString(), " available"));
        }
        return ((KeyParseManager)parametersParsers.get(parserKey)).parser.parseParameters(p);
    }

    public final SerializedKey serializeKey(Key keyParams) throws GeneralSecurityException {
        RegistrySnapshot snapshot = (RegistrySnapshot)this.registry.get();
        // Key serializers are matched on the runtime class of the key, not its declared type,
        // paired with DerivedKey as the output class.
        SerializerKey serializerKey = new SerializerKey(keyParams.getClass(), DerivedKey.class);
        HashMap keySerializers = snapshot.keySerializers;
        if(!keySerializers.containsKey(serializerKey)) {
            throw new GeneralSecurityException(TextJoiner.join("No Key serializer for ", serializerKey.toString(), " available"));
        }
        return ((KeyParamsSerializer)keySerializers.get(serializerKey)).serializer.serializeKey(keyParams);
    }

    public final SerializedKey serializeKeyFormat(CoreStateSuper coreStateSuper) throws GeneralSecurityException {
        RegistrySnapshot snapshot = (RegistrySnapshot)this.registry.get();
        // Parameter serializers are matched on the runtime class of the parameters object paired
        // with MultiTypeHolder.
        SerializerKey serializerKey = new SerializerKey(coreStateSuper.getClass(), MultiTypeHolder.class);
        HashMap parametersSerializers = snapshot.parametersSerializers;
        if(!parametersSerializers.containsKey(serializerKey)) {
            throw new GeneralSecurityException(TextJoiner.join("No Key Format serializer for ", serializerKey.toString(),
                    " available"));
        }
        return ((ParamsSerializationManager)parametersSerializers.get(serializerKey)).serializer.serializeParameters(coreStateSuper);
    }

    /**
     * Holding the lock across read, copy and set keeps two concurrent registrations from copying
     * the same snapshot and losing one entry. The new snapshot replaces the old one only after it
     * is fully built.
     */
    public final synchronized void registerKeyManager(KeyManager keyManager) {
        RankingContext rankingContext = new RankingContext(((RegistrySnapshot)this.registry.get()));
        rankingContext.addKeyParser(keyManager);
        RegistrySnapshot registrySnapshot = new RegistrySnapshot(rankingContext);
        this.registry.set(registrySnapshot);
    }

    /**
     * The same copy, add and publish steps as registerKeyManager, adding a key serializer.
     */
    public final synchronized void registerKeySerializer(KeyParamsSerializer serializer) {
        RankingContext a = new RankingContext(((RegistrySnapshot)this.registry.get()));
        a.addKeySerializer(serializer);
        RegistrySnapshot registrySnapshot = new RegistrySnapshot(a);
        this.registry.set(registrySnapshot);
    }

    /**
     * The same copy, add and publish steps, adding a parameters parser.
     */
    public final synchronized void registerParametersParser(KeyParseManager parser) {
        RankingContext a = new RankingContext(((RegistrySnapshot)this.registry.get()));
        a.addParametersParser(parser);
        RegistrySnapshot registrySnapshot = new RegistrySnapshot(a);
        this.registry.set(registrySnapshot);
    }

    /**
     * The same copy, add and publish steps, adding a parameters serializer.
     */
    public final synchronized void registerKeyFormatSerializer(ParamsSerializationManager serializer) {
        RankingContext a = new RankingContext(((RegistrySnapshot)this.registry.get()));
        a.addParametersSerializer(serializer);
        RegistrySnapshot registrySnapshot = new RegistrySnapshot(a);
        this.registry.set(registrySnapshot);
    }
}
