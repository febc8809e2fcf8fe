/*
 * Converts SubscriptionSuccess to and from a JSON object with the keys userDetail and
 * subscriptionDetail, handing each nested object to the adapter Moshi supplies for its type.
 * fromJson scans the keys once, stores each recognised value and clears that key's bit in a mask,
 * then picks a constructor call based on which keys were seen.
 */
package `in`.til.subscription.model.pojo

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionSuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionSuccess>() {
    /**
     * Key indices here match the when branches in fromJson: 0 is userDetail, 1 is
     * subscriptionDetail.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userDetail", "subscriptionDetail")
    private val nullableSubscriptionUserAdapter: JsonAdapter<SubscriptionUser?> =
        moshi.adapter(SubscriptionUser::class.java, emptySet(), "user")
    private val nullableSubscriptionPurchaseAdapter: JsonAdapter<SubscriptionPurchase?> =
        moshi.adapter(SubscriptionPurchase::class.java, emptySet(), "subscription")

    @Volatile
    private var constructorRef: Constructor<SubscriptionSuccess>? = null

    /**
     * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SubscriptionSuccess").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionSuccess {
        var _constructed: SubscriptionSuccess? = null
        reader.beginObject()
        var user: SubscriptionUser? = null
        var subscription: SubscriptionPurchase? = null
        // Starts with all bits set; a bit still set means the key was not in the JSON and the
        // default should apply. A key given as JSON null still clears its bit, and a repeated key
        // overwrites the earlier value.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    user = nullableSubscriptionUserAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x01.inv()
                }
                1 -> {
                    subscription = nullableSubscriptionPurchaseAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x02.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 turns -1 into -4, so this branch runs only when both keys were
        // present.
        if (_mask0 == -4) {
            _constructed = SubscriptionSuccess(
                user = user,
                subscription = subscription
            )
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults
            val localConstructor: Constructor<SubscriptionSuccess> = this.constructorRef ?:
                SubscriptionSuccess::class.java.getDeclaredConstructor(SubscriptionUser::class.java, SubscriptionPurchase::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            _constructed = localConstructor.newInstance(
                /* user = */ user,
                /* subscription = */ subscription,
                /* mask0 = */ _mask0,
                /* DefaultConstructorMarker */ null
            )
        }
        return _constructed
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionSuccess?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userDetail")
        nullableSubscriptionUserAdapter.toJson(writer, value.user)
        writer.name("subscriptionDetail")
        nullableSubscriptionPurchaseAdapter.toJson(writer, value.subscription)
        writer.endObject()
    }
}
