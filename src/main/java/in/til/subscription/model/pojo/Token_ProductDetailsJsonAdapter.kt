/*
 * Reads and writes Token.ProductDetails as a JSON object in which productCode and permissions are
 * required and accessibleFeatures and subscriptionDetail are optional. fromJson tracks which
 * optional keys appeared in a bit mask. When both appeared it calls the constructor directly;
 * otherwise it calls Kotlin's default-argument constructor by reflection, caching that constructor
 * in constructorRef after the first lookup. toJson writes all four properties, using the JSON key
 * subscriptionDetail for the subscriptionDetails property.
 */
package `in`.til.subscription.model.pojo

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class Token_ProductDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<Token.ProductDetails>() {
    /**
     * This order fixes the indices that fromJson matches; note that the last key is singular in
     * JSON.
     */
    private val options: Options = Options.of(
        "productCode",
        "permissions",
        "accessibleFeatures",
        "subscriptionDetail"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "productCode"
    )
    /**
     * There are two list adapters of the same type. This non-null one backs the required
     * permissions, and fromJson rejects a null result from it.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "permissions"
    )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "accessibleFeatures"
    )
    private val nullableSubscriptionDetailsAdapter: JsonAdapter<SubscriptionDetails?> = moshi.adapter(
        SubscriptionDetails::class.java,
        emptySet(),
        "subscriptionDetails"
    )

    override fun fromJson(reader: JsonReader): Token.ProductDetails {
        var productCode: String? = null
        var permissions: List<String>? = null
        var accessibleFeatures: List<String>? = null
        var subscriptionDetails: SubscriptionDetails? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var _flag = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key throws here; a missing key is caught only when
                // the object is built.
                0 -> productCode = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productCode", "productCode", reader)
                1 -> permissions = this.listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("permissions", "permissions", reader)
                2 -> {
                    accessibleFeatures = this.nullableListOfStringAdapter.fromJson(reader)
                    // -5 clears bit 2, and it does so even for an explicit null.
                    _flag = _flag and -5
                }
                3 -> {
                    subscriptionDetails = this.nullableSubscriptionDetailsAdapter.fromJson(reader)
                    _flag = _flag and -9
                }
            }
        }
        reader.endObject()

        // For example, with both optional keys present, -1 & -5 & -9 = -13. With only
        // accessibleFeatures, _flag is -5, bit 3 stays set, and subscriptionDetails falls back to
        // its default null.
        return if (_flag == -13) {
            Token.ProductDetails(
                productCode
                    ?: throw Util.missingProperty("productCode", "productCode", reader),
                permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
                accessibleFeatures,
                subscriptionDetails
            )
        } else {
            // Some defaulted properties were absent: let the synthetic constructor apply the defaults
            @Suppress("UNCHECKED_CAST")
            val constructorRef =
                this.constructorRef ?: Token.ProductDetails::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    SubscriptionDetails::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }

            // The mask and a null marker follow the four parameters, matching the signature looked
            // up above.
            constructorRef.newInstance(
                productCode
                    ?: throw Util.missingProperty("productCode", "productCode", reader),
                permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
                accessibleFeatures,
                subscriptionDetails,
                _flag,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Token.ProductDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("productCode")
        this.stringAdapter.toJson(
            writer,
            value_.productCode
        )

        writer.name("permissions")
        this.listOfStringAdapter.toJson(
            writer,
            value_.permissions
        )

        writer.name("accessibleFeatures")
        this.nullableListOfStringAdapter.toJson(
            writer,
            value_.accessibleFeatures
        )

        // This is the singular JSON key, the same one listed in options.
        writer.name("subscriptionDetail")
        this.nullableSubscriptionDetailsAdapter.toJson(
            writer,
            value_.subscriptionDetails
        )
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<Token.ProductDetails>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Token.ProductDetails)"
    }
}
