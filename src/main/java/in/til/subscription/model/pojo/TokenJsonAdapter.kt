package `in`.til.subscription.model.pojo

import java.lang.reflect.Constructor
import unnamed.eq6
import unnamed.hp6
import unnamed.ib8
import unnamed.jp6
import unnamed.kn6
import unnamed.whd
import unnamed.yv

class TokenJsonAdapter(moshi: ib8) : kn6<Token>() {
    @Volatile
    private var constructorRef: Constructor<Token>? = null

    /**
     * Each name's position here is its branch number in fromJson. Reordering this list means
     * renumbering those branches.
     */
    private val options: hp6 = hp6.a(
        "token",
        "emailId",
        "verifiedMobile",
        "countryCode",
        "ssoId",
        "productDetails",
        "userDetails",
        "etoken"
    )

    private val stringAdapter: kn6<String> = moshi.b(
        String::class.java,
        emptySet(),
        "token"
    )

    private val nullableStringAdapter: kn6<String?> = moshi.b(
        String::class.java,
        emptySet(),
        "emailId"
    )

    private val listOfProductDetailsAdapter: kn6<List<Token.ProductDetails>> =
        moshi.b(
            yv.v(
                List::class.java,
                Token.ProductDetails::class.java
            ),
            emptySet(),
            "productDetails"
        )

    private val nullableUserDetailsAdapter: kn6<Token.UserDetails?> = moshi.b(
        Token.UserDetails::class.java,
        emptySet(),
        "userDetails"
    )

    private val nullableETokenAdapter: kn6<Token.EToken?> = moshi.b(
        Token.EToken::class.java,
        emptySet(),
        "eToken"
    )

    override fun fromJson(reader: jp6): Token {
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

        reader.c()
        while (reader.v()) {
            when (reader.t0(this.options)) {
                -1 -> {
                    // This branch assigns nothing, so values under keys not listed in options
                    // never reach the result.
                    reader.B0()
                    reader.C0()
                }
                // A JSON null for a required property throws right away, without waiting for the
                // end of the object.
                0 -> token = this.stringAdapter.fromJson(reader)
                    ?: throw whd.m("token", "token", reader)
                1 -> {
                    emailId = this.nullableStringAdapter.fromJson(reader)
                    // -3 clears bit value 2, which is emailId's constructor position. The -5 and
                    // -9 below clear bit values 4 and 8 for verifiedMobile and countryCode.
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
                    ?: throw whd.m("ssoId", "ssoId", reader)
                5 -> productDetails = this.listOfProductDetailsAdapter.fromJson(reader)
                    ?: throw whd.m("productDetails", "productDetails", reader)
                // userDetails and eToken have no default, so they leave the mask alone. They stay
                // null when absent.
                6 -> userDetails = this.nullableUserDetailsAdapter.fromJson(reader)
                7 -> eToken = this.nullableETokenAdapter.fromJson(reader)
            }
        }
        reader.k()

        // -1 and -3 and -5 and -9 equals -15. That means all three defaulted properties were
        // present, so the plain constructor can take the values as read.
        return if (_flag == -15) {
            // Required properties that are still null after the loop end parsing with an error.
            Token(
                token ?: throw whd.g("token", "token", reader),
                emailId,
                verifiedMobile,
                countryCode,
                ssoId ?: throw whd.g("ssoId", "ssoId", reader),
                productDetails ?: throw whd.g("productDetails", "productDetails", reader),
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
                    whd.c
                ).also {
                    // The reflective lookup is cached. Concurrent first calls may each look it up,
                    // but each stores an equal constructor.
                    this.constructorRef = it
                }

            // The Int is the default mask, where a set bit makes that parameter take its default.
            // For example, if only emailId was present the mask is -3, so verifiedMobile and
            // countryCode default to null.
            constructorRef.newInstance(
                token ?: throw whd.g("token", "token", reader),
                emailId,
                verifiedMobile,
                countryCode,
                ssoId ?: throw whd.g("ssoId", "ssoId", reader),
                productDetails ?: throw whd.g("productDetails", "productDetails", reader),
                userDetails,
                eToken,
                _flag,
                null
            )
        }
    }

    override fun toJson(writer: eq6, value_: Token?) {
        // This adapter only writes objects. A null value throws instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.E("token")
        this.stringAdapter.toJson(
            writer,
            value_.token
        )

        writer.E("emailId")
        this.nullableStringAdapter.toJson(
            writer,
            value_.emailId
        )

        writer.E("verifiedMobile")
        this.nullableStringAdapter.toJson(
            writer,
            value_.verifiedMobile
        )

        writer.E("countryCode")
        this.nullableStringAdapter.toJson(
            writer,
            value_.countryCode
        )

        writer.E("ssoId")
        this.stringAdapter.toJson(writer, value_.ssoId)

        writer.E("productDetails")
        this.listOfProductDetailsAdapter.toJson(writer, value_.productDetails)

        writer.E("userDetails")
        this.nullableUserDetailsAdapter.toJson(
            writer,
            value_.userDetails
        )

        // Written as "etoken" to match the key fromJson reads, so the output parses back.
        writer.E("etoken")
        this.nullableETokenAdapter.toJson(writer, value_.eToken)

        writer.t()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Token)"
    }
}
