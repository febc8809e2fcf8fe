package unnamed;

import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC cipher state of a cue-point loader: the key text, its key spec, the IV
 * (IvParameterSpec) and the cipher (Cipher), which is created lazily and dropped whenever key or
 * IV change.
 */
public final class CryptoHelper {
    public Object cryptKey;
    public SecretKeySpec keySpec;
    public Object iv;
    public Object cipher;
}
