package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileStreamSource<T>(
    private val file: File,
    private val streamProcessor: StreamCallback<T>
) : TrackedCallback {
    /**
     * Atomic so a close() from another thread is seen by later reads.
     */
    private val closed = AtomicBoolean(false)

    suspend fun read() = readStream()

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun readStream(): T {
        // Reading after close() throws IllegalStateException.
        check(!closed.get()) { "This scope has already been closed." }
        try {
            // If the file can't be opened because it doesn't exist yet, fall back to the value from create
            return file.inputStream().use { streamProcessor.parse(it) }
        } catch (e: FileNotFoundException) {
        }
        // After a FileNotFoundException, the file is read if it now exists. Otherwise create()
        // supplies the default value.
        return if (file.exists()) {
            file.inputStream().use { streamProcessor.parse(it) }
        } else streamProcessor.create()
    }

    override fun close() {
        closed.set(true)
    }
}
