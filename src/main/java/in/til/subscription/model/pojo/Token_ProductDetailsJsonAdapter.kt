package `in`.til.subscription.model.pojo

import java.lang.reflect.Constructor
import unnamed.eq6
import unnamed.hp6
import unnamed.ib8
import unnamed.jp6
import unnamed.kn6
import unnamed.whd
import unnamed.yv

/**
 * JSON adapter for Token.ProductDetails. The property subscriptionDetails maps to the JSON key
 * "subscriptionDetail".
 */
class Token_ProductDetailsJsonAdapter(moshi: ib8) : kn6<Token.ProductDetails>() {
    private val options: hp6 = hp6.a(
        "productCode",
        "permissions",
        "accessibleFeatures",
        "subscriptionDetail"
    )
    private val stringAdapter: kn6<String> = moshi.b(
        String::class.java,
        emptySet(),
        "productCode"
    )
    /**
     * permissions is required, so a null for it throws in fromJson. accessibleFeatures below
     * accepts null.
     */
    private val listOfStringAdapter: kn6<List<String>> = moshi.b(
        yv.v(List::class.java, String::class.java),
        emptySet(),
        "permissions"
    )
    private val nullableListOfStringAdapter: kn6<List<String>?> = moshi.b(
        yv.v(List::class.java, String::class.java),
        emptySet(),
        "accessibleFeatures"
    )
    private val nullableSubscriptionDetailsAdapter: kn6<SubscriptionDetails?> = moshi.b(
        SubscriptionDetails::class.java,
        emptySet(),
        "subscriptionDetails"
    )

    override fun fromJson(reader: jp6): Token.ProductDetails {
        var productCode: String? = null
        var permissions: List<String>? = null
        var accessibleFeatures: List<String>? = null
        var subscriptionDetails: SubscriptionDetails? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var _flag = -1

        reader.c()

        while (reader.v()) {
            when (reader.t0(this.options)) {
                -1 -> {
                    reader.B0()
                    reader.C0()
                }
                // A JSON null for productCode or permissions throws right away. A missing key
                // throws only after the object ends.
                0 -> productCode = this.stringAdapter.fromJson(reader)
                    ?: throw whd.m("productCode", "productCode", reader)
                1 -> permissions = this.listOfStringAdapter.fromJson(reader)
                    ?: throw whd.m("permissions", "permissions", reader)
                2 -> {
                    accessibleFeatures = this.nullableListOfStringAdapter.fromJson(reader)
                    // Constructor positions 2 and 3 are the defaulted ones. -5 clears bit value 4
                    // and -9 clears bit value 8.
                    _flag = _flag and -5
                }
                3 -> {
                    subscriptionDetails = this.nullableSubscriptionDetailsAdapter.fromJson(reader)
                    _flag = _flag and -9
                }
            }
        }
        reader.k()

        // -1 and -5 and -9 equals -13. Both defaulted keys appeared, so the direct constructor is
        // enough.
        return if (_flag == -13) {
            Token.ProductDetails(
                productCode
                    ?: throw whd.g("productCode", "productCode", reader),
                permissions ?: throw whd.g("permissions", "permissions", reader),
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
                    whd.c
                ).also {
                    // Cached in the @Volatile field declared below. Concurrent first calls may
                    // each look it up, but each stores an equal constructor.
                    this.constructorRef = it
                }

            // If only accessibleFeatures was present the mask is -5. Bit value 8 stays set, so
            // subscriptionDetails takes its default of null.
            constructorRef.newInstance(
                productCode
                    ?: throw whd.g("productCode", "productCode", reader),
                permissions ?: throw whd.g("permissions", "permissions", reader),
                accessibleFeatures,
                subscriptionDetails,
                _flag,
                null
            )
        }
    }

    override fun toJson(writer: eq6, value_: Token.ProductDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.E("productCode")
        this.stringAdapter.toJson(
            writer,
            value_.productCode
        )

        writer.E("permissions")
        this.listOfStringAdapter.toJson(
            writer,
            value_.permissions
        )

        writer.E("accessibleFeatures")
        this.nullableListOfStringAdapter.toJson(
            writer,
            value_.accessibleFeatures
        )

        // Written as "subscriptionDetail" to match the key fromJson reads.
        writer.E("subscriptionDetail")
        this.nullableSubscriptionDetailsAdapter.toJson(
            writer,
            value_.subscriptionDetails
        )
        writer.t()
    }

    @Volatile
    private var constructorRef: Constructor<Token.ProductDetails>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Token.ProductDetails)"
    }
}
