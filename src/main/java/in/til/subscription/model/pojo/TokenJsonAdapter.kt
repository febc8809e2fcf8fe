/*
 * Reads and writes Token as a JSON object through Moshi, delegating each field to an adapter taken
 * from the Moshi instance, including the adapters for the ProductDetails list, UserDetails and
 * EToken. fromJson accepts keys in any order, skips unknown keys, and rejects a null or missing
 * token, ssoId or productDetails. It records which of the three defaulted properties appeared in a
 * bit mask, then calls either the plain constructor or Kotlin's default-argument constructor,
 * which it looks up by reflection once and caches in constructorRef. toJson writes every property
 * under its JSON name.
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

class TokenJsonAdapter(moshi: Moshi) : JsonAdapter<Token>() {
    @Volatile
    private var constructorRef: Constructor<Token>? = null

    /**
     * The indices here are what selectName returns and what the when branches in fromJson match,
     * so the two must keep the same order.
     */
    private val options: Options = Options.of(
        "token",
        "emailId",
        "verifiedMobile",
        "countryCode",
        "ssoId",
        "productDetails",
        "userDetails",
        "etoken"
    )

    /**
     * Shared by token and ssoId. It can still return null for a JSON null, which is why fromJson
     * checks the result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token"
    )

    /**
     * Shared by emailId, verifiedMobile and countryCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "emailId"
    )

    private val listOfProductDetailsAdapter: JsonAdapter<List<Token.ProductDetails>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Token.ProductDetails::class.java
            ),
            emptySet(),
            "productDetails"
        )

    private val nullableUserDetailsAdapter: JsonAdapter<Token.UserDetails?> = moshi.adapter(
        Token.UserDetails::class.java,
        emptySet(),
        "userDetails"
    )

    private val nullableETokenAdapter: JsonAdapter<Token.EToken?> = moshi.adapter(
        Token.EToken::class.java,
        emptySet(),
        "eToken"
    )

    override fun fromJson(reader: JsonReader): Token {
        var token: String? = null
        var emailId: String? = null
        var verifiedMobile: String? = null
        var countryCode: String? = null
        var ssoId: String? = null
        var productDetails: List<Token.ProductDetails>? = null
        var userDetails: Token.UserDetails? = null
        var eToken: Token.EToken? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var _flag = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for names not in options; both the name and its value are
            // skipped so the reader stays positioned on the next key.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required field fails here with unexpectedNull; an absent key
                // fails later with missingProperty.
                0 -> token = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> {
                    emailId = this.nullableStringAdapter.fromJson(reader)
                    // -3 is the inverse of 2 and clears bit 1. It is cleared even when the value
                    // read is null, because an explicit null still replaces the default.
                    _flag = _flag and -3
                }
                2 -> {
                    verifiedMobile = this.nullableStringAdapter.fromJson(reader)
                    _flag = _flag and -5
                }
                3 -> {
                    countryCode = this.nullableStringAdapter.fromJson(reader)
                    _flag = _flag and -9
                }
                4 -> ssoId = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ssoId", "ssoId", reader)
                5 -> productDetails = this.listOfProductDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productDetails", "productDetails", reader)
                6 -> userDetails = this.nullableUserDetailsAdapter.fromJson(reader)
                7 -> eToken = this.nullableETokenAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // For example, with all three optional keys present, -1 & -3 & -5 & -9 = -15, so the plain
        // constructor is used. If only emailId appears, _flag is -3, bits 2 and 3 stay set, and
        // the default constructor fills in verifiedMobile and countryCode.
        return if (_flag == -15) {
            Token(
                token ?: throw Util.missingProperty("token", "token", reader),
                emailId,
                verifiedMobile,
                countryCode,
                ssoId ?: throw Util.missingProperty("ssoId", "ssoId", reader),
                productDetails ?: throw Util.missingProperty("productDetails", "productDetails", reader),
                userDetails, eToken
            )
        } else {
            // Some defaulted properties were absent: let the synthetic constructor apply the defaults
            @Suppress("UNCHECKED_CAST")
            val constructorRef =
                this.constructorRef ?: Token::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Token.UserDetails::class.java,
                    Token.EToken::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }

            // The arguments are the eight constructor parameters, then the mask, then null in the
            // DefaultConstructorMarker slot.
            constructorRef.newInstance(
                token ?: throw Util.missingProperty("token", "token", reader),
                emailId,
                verifiedMobile,
                countryCode,
                ssoId ?: throw Util.missingProperty("ssoId", "ssoId", reader),
                productDetails ?: throw Util.missingProperty("productDetails", "productDetails", reader),
                userDetails,
                eToken,
                _flag,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Token?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Properties are written in constructor order; null values are emitted or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(
            writer,
            value_.token
        )

        writer.name("emailId")
        this.nullableStringAdapter.toJson(
            writer,
            value_.emailId
        )

        writer.name("verifiedMobile")
        this.nullableStringAdapter.toJson(
            writer,
            value_.verifiedMobile
        )

        writer.name("countryCode")
        this.nullableStringAdapter.toJson(
            writer,
            value_.countryCode
        )

        writer.name("ssoId")
        this.stringAdapter.toJson(writer, value_.ssoId)

        writer.name("productDetails")
        this.listOfProductDetailsAdapter.toJson(writer, value_.productDetails)

        writer.name("userDetails")
        this.nullableUserDetailsAdapter.toJson(
            writer,
            value_.userDetails
        )

        // The key is "etoken", matching the options entry that fromJson reads.
        writer.name("etoken")
        this.nullableETokenAdapter.toJson(writer, value_.eToken)

        writer.endObject()
    }

    /**
     * This is only a descriptive label for the adapter.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Token)"
    }
}
