package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    /**
     * Builds a primitive from key material and signals failure with GeneralSecurityException.
     */
    CryptoPrimitive createPrimitive(KeyMaterial key) throws GeneralSecurityException;
}
