package unnamed;

import org.apache.commons.codec.binary.BaseNCodec;

import java.io.IOException;

public final class CustomBase64Encoder extends BaseNCodec {
    /**
     * The alphabet must hold exactly 64 characters. Java runs super first, so the alphabet object
     * is built before this check can reject it.
     */
    public CustomBase64Encoder(String name,String inAlphabet) {
        super(new Base64Alphabet(name,inAlphabet.toCharArray()), '=');
        if(inAlphabet.length() != 64) {
            ThrowingHelper.throwIllegalArgument();
            // Reached only if the helper returns without throwing. It still ends construction by
            // throwing.
            throw null;
        }
    }
    /**
     * Encodes the first length bytes of binaryData, writing four alphabet characters for every three input bytes.
     * A trailing group of fewer than three bytes is handed to encodeRemainder.
     *
     * @param builderToWriteTo data sink that receives the base64 encoded characters
     * @param binaryData data to encode
     * @param length amount of data available
     */
    @Override
    public final void encode(final StringBuilder builderToWriteTo, final byte[] binaryData, final int length) throws IOException {
        final byte[] buffer = binaryData;
        TypeUtils.checkBounds(0, length, buffer.length);


        int pos = 0;

        // Encodes full three-byte groups
        for (int remainingLength = length; remainingLength >= 3; remainingLength -= 3) {
            // The 0xFF mask stops sign extension. Without it, byte -1 would become 0xFFFFFFFF and
            // overwrite the higher bits of concat.
            int highBits = binaryData[pos++] & 0xFF;
            int midBits = (binaryData[pos++] & 0xFF) << 8;
            int lowBits = binaryData[pos++] & 0xFF;
            int concat = highBits << 16 | midBits | lowBits;

            char[] chars1 = this.alphabet.chars;
            char[] chars2 = this.alphabet.chars;

            // concat fits in 24 bits, so shifting right by 18 already gives a value below 64 with
            // no mask. Bytes 0x4D 0x61 0x6E give 0x4D616E and indices 19, 22, 5 and 46.
            builderToWriteTo.append(chars1[(concat >>> 18)]);
            builderToWriteTo.append(chars2[(concat >>> 12) & 0x3f]);
            builderToWriteTo.append(chars2[(concat >>> 6) & 0x3f]);
            builderToWriteTo.append(chars2[(concat) & 0x3f]);
        }

        // Handles remaining data depending on length
        if (pos < length) { // If this condition isn't met then there is no remaining data to handle and the function returns
            // With length 5, one full group uses 3 bytes, and encodeRemainder gets pos 3 and 2
            // leftover bytes.
            encodeRemainder(pos, length - pos,builderToWriteTo, buffer);
        }
    }
}
