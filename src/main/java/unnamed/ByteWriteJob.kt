package unnamed

class ByteWriteJob(
    private val writer: SyncedFileWriter,
    private val data: ByteArray,
    private val length: Int,
) {
    // Writes the buffer from offset 0 up to length.
    suspend fun writeAll() {
        // Only the first length bytes go out, so length must not exceed data.size.
        StreamPump.writeBytes(writer, data, 0, length)
    }
}
