package unnamed;

import java.security.GeneralSecurityException;

public interface KeyTypeFactory {
    /**
     * Builds a key object from the given parameters. It may throw GeneralSecurityException.
     */
    Object fromKeyData(KeyParams keyParams) throws GeneralSecurityException;
}
