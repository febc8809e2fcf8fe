package unnamed;

import android.system.keystore2.KeyParameters;

import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class KeysetHandleParser {

    public static KeyParameters parseKeysetHandle(byte[] bytesReadFromStorage) throws GeneralSecurityException {
        SettingsMessage7 genericKeyset;
        try {
            genericKeyset = SettingsMessage7.parseFrom(bytesReadFromStorage, ParseExtensions.DEFAULT);
        } catch (IOException exception) {
            throw new GeneralSecurityException("Failed to parse proto", exception);
        }

        OutputType outputType = OutputTypes.of(genericKeyset.getLabel());
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(
                0,
                genericKeyset,
                outputType);
        KeyManagerRegistry registry = KeyManagerRegistry.INSTANCE;
        SnapshotHistogramCount wrapper = (SnapshotHistogramCount) registry.registry.get();
        WrapperKey key = new WrapperKey(MultiTypeHolder.class, outputType);
        // With no primitive wrapper registered for this holder class and output type, legacy
        // parameters are returned without consulting the registry.
        if (!wrapper.primitiveWrappers.containsKey(key)) {
            return new LegacyKeyParameters(multiTypeHolder);
        }
        return registry.parseParameters(multiTypeHolder);
    }
}
