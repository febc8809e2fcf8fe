/*
 * Wraps a Font as a key whose equality and hash follow the Font alone; toString always shows a
 * null loader key.
 */
package unnamed

import androidx.compose.ui.text.font.Font

class FontKey(val font: Font) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FontKey && font == other.font
    }

    override fun hashCode(): Int {
        return font.hashCode() * 31
    }

    override fun toString(): String {
        return "Key(font=" + font + ", loaderKey=" + null + ")"
    }
}
