/*
 * Unrelated stateless static helpers: a google_app_id resource lookup, a Poly1305 one-time
 * authenticator, a deep copy made by a serialization round trip, little-endian 32-bit read and
 * write helpers used by the authenticator, and a lookup over parallel arrays. The authenticator
 * keeps its accumulator and r as five 26-bit limbs in longs, so that products of limbs fit in 64
 * bits. It reads the key and blocks, and writes the tag, through the two little-endian helpers.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

public abstract class Poly1305 {
    public static String getGoogleAppId(Context context, String str) {
        AppUtils.checkNotNullReference(context);
        Resources resources = context.getResources();
        // An empty or null str falls back to the package name from PackageNameResolver;
        // getIdentifier returns 0 for a missing resource, which becomes null here.
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(str) ? PackageNameResolver.resolve(context) : str);
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }

    /**
     * key must hold at least 32 bytes: bytes 0-15 give r and bytes 16-31 give s, which is added at
     * the end. An empty message leaves the accumulator at zero, so the tag is just s.
     */
    public static byte[] poly1305Mac(byte[] key, byte[] message) {
        // r is split into 26-bit limbs read at byte offsets 0, 3, 6, 9 and 12 and shifted by 0, 2,
        // 4, 6 and 8 bits; the masks also apply the Poly1305 clamp on r.
        long r0 = readUnsignedIntLe(0, key) & 0x3ffffffL;
        long r1 = readUnsignedIntLe(3, key) >> 2 & 0x3ffff03L;
        long r2 = readUnsignedIntLe(6, key) >> 4 & 0x3ffc0ffL;
        long r3 = readUnsignedIntLe(9, key) >> 6 & 0x3f03fffL;
        long r4 = readUnsignedIntLe(12, key) >> 8 & 0xfffffL;
        // Holds up to 16 message bytes plus one extra byte for the appended 1 that marks the
        // block's length.
        byte[] block = new byte[17];
        long h2 = 0L;
        long h1 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        int i = 0;
        while (true) {
            int length = message.length;
            if (i >= length) {
                break;
            }
            int min = Math.min(16, length - i);
            System.arraycopy(message, i, block, 0, min);
            // For example, a 5-byte final chunk gives data in bytes 0-4, a 1 in byte 5 and zeros
            // up to byte 16; a full 16-byte chunk puts the 1 in byte 16, which is bit 128.
            block[min] = 1;
            if (min != 16) {
                min++;
                // Zeroing also clears bytes left over from the previous block.
                Arrays.fill(block, min, 17, (byte) 0);
            }
            // Multiplying by 5 folds back products landing at 2^130 or above, since 2^130 is
            // congruent to 5 modulo 2^130 - 5.
            long s4 = r4 * 5L;
            long s3 = r3 * 5L;
            long s2 = r2 * 5L;
            long a0 = h0 + (readUnsignedIntLe(0, block) & 0x3ffffffL);
            long a1 = h1 + (readUnsignedIntLe(3, block) >> 2 & 0x3ffffffL);
            long a2 = h2 + (readUnsignedIntLe(6, block) >> 4 & 0x3ffffffL);
            long a3 = h3 + (readUnsignedIntLe(9, block) >> 6 & 0x3ffffffL);
            // block[16] shifted by 24 lands at bit 128, because limb 4 starts at bit 104.
            long a4 = h4 + (readUnsignedIntLe(12, block) >> 8 & 0x3ffffffL | block[16] << 24);
            // Multiplies the accumulator by r limb by limb; each sum passes its bits above 26 on
            // to the next one.
            long d0 = r1 * 5L * a4 + (a3 * s2 + (a2 * s3 + (a1 * s4 + a0 * r0)));
            long d1 = s2 * a4 + (a3 * s3 + (a2 * s4 + (a0 * r1 + a1 * r0))) + (d0 >> 26);
            long d2 = s3 * a4 + (a3 * s4 + (a0 * r2 + a1 * r1 + a2 * r0)) + (d1 >> 26);
            long d3 = a4 * s4 + (a0 * r3 + a1 * r2 + a2 * r1 + a3 * r0) + (d2 >> 26);
            long d4 = a0 * r4 + a1 * r3 + a2 * r2 + a3 * r1 + a4 * r0 + (d3 >> 26);
            // The overflow of d4 above 26 bits, times 5, is folded into limb 0, and its carry goes
            // into limb 1. h1 can stay a few bits over 26 until the next block or the final
            // reduction.
            long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
            h1 = (d1 & 0x3ffffffL) + (carry >> 26);
            i += 16;
            h2 = d2 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h4 = d4 & 0x3ffffffL;
            h0 = carry & 0x3ffffffL;
        }
        // Final reduction modulo 2^130 - 5, then the second key half is added.
        long g2 = h2 + (h1 >> 26);
        long f2 = g2 & 0x3ffffffL;
        long g3 = h3 + (g2 >> 26);
        long f3 = g3 & 0x3ffffffL;
        long g4 = h4 + (g3 >> 26);
        long f4 = g4 & 0x3ffffffL;
        long g0 = (g4 >> 26) * 5L + h0;
        long f0 = g0 & 0x3ffffffL;
        // p is built as h + 5 - 2^130 limb by limb: 5 is added to limb 0 here, and 2^130 is
        // removed as 2^26 from limb 4 below.
        long p0 = f0 + 5L;
        long f1 = (h1 & 0x3ffffffL) + (g0 >> 26);
        long p1 = f1 + (p0 >> 26);
        long p2 = f2 + (p1 >> 26);
        long p3 = f3 + (p2 >> 26);
        long p4 = f4 + (p3 >> 26) + -67108864L;
        // select is all ones when p4 is negative, meaning h is already below 2^130 - 5, so h is
        // kept; otherwise it is all zeros and p is taken. The choice is made by masking, with no
        // branch.
        long select = p4 >> 63;
        long notSelect = ~select;
        long m1 = f1 & select | p1 & 0x3ffffffL & notSelect;
        long m2 = f2 & select | p2 & 0x3ffffffL & notSelect;
        long m3 = f3 & select | p3 & 0x3ffffffL & notSelect;
        // The five 26-bit limbs are repacked into four 32-bit words (limb 1 contributes from bit
        // 26 of word 0, and so on), and the matching 32-bit word of s is added to each.
        long w0 = readUnsignedIntLe(16, key) + ((p0 & 0x3ffffffL & notSelect | f0 & select | m1 << 26) & 0xffffffffL);
        long w1 = readUnsignedIntLe(20, key) + ((m1 >> 6 | m2 << 20) & 0xffffffffL);
        long w2 = readUnsignedIntLe(24, key) + ((m3 << 14 | m2 >> 12) & 0xffffffffL);
        long w3 = readUnsignedIntLe(28, key) + ((m3 >> 18 | (f4 & select | p4 & notSelect) << 8) & 0xffffffffL);
        byte[] mac = new byte[16];
        writeUnsignedIntLe(mac, w0 & 0xffffffffL, 0);
        // Carries move up from word to word; the carry out of the last word is dropped by the
        // mask, which gives the sum modulo 2^128.
        long c1 = w1 + (w0 >> 32);
        writeUnsignedIntLe(mac, c1 & 0xffffffffL, 4);
        long c2 = w2 + (c1 >> 32);
        writeUnsignedIntLe(mac, c2 & 0xffffffffL, 8);
        writeUnsignedIntLe(mac, w3 + (c2 >> 32) & 0xffffffffL, 12);
        return mac;
    }

    public static Object deepCopy(Object value) {
        // A null input returns null without creating any streams.
        if (value == null) {
            return null;
        }
        ObjectOutputStream objectOutputStream = null;
        ObjectInputStream objectInputStream = null;
        Object object;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            // value and everything it refers to must be serializable; the copy comes from reading
            // the bytes back, not from the input object.
            objectOutputStream.writeObject(value);
            objectOutputStream.flush();
            objectInputStream = new ObjectInputStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
            object = objectInputStream.readObject();
        } catch (Throwable th) {
            try {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
                // th is rethrown into the inner catch after the streams are closed. An
                // IOException, for example from a non-serializable object, or a
                // ClassNotFoundException gives null, while unchecked throwables reach the caller.
                throw th;
            } catch (IOException | ClassNotFoundException unused) {
                return null;
            }
        }
        // A failure while closing here also returns null, even though the copy was already made.
        try {
            objectOutputStream.close();
            objectInputStream.close();
        } catch (IOException unused) {
            return null;
        }
        return object;
    }

    public static long readUnsignedIntLe(int i, byte[] bArr) {
        // Masking each byte with 255 stops sign extension, and the final mask turns a negative int
        // into an unsigned long. For example, bytes 01 02 03 04 give 0x04030201, and FF FF FF FF
        // gives 4294967295.
        return ((bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16) | ((bArr[i + 3] & 255) << 24)) & 4294967295L;
    }

    public static String findMapping(String name, String[] keys, String[] values) {
        // Searches only indices present in both arrays; the first key equal to name wins, and null
        // matches null. No match returns null, the same result as a matching null value.
        int iMin = Math.min(keys.length, values.length);
        for (int i = 0; i < iMin; i++) {
            String str = keys[i];
            if ((name == null && str == null) || (name != null && name.equals(str))) {
                return values[i];
            }
        }
        return null;
    }

    public static void writeUnsignedIntLe(byte[] bArr, long j, int i) {
        // Writes the low 32 bits of j at offset i, least significant byte first, and drops any
        // higher bits; for example, 0x04030201 is written as 01 02 03 04.
        for (int i2 = 0; i2 < 4; i2++) {
            bArr[i + i2] = (byte) (255 & j);
            j >>= 8;
        }
    }
}
