package unnamed

import java.io.File
import java.io.FileOutputStream

class FileOutputScope(file: File, serializer: ValueSerializer) : FileScope(file, serializer), ValueWriteScope {

    // Serializes the value into the file and syncs it to disk before closing.
    override suspend fun writeData(value: Any?) {
        check(!closed.get()) { "This scope has already been closed." }
        // Opening the stream truncates any previous contents. The wrapper stops the serializer
        // from closing the stream before sync runs, and use closes it afterwards.
        FileOutputStream(file).use { stream ->
            serializer.writeTo(value, NonClosingOutputStream(stream))
            stream.fd.sync()
        }
    }
}
