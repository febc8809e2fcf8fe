package unnamed

import java.io.FileNotFoundException
import java.io.IOException

/**
 * Throw helpers shared by the stream readers and parsers.
 */
object ThrowSupport {

        /**
         * Each helper always throws and never returns normally.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun throwIoWithMessage(msg: Any?, prefix: String) {
            // Prefix comes first; a null msg appends the text "null", e.g. "x: null".
            throw IOException(prefix.plus(msg))
        }

        @JvmStatic
        fun throwFormatted(format: String, args: Array<Any?>) {
            throw IllegalArgumentException(String.format(format, *args))
        }

        @JvmStatic
        fun throwFileNotFound(msg: Any?, path: String) {
            throw FileNotFoundException(path.plus(msg))
        }

        @JvmStatic
        fun throwRuntime(message: String) {
            throw RuntimeException(message)
        }

        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIndexOutOfBounds(message: String) {
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun throwConcurrentModification() {
            throw java.util.ConcurrentModificationException()
        }

        @JvmStatic
        fun throwIllegalStateWithValue(value: Any?, prefix: String) {
            // Prefix comes first, e.g. "Incorrect type: " followed by the value's text.
            throw IllegalStateException(prefix.plus(value))
        }

        @JvmStatic
        fun throwIllegalStateWithCode(code: Int, prefix: String) {
            throw IllegalStateException(prefix.plus(code))
        }

        @JvmStatic
        fun throwAssertionError(cause: Throwable) {
            throw AssertionError(cause)
        }

        @JvmStatic
        fun throwAssertionError(message: String) {
            throw AssertionError(message)
        }

        /**
         * Throws EOFException without a throws clause, for readers that hit the end of input where
         * more data was required.
         */
        @JvmStatic
        fun throwSneakyEof() {
            throw java.io.EOFException()
        }
}
