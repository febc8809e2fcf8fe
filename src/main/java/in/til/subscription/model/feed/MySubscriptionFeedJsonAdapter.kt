/*
 * Converts MySubscriptionFeed to and from JSON with Moshi, covering its own data list and the
 * code, status, errorCode and message fields it gets from BaseFeed. fromJson reads each known key
 * into a local value plus a flag that records the key was present. It then builds the feed and
 * assigns only those BaseFeed fields whose keys appeared. The feed is built with its primary
 * constructor when "data" was present, and otherwise through a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes all five keys in the same order as
 * options.
 */
package `in`.til.subscription.model.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import `in`.til.subscription.model.pojo.SubscriptionPlan
import java.lang.reflect.Constructor

class MySubscriptionFeedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MySubscriptionFeed>() {

    /**
     * The index order here must match the when branches in fromJson: 0 data, 1 code, 2 status, 3
     * errorCode, 4 message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "code",
        "status",
        "errorCode",
        "message"
    )

    private val nullableListOfSubscriptionPlanAdapter: JsonAdapter<List<SubscriptionPlan>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SubscriptionPlan::class.java),
            emptySet(),
            "data"
        )

    // Also used for the string fields inherited from BaseFeed.
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    @Volatile
    private var constructorRef: Constructor<MySubscriptionFeed>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(MySubscriptionFeed)")
    }

    override fun fromJson(reader: JsonReader): MySubscriptionFeed {
        // Values plus flags telling which keys were present.
        var data: List<SubscriptionPlan>? = null
        var code: String? = null
        var status: String? = null
        var errorCode: String? = null
        var message: String? = null
        var dataSet = false
        var codeSet = false
        var statusSet = false
        var errorCodeSet = false
        var messageSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfSubscriptionPlanAdapter.fromJson(reader)
                    dataSet = true
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    codeSet = true
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    statusSet = true
                }
                3 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    errorCodeSet = true
                }
                4 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                -1 -> {
                    // Unknown field — skip its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"code":"200"} leaves dataSet false, so the defaults path builds the feed
        // with data at its declared default of null, and code is then set to "200".
        val instance: MySubscriptionFeed = if (dataSet) {
            MySubscriptionFeed(
                data = data
            )
        } else {
            // Synthetic defaults constructor: 1 property slot + mask + DefaultConstructorMarker
            val ctor = constructorRef ?: MySubscriptionFeed::class.java
                .getDeclaredConstructor(
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }
            // Mask -1: every parameter takes its default value.
            ctor.newInstance(data, -1, null)
        }
        // Fields whose keys were absent keep whatever values BaseFeed gives them and are not
        // overwritten with null. A key sent with an explicit JSON null does overwrite its field.
        if (codeSet) instance.code = code
        if (statusSet) instance.status = status
        if (errorCodeSet) instance.errorCode = errorCode
        if (messageSet) instance.message = message
        return instance
    }

    override fun toJson(writer: JsonWriter, value: MySubscriptionFeed?) {
        // A null feed is rejected here; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfSubscriptionPlanAdapter.toJson(writer, value.data)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
