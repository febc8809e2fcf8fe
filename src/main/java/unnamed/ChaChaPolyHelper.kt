package unnamed

import com.google.crypto.tink.config.internal.TinkFipsUtil

/**
 * Little-endian word helpers of the ChaCha20-Poly1305 code in CampaignController (Tink keeps its
 * own Poly1305 helpers private), plus its FIPS check.
 */
object ChaChaPolyHelper {
    /** Reads 4 bytes at idx of buffer as an unsigned little-endian 32-bit value. */
    @JvmStatic
    fun load32(idx: Int, buffer: ByteArray): Long {
        return ((buffer[idx].toLong() and 0xff) or
            ((buffer[idx + 1].toLong() and 0xff) shl 8) or
            ((buffer[idx + 2].toLong() and 0xff) shl 16) or
            ((buffer[idx + 3].toLong() and 0xff) shl 24)) and 0xffffffffL
    }

    /** Writes the low 32 bits of value into output at idx, little-endian. */
    @JvmStatic
    fun store32(output: ByteArray, value: Long, idx: Int) {
        var num = value
        for (i in 0 until 4) {
            output[idx + i] = (num and 0xff).toByte()
            num = num shr 8
        }
    }

    /**
     * Whether an algorithm of the given FIPS class may be used: 1 is a non-FIPS algorithm (allowed
     * only while Tink is not restricted to FIPS), 2 one that needs BoringCrypto.
     */
    @JvmStatic
    fun isFipsCompatible(compatibility: Int): Boolean {
        return if (compatibility == 1) {
            TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible
        } else {
            TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible
        }
    }
}
