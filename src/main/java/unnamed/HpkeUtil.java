/*
 * Static helpers for HPKE setup and byte work. Three factories each read one DisplaySettings
 * getter and map its value to an AEAD, KEM or KDF object, reporting unknown values through
 * ThrowHelper.throwIllegalArgument. The other helpers XOR or join bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;

public abstract class HpkeUtil {


    /**
     * getFontMode is read up to three times, so it must return the same value on each call.
     */
    public static KeyedCipher createAead(DisplaySettings settings) throws InvalidAlgorithmParameterException {

        if (settings.getFontMode() == 3) {
            return new HpkeConfig(16);
        } else if (settings.getFontMode() == 4) {
            return new HpkeConfig(32);
        } else if (settings.getFontMode() == 5) {
            return new HpkeAeadCipher(8);
        }
        ThrowHelper.throwIllegalArgument("Unrecognized HPKE AEAD identifier");
        return null;
    }


    public static final void xorBuffers(ByteBuffer dst, ByteBuffer a, ByteBuffer b, int l) {
        // Every buffer must have at least l bytes left; the check runs first, so nothing is
        // written before a failure.
        if (l < 0 || a.remaining() < l ||
                b.remaining() < l || dst.remaining() < l) {
            ThrowHelper.throwIllegalArgument(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses.");
            return;
        }
        // Relative get and put advance all three positions by l; for l = 3, each moves forward by
        // three.
        for (int i = 0; i < l; i++) {
            dst.put((byte) (a.get() ^ b.get()));
        }
    }

    public static HpkeKem createKem(DisplaySettings settings) {

        if (settings.getColorMode() == 3) {
            return new PackageIdCache(new Color2("HmacSha256", 6), 26);
        } else if (settings.getColorMode() == 4) {
            return AdapterProvider.create(1);
        } else if (settings.getColorMode() == 5) {
            return AdapterProvider.create(2);
        } else if (settings.getColorMode() == 6) {
            return AdapterProvider.create(3);
        } else {
            ThrowHelper.throwIllegalArgument("Unrecognized HPKE KEM identifier");
            return null;
        }
    }

    public static byte[] concatenate(byte[]... arrays) {
        // Sums lengths first so the result is allocated once, then copies in argument order; no
        // arrays, or only empty ones, give a zero-length array.
        int sumLength = 0;
        for (int i = 0; i < arrays.length; i++) {
            int arrayLength = arrays[i].length;
            // Check for potential overflow of int type.
            if (sumLength > Integer.MAX_VALUE - arrayLength) {
                // With sumLength at Integer.MAX_VALUE - 2 and a 5-byte array, MAX_VALUE - 5 is
                // below sumLength, so this fails instead of wrapping negative.
                ThrowHelper2.throwGeneralSecurity("exceeded size limit");
                return null;
            }
            sumLength += arrayLength;
        }
        byte[] concatenation = new byte[sumLength];
        int pos = 0;
        for (int i = 0; i < arrays.length; i++) {
            byte[] current = arrays[i];
            System.arraycopy(current, 0, concatenation, pos, current.length);
            pos += current.length;
        }
        return concatenation;
    }

    public static Color2 createKdf(DisplaySettings settings) {
        if (settings.getLayoutMode() == 3) {
            return new Color2("HmacSha256", 6);
        } else if (settings.getLayoutMode() == 4) {
            return new Color2("HmacSha384", 6);
        } else if (settings.getLayoutMode() == 5) {
            return new Color2("HmacSha512", 6);
        } else {
            ThrowHelper.throwIllegalArgument("Unrecognized HPKE KDF identifier");
            return null;
        }
    }

    public static final byte[] xorBlock(int offset, byte[] input, byte[] mask) {
        int i2 = 0;
        // Reads 16 bytes from offset, so offset may be at most input.length - 16: for a 20-byte
        // input, offset 4 reads bytes 4 to 19, offset 5 fails. mask needs 16 bytes.
        if (input.length - 16 >= offset) {
            byte[] result = new byte[16];
            while (i2 < 16) {
                result[i2] = (byte) (input[i2 + offset] ^ mask[i2]);
                i2++;
            }
            return result;
        }
        ThrowHelper.throwIllegalArgument("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        return null;
    }
}
