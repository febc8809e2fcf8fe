/*
 * Declares a keyed operation over key, nonce, input and associated data, along with a version
 * number and a byte prefix.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract interface KeyedCipher
{
    public abstract byte[] compute(final byte[] key, final byte[] nonce, final byte[] input, final byte[] associatedData) throws GeneralSecurityException;

    public abstract int getVersion();

    public abstract byte[] getPrefix();
}
