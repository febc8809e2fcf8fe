/*
 * Encrypts byte arrays into PKCS EncryptedData and exposes key bytes.
 */
package unnamed;

import org.bouncycastle.asn1.pkcs.EncryptedData;

import java.security.GeneralSecurityException;

public interface ByteEncrypter {
   byte[] getKeyBytes();

   EncryptedData encrypt(byte[] data) throws GeneralSecurityException;
}
