package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The text codec of PayloadConverter for values that are not Moshi (JsonClass) models: it writes
 * any value as JSON text and reads JSON text into the given type, through Gson.
 */
class StringifyCodec {

    val gson: Gson = Gson()

    /** A null value is written as the JSON text "null". */
    fun stringify(value: Any?): String = gson.toJson(value)

    /** Reads text into type; blank text gives null. */
    fun parse(text: String, type: Type): Any? = gson.fromJson<Any?>(text, type)
}
