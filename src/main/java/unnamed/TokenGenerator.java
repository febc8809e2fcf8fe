/*
 * Makes a random token from 16 bytes of a shared SecureRandom, Base64-encoded with flags 11.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class TokenGenerator {
    public static final SecureRandom secureRandom = new SecureRandom();
    public static String generate() {
        byte[] random = new byte[16];
        secureRandom.nextBytes(random);
        return Base64.encodeToString(random, 11);
    }

}
