/*
 * Reads, writes, parses and names navigation argument values whose type is chosen at runtime by
 * kind, so one class can serve as a boolean, float, integer, long, reference or string argument
 * type. put and get move values in and out of a Bundle, parseValue turns route text into a typed
 * value, and serializeValue turns a value back into text. All four branch on the same kind codes,
 * and any unlisted code falls to the string path.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

/**
 * Nav argument type selected by [kind]: 0 boolean, 1 float, 2 integer, 3 long,
 * 4 reference, anything else string.
 */
class BundleNavType(
    @JvmField val kind: Int,
    isNullableAllowed: Boolean
) : NavArgType<Any?>(isNullableAllowed) {
    override fun put(bundle: Bundle, key: String, value: Any?) {
        when (kind) {
            // Each cast throws ClassCastException when value does not fit kind; numeric kinds
            // accept any Number and narrow it, so a Long put under kind 2 is cut down by toInt.
            0 -> bundle.putBoolean(key, value as Boolean)
            2 -> bundle.putInt(key, (value as Number).toInt())
            3 -> bundle.putLong(key, (value as Number).toLong())
            1 -> bundle.putFloat(key, (value as Number).toFloat())
            4 -> bundle.putInt(key, (value as Number).toInt())
            else -> bundle.putString(key, value as String?)
        }
    }

    override fun serializeValue(value: Any?): String {
        return when (kind) {
            // Only kind 5 percent-encodes its string, and a null string becomes the text "null",
            // which parseValue maps back to null; every other kind uses the parent's
            // serialization.
            5 -> {
                val stringValue = value as String?
                if (stringValue != null) Uri.encode(stringValue, null) else "null"
            }
            else -> super.serializeValue(value)
        }
    }

    override fun get(key: String, bundle: Bundle): Any? =
        when (kind) {
            0 -> if (bundle.containsKey(key) && !hasNullValue(key, bundle)) {
                // Stored true reads true and passes; stored false reads false under both defaults
                // and passes; only an entry that echoes back each default it is given reaches the
                // throw.
                val booleanValue = bundle.getBoolean(key, false)
                // A value that reads differently under both defaults is not stored as a boolean
                if (!booleanValue && bundle.getBoolean(key, true)) {
                    throwMissingSavedState(key)
                }
                booleanValue
            } else {
                null
            }

            2 -> getRequiredInt(key, bundle)
            3 -> {
                val longValue = bundle.getLong(key, Long.MIN_VALUE)
                // A stored Long.MIN_VALUE still passes, because the second read returns it rather
                // than the MAX_VALUE default.
                if (longValue == Long.MIN_VALUE && bundle.getLong(key, Long.MAX_VALUE) == Long.MAX_VALUE) {
                    throwMissingSavedState(key)
                }
                longValue
            }
            1 -> {
                val floatValue = bundle.getFloat(key, Float.MIN_VALUE)
                if (floatValue == Float.MIN_VALUE && bundle.getFloat(key, Float.MAX_VALUE) == Float.MAX_VALUE) {
                    throwMissingSavedState(key)
                }
                floatValue
            }
            4 -> getRequiredInt(key, bundle)
            else -> if (bundle.containsKey(key) && !hasNullValue(key, bundle)) {
                bundle.getString(key) ?: throwMissingSavedState(key)
            } else {
                null
            }
        }

    /**
     * "0x1F" parses to 31 and "31" to 31; any other text makes toInt throw NumberFormatException.
     */
    override fun parseValue(value: String): Any? = if (kind == 2 || kind == 4) {
        if (value.startsWith("0x")) {
            value.substring(2).toInt(16)
        } else {
            value.toInt()
        }
    } else if (kind == 3) {
        // A trailing L is dropped first, so "0x10L" becomes "0x10", and the prefix check on the
        // original text then reads "10" in base 16 as 16.
        val longValue = if (value.endsWith("L")) value.substring(0, value.length - 1) else value
        if (value.startsWith("0x")) {
            longValue.substring(2).toLong(16)
        } else {
            longValue.toLong()
        }
    } else if (kind == 1) {
        value.toFloat()
    } else if (kind == 0) {
        when (value) {
            "true" -> true
            "false" -> false
            else -> throw IllegalArgumentException("A boolean NavType only accepts" +
                " \"true\" or \"false\" values.")
        }
    } else if (value == "null") {
        null
    } else {
        value
    }

    override fun getName() = when (kind) {
        1 -> "float"
        2 -> "integer"
        3 -> "long"
        0 -> "boolean"
        4 -> "reference"
        else -> "string"
    }
}
