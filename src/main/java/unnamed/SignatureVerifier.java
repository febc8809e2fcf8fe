/*
 * Decides whether an installed package's signing certificates are accepted by hashing each one and
 * looking the result up in TRUSTED_HASHES. The package must have at least one signature, and every
 * signature's hash must be in the set. A missing package or an empty signature list returns false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class SignatureVerifier {
    public static final HashSet TRUSTED_HASHES = SetsKt.hashSetOf(new String[]{"",
            "", "",
            "", "",
            "", ""});

    public static final boolean verifySignature(Context context, String packageName) {
        context.getClass();
        packageName.getClass();
        String brand = Build.BRAND;
        int flags = context.getApplicationInfo().flags;
        brand.getClass();
        // A debuggable app on a "generic" branded device is accepted without checking signatures
        if (!kotlin.text.StringsKt.startsWith(brand, "generic", false) || (flags & 2) == 0) {
            try {
                // 64 = PackageManager.GET_SIGNATURES
                Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
                if (signatures != null && signatures.length != 0) {
                    for (Signature signature : signatures) {
                        HashSet trustedHashes = TRUSTED_HASHES;
                        byte[] bytes = signature.toByteArray();
                        bytes.getClass();
                        String hash = null;
                        try {
                            // SHA-1 yields 20 bytes, so each hash is a 40-character lowercase hex
                            // string. If the algorithm is unavailable, hash stays null.
                            MessageDigest digest = MessageDigest.getInstance("SHA-1");
                            digest.update(bytes);
                            byte[] digestBytes = digest.digest();
                            StringBuilder builder = new StringBuilder();
                            for (byte b : digestBytes) {
                                // Each nibble is masked to 0–15 before formatting, so negative
                                // bytes still give two digits: byte -1 (0xFF) gives "f" and then
                                // "f".
                                builder.append(Integer.toHexString(b >> 4 & 0xf));
                                builder.append(Integer.toHexString(b & 0xf));
                            }
                            hash = builder.toString();
                        } catch (NoSuchAlgorithmException e) {
                        }
                        if (!CollectionsKt.contains(trustedHashes, hash)) {
                            // One unmatched certificate rejects the whole package.
                            return false;
                        }
                    }
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            // Reached for a null or empty signature array and after NameNotFoundException.
            return false;
        }
        return true;
    }
}
