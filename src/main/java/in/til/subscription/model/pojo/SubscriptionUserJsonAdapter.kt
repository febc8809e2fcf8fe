/*
 * Converts SubscriptionUser to and from a flat JSON object whose keys are the property names,
 * sharing one nullable String adapter for all four values. fromJson records which keys appeared in
 * a bit mask and uses it to choose between the plain constructor and a reflective one that applies
 * defaults; toJson writes all four keys in a fixed order.
 */
package `in`.til.subscription.model.pojo

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionUser>() {
    /**
     * Indices 0 to 3 of these names are the when branches in fromJson and the mask bits 0x01 to
     * 0x08.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "phone", "transcode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    @Volatile
    private var constructorRef: Constructor<SubscriptionUser>? = null

    /**
     * 38 is the exact length: 21 prefix characters, 16 for the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SubscriptionUser").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionUser {
        var _constructed: SubscriptionUser? = null
        reader.beginObject()
        var name: String? = null
        var email: String? = null
        var phone: String? = null
        var transcode: String? = null
        var _mask0 = -1
        while (reader.hasNext()) {
            // selectName returns -1 for any key outside options; both the name and its value are
            // then skipped, so unknown fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x01.inv()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x02.inv()
                }
                2 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x04.inv()
                }
                3 -> {
                    transcode = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x08.inv()
                }
            }
        }
        reader.endObject()
        // Clearing the four low bits of -1 leaves -16, reached only when all four keys were
        // present.
        if (_mask0 == -16) {
            _constructed = SubscriptionUser(
                name = name,
                email = email,
                phone = phone,
                transcode = transcode
            )
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults
            val localConstructor: Constructor<SubscriptionUser> = this.constructorRef ?:
                SubscriptionUser::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // If only name and email arrive, the mask is -4, and its still-set bits 0x04 and 0x08
            // make the constructor default phone and transcode.
            _constructed = localConstructor.newInstance(
                /* name = */ name,
                /* email = */ email,
                /* phone = */ phone,
                /* transcode = */ transcode,
                /* mask0 = */ _mask0,
                /* DefaultConstructorMarker */ null
            )
        }
        return _constructed
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionUser?) {
        // A null value throws instead of writing JSON null; the message points to the nullSafe
        // wrapper for callers that need it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("transcode")
        nullableStringAdapter.toJson(writer, value.transcode)
        writer.endObject()
    }
}
