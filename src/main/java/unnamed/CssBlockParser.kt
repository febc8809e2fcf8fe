/*
 * Turns STYLE-block CSS into tokens: nextToken first calls skipWhitespace, which alternates
 * skipWhitespaceChar and skipComment until neither consumes a byte. It then either returns the
 * identifier readIdentifier consumed or consumes one byte as a delimiter. Every step reads and
 * advances the shared buffer's position, so tokens come back in input order.
 */
package unnamed

import androidx.media3.common.util.ParsableByteArray
import java.util.regex.Pattern

/**
 * Tokenizer for the CSS of a WebVTT STYLE block: [buffer] is pointed at the block's bytes and
 * [builder] is reused for tokens. Whitespace and comments between tokens are skipped; a token is
 * an identifier (letters, digits, '#', '-', '.', '_') or else a single delimiter character.
 */
class CssBlockParser {
    @JvmField val buffer = ParsableByteArray()
    @JvmField val builder = StringBuilder()

    companion object {
        // Group 1 is the quoted voice name, which may be empty.
        @JvmField val VOICE_PATTERN: Pattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]")
        // "1.5em" gives group 1 "1.5" and group 2 "em"; a number without px, em or % does not
        // match.
        @JvmField val FONT_SIZE_PATTERN: Pattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$")

        @JvmStatic
        fun skipWhitespace(input: ParsableByteArray) {
            var skipping = true
            while (input.bytesLeft() > 0 && skipping) {
                // The loop ends at the first byte neither helper consumes, leaving it unread for
                // the token.
                skipping = skipWhitespaceChar(input) || skipComment(input)
            }
        }

        /** The next token, or null when the buffer is used up. */
        @JvmStatic
        fun nextToken(input: ParsableByteArray, builder: StringBuilder): String? {
            skipWhitespace(input)
            if (input.bytesLeft() == 0) {
                return null
            }
            // Empty means the next byte is no identifier character and nothing was consumed.
            val identifier = readIdentifier(input, builder)
            if ("" != identifier) {
                return identifier
            }
            return "" + input.readUnsignedByte().toChar()
        }

        @JvmStatic
        fun readIdentifier(input: ParsableByteArray, builder: StringBuilder): String {
            builder.setLength(0)
            var position = input.position
            val limit = input.limit()
            var endFound = false
            while (position < limit && !endFound) {
                // Bytes above 127 turn into chars outside every range here, so they end the
                // identifier.
                val c = input.data[position].toInt().toChar()
                if ((c in 'A'..'Z') || (c in 'a'..'z') || (c in '0'..'9') || c == '#' || c == '-' || c == '.' || c == '_') {
                    position++
                    builder.append(c)
                } else {
                    endFound = true
                }
            }
            input.skipBytes(position - input.position)
            return builder.toString()
        }

        private fun skipWhitespaceChar(input: ParsableByteArray): Boolean {
            return when (input.data[input.position].toInt().toChar()) {
                '\t', '\r', '\n', '\u000c', ' ' -> {
                    input.skipBytes(1)
                    true
                }
                else -> false
            }
        }

        private fun skipComment(input: ParsableByteArray): Boolean {
            var position = input.position
            var limit = input.limit()
            val data = input.data
            if (position + 2 <= limit && data[position++] == '/'.code.toByte() && data[position++] == '*'.code.toByte()) {
                while (position + 1 < limit) {
                    val skipped = data[position++].toInt().toChar()
                    if (skipped == '*' && data[position].toInt().toChar() == '/') {
                        position++
                        limit = position
                    }
                }
                // An unterminated comment keeps limit at the buffer end, consuming the rest of the
                // block.
                input.skipBytes(limit - input.position)
                return true
            }
            return false
        }
    }
}
