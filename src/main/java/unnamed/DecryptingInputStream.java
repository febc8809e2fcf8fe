/*
 * Wraps a stream in a CipherInputStream so reads return bytes decrypted by the given cipher, while
 * available() reports the count from the separate inputStream field.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DecryptingInputStream extends CipherInputStream {
    public Cipher cipher;
    public InputStream inputStream;
    public SecretKeySpec secretKeySpec;
    public IvParameterSpec ivParameterSpec;

    @Override
    public final int available() throws IOException {
        return this.inputStream.available();
    }

    public DecryptingInputStream(InputStream stream, Cipher cipher) {
        super(stream, cipher);
    }
}
