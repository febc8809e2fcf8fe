package unnamed;

import java.security.GeneralSecurityException;

/**
 * Creates a {@code KeyPrimitive} for a given key.
 */
public interface KeyDerivation {

  /**
   * Gets a {@code KeyPrimitive} for the given key.
   *
   * @throws GeneralSecurityException on failure.
   */
  KeyPrimitive getPrimitive(MultiTypeHolder key) throws GeneralSecurityException;
}
