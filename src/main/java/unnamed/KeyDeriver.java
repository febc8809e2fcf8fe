/*
 * Derives a key object from given Tink key parameters, failing with GeneralSecurityException.
 */
package unnamed;

import com.google.crypto.tink.Key;

import java.security.GeneralSecurityException;

public interface KeyDeriver {
    DerivedKey deriveKey(Key params) throws GeneralSecurityException;
}
