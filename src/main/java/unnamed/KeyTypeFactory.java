/*
 * Contract for turning a Tink Key into an object, failing with GeneralSecurityException.
 */
package unnamed;

import com.google.crypto.tink.Key;

import java.security.GeneralSecurityException;

public interface KeyTypeFactory {
    Object fromKeyData(Key keyParams) throws GeneralSecurityException;
}
