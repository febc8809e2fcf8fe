package unnamed;

import java.security.GeneralSecurityException;

/**
 * Derives a key from the given parameters; failures are thrown as GeneralSecurityException.
 */
public interface KeyDeriver {
    DerivedKey deriveKey(KeyParams params) throws GeneralSecurityException;
}
