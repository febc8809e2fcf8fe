package unnamed

import java.nio.ByteBuffer

/**
 * ChaCha20 key-stream source used by CampaignController's AEAD encrypt/decrypt (as the ChaCha20
 * base of Tink, which is not public): keyStreamBlock gives one 64-byte block for a block counter
 * and nonce; block counters start at initialCounter (0 for the Poly1305 key, 1 for the data).
 */
abstract class ChaChaKeyStream(@JvmField val key: ByteArray, @JvmField val initialCounter: Int) {

    /** Nonce length in bytes: 12 for ChaCha20, 24 for XChaCha20. */
    abstract fun nonceSizeInBytes(): Int

    /** The 64-byte key-stream block for this counter and nonce, positioned at 0. */
    abstract fun keyStreamBlock(counter: Int, nonce: ByteArray): ByteBuffer
}
