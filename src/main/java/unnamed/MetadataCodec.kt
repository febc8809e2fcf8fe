package unnamed

import androidx.media3.datasource.cache.ContentMetadata
import androidx.media3.datasource.cache.DefaultContentMetadata
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException

/**
 * The cache index's metadata blob format (media3 CachedContentIndex's private
 * readContentMetadata/writeContentMetadata): an int entry count, then per entry the UTF key, an
 * int value length and the value bytes. Used by [ServiceHub]'s database index storage.
 */
object MetadataCodec {
    private const val MAX_VALUE_LENGTH = 10 * 1024 * 1024

    @JvmStatic
    @Throws(IOException::class)
    fun read(input: DataInputStream): DefaultContentMetadata {
        val size = input.readInt()
        val metadata = HashMap<String, ByteArray>()
        for (i in 0 until size) {
            val name = input.readUTF()
            val valueSize = input.readInt()
            if (valueSize < 0 || valueSize > MAX_VALUE_LENGTH) {
                throw IOException("Invalid value size: $valueSize")
            }
            val value = ByteArray(valueSize)
            input.readFully(value)
            metadata[name] = value
        }
        return DefaultContentMetadata(metadata)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun write(metadata: ContentMetadata, output: DataOutputStream) {
        val entries = (metadata as DefaultContentMetadata).entrySet()
        output.writeInt(entries.size)
        for (entry in entries) {
            output.writeUTF(entry.key)
            val value = entry.value
            output.writeInt(value.size)
            output.write(value)
        }
    }
}
