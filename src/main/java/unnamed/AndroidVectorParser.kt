/*
 * Wraps an XML resource parser and collects the change-configuration flags of every TypedArray
 * read through readFloat into config. Callers can then see which configuration changes affect the
 * values that were read.
 */
package unnamed

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser

class AndroidVectorParser(xmlParser: XmlResourceParser) {
    val xmlParser: XmlPullParser = xmlParser

    var config = 0

    val path = BaseMarker4(18, false).also {
        it.payload = FloatArray(64)
    }

    fun readFloat(t: TypedArray, s: String, i: Int, d: Float) =
        ValueCache.readFloat(t, xmlParser, s, i, d).also {
            addChangingConfigurations(t.changingConfigurations)
        }

    fun addChangingConfigurations(i: Int) {
        // Flags are OR-ed and never cleared, e.g. 0x1 then 0x4 gives 0x5.
        config = config or i
    }

    /**
     * Equality and hashCode use only the parser and config, so path is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        if (xmlParser != other.xmlParser) return false
        return config == other.config
    }

    override fun hashCode(): Int = xmlParser.hashCode() * 31 + config.hashCode()

    override fun toString(): String = "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
}
