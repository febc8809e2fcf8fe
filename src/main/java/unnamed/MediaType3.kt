/*
 * Models a type/subtype media type with parameters, while the content string and parameter list
 * are held by Ktor's HeaderValueWithParameters. equals compares type and subtype ignoring case,
 * and compares parameters as lists. matches tests this type against a pattern that may contain
 * wildcards. withCharset adds a charset parameter unless the same one is already there. ANY has
 * wildcard type and subtype and no parameters, so every type matches it.
 */
package unnamed

import io.ktor.http.HeaderValueParam
import io.ktor.http.HeaderValueWithParameters
import java.util.Locale

class MediaType3(
    val type: String,
    val subtype: String,
    content: String,
    parameters: List<HeaderValueParam>
) : HeaderValueWithParameters(content, parameters) {

    /**
     * Builds the content from type and subtype, so "text" and "html" give "text/html".
     */
    constructor(type: String, subtype: String, parameters: List<HeaderValueParam>) :
        this(type, subtype, "$type/$subtype", parameters)

    override fun equals(other: Any?): Boolean {
        return if (other is MediaType3) {
            val mt = other as MediaType3
            if (type.equals(mt.type, true) && subtype.equals(mt.subtype, true)) {
                // Parameters must be equal element by element and in the same order.
                if (parameters == mt.parameters) {
                    return true
                }
            }
            false
        } else {
            false
        }
    }

    // Checks whether this type fits the given pattern; "*" matches any type, subtype, parameter name or value.
    fun matches(mt: MediaType3): Boolean {
        val mtType = mt.type
        val mtSub = mt.subtype
        // other holds the result for the current pattern parameter, and the first parameter that
        // fails ends the check with false.
        var other = false
        if (mtType != "*") {
            if (!mtType.equals(type, true)) {
                return false
            }
        }
        if (mtSub != "*") {
            if (!mtSub.equals(subtype, true)) {
                return false
            }
        }
        for (param in mt.parameters) {
            val mtAttrName = param.name
            val mtAttrValue = param.value
            // A wildcard name with a wildcard value always passes. A wildcard name with a concrete
            // value passes when any of this type's parameters has that value, ignoring case.
            if (mtAttrName == "*") {
                if (mtAttrValue == "*") {
                    other = true
                } else {
                    other = false
                    val iterator2 = parameters.iterator()
                    while (true) {
                        if (iterator2.hasNext()) {
                            if (iterator2.next().value.equals(mtAttrValue, true)) {
                                other = true
                                break
                            }
                        } else {
                            break
                        }
                    }
                }
            } else {
                val type = parameter(mtAttrName)
                other = if (mtAttrValue == "*") type != null else type != null && type.equals(mtAttrValue, true)
            }
            if (!other) {
                return false
            }
        }
        // A pattern with no parameters matches on type and subtype alone.
        return true
    }

    // Returns this type if it already carries the charset, else a copy with the charset parameter appended.
    fun withCharset(charset: String): MediaType3 {
        val keys = parameters
        val size = keys.size
        var result = false
        // Both branches look for a charset parameter whose name and value match ignoring case; the
        // single-parameter case just skips the loop.
        when (size) {
            0 -> {
            }
            1 -> {
                val param = keys[0]
                result = param.name.equals("charset", true) && param.value.equals(charset, true)
            }
            else -> {
                for (obj in keys) {
                    if (obj.name.equals("charset", true) && obj.value.equals(charset, true)) {
                        result = true
                        break
                    }
                }
            }
        }
        // A charset with a different value is not replaced; the new parameter is appended after
        // the existing ones, and the content string is reused unchanged.
        if (!result) {
            return MediaType3(type, subtype, content, keys + HeaderValueParam("charset", charset))
        }
        return this
    }

    override fun hashCode(): Int {
        val typeLower = type.lowercase(Locale.ROOT)
        val subLower = subtype.lowercase(Locale.ROOT)
        // Lowercasing with Locale.ROOT makes values that equals treats as the same, ignoring case,
        // hash alike.
        val result = 31 * typeLower.hashCode() + typeLower.hashCode() + subLower.hashCode()
        return parameters.hashCode() * 31 + result
    }

    companion object {
        @JvmField
        val ANY: MediaType3 = MediaType3("*", "*", emptyList())
    }
}
