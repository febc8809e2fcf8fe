/*
 * Contract for updating a MessageDigest from a byte array and an accompanying object.
 */
package unnamed;

import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest);
}
