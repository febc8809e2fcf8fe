package unnamed

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Hex-letter object serialization used for push payload extras.
 */
object ObjectSerializer {

        /**
         * Deserializes an object from a string produced by [encodeObject]
         * @param str String
         * @return Object, or null if the string is empty or cannot be read
         */
        @JvmStatic
        fun decodeObject(str: String?): Any? {
            if (str == null || str.isEmpty())
                return null
            try {
                val bytes = ByteArray(str.length / 2)
                var i = 0
                while (i < str.length) {
                    bytes[i / 2] = (((str[i].code - 97) shl 4)).toByte()
                    bytes[i / 2] = (bytes[i / 2] + (str[i + 1].code - 97)).toByte()
                    i += 2
                }
                val bais = ByteArrayInputStream(bytes)
                val ois = ObjectInputStream(bais)
                return ois.readObject()
            } catch (e: Exception) {
                return null
            }
        }


        /**
         * Serializes an object into a string with one letter from 'a' to 'p' per half byte
         *
         * @param obj The serializable object
         * @return String
         */
        @JvmStatic
        fun encodeObject(obj: Serializable?): String? {
            if (obj == null)
                return ""
            try {
                val baos = ByteArrayOutputStream()
                val oos = ObjectOutputStream(baos)
                oos.writeObject(obj)
                oos.close()
                val bytes = baos.toByteArray()
                val str = StringBuffer()
                for (b in bytes) {
                    str.append(((b.toInt() shr 4 and 0x0F) + 97).toChar())
                    str.append(((b.toInt() and 0x0F) + 97).toChar())
                }
                return str.toString()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return null
        }
}
