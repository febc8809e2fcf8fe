package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    /**
     * Builds a key from its serialized key material and signals failure with
     * GeneralSecurityException.
     */
    com.google.crypto.tink.Key createPrimitive(DerivedKey key) throws GeneralSecurityException;
}
