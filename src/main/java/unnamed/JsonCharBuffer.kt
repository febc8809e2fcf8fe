package unnamed

/**
 * A growable char buffer that JSON text is written into (ValueHolder4's write* methods): array
 * holds the chars and position is where the next one goes.
 */
class JsonCharBuffer {
    @JvmField
    var array: CharArray = CharArray(128)

    @JvmField
    var position: Int = 0

    fun append(text: String) {
        val length = text.length
        ensureCapacity(position, length)
        text.toCharArray(array, position, 0, length)
        position += length
    }

    /**
     * Makes room for additional chars after oldSize, at least doubling the array when it grows,
     * and returns the size after them.
     */
    fun ensureCapacity(oldSize: Int, additional: Int): Int {
        val newSize = oldSize + additional
        if (array.size <= newSize) {
            array = array.copyOf(newSize.coerceAtLeast(oldSize * 2))
        }
        return newSize
    }

    override fun toString(): String = String(array, 0, position)
}

/**
 * JSON string escapes for chars below 93: escapeCodes is 0 for chars written as they are, 1 for
 * chars written as the full escapeStrings entry (control chars as \\uXXXX), and otherwise the char
 * that follows the backslash.
 */
object JsonEscapes {
    @JvmField
    val escapeStrings: Array<String?> = arrayOfNulls<String>(93).apply {
        for (c in 0..0x1f) {
            this[c] = "\\u" + String.format("%04x", c)
        }
        this['"'.code] = "\\\""
        this['\\'.code] = "\\\\"
        this['\t'.code] = "\\t"
        this['\b'.code] = "\\b"
        this['\n'.code] = "\\n"
        this['\r'.code] = "\\r"
        this[0x0c] = "\\f"
    }

    @JvmField
    val escapeCodes: ByteArray = ByteArray(93).apply {
        for (c in 0..0x1f) {
            this[c] = 1.toByte()
        }
        this['"'.code] = '"'.code.toByte()
        this['\\'.code] = '\\'.code.toByte()
        this['\t'.code] = 't'.code.toByte()
        this['\b'.code] = 'b'.code.toByte()
        this['\n'.code] = 'n'.code.toByte()
        this['\r'.code] = 'r'.code.toByte()
        this[0x0c] = 'f'.code.toByte()
    }
}
