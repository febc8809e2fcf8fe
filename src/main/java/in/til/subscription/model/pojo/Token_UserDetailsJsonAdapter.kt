package `in`.til.subscription.model.pojo

import unnamed.eq6
import unnamed.hp6
import unnamed.ib8
import unnamed.jp6
import unnamed.kn6
import unnamed.yv

/**
 * Both lists are nullable and have no defaults, so no mask is needed. An absent key and an
 * explicit null both give null.
 */
class Token_UserDetailsJsonAdapter(moshi: ib8) : kn6<Token.UserDetails>() {
    private val options: hp6 = hp6.a(
        "emails",
        "mobiles"
    )

    /**
     * One adapter serves both emails and mobiles, since both have the type List<String>?.
     */
    private val nullableListOfStringAdapter: kn6<List<String>?> = moshi.b(
        yv.v(List::class.java, String::class.java),
        emptySet(),
        "emails"
    )

    override fun fromJson(reader: jp6): Token.UserDetails {
        var emails: List<String>? = null
        var mobiles: List<String>? = null
        reader.c()
        while (reader.v()) {
            when (reader.t0(this.options)) {
                -1 -> {
                    reader.B0()
                    reader.C0()
                }
                0 -> emails = this.nullableListOfStringAdapter.fromJson(reader)
                1 -> mobiles = this.nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.k()
        return Token.UserDetails(
            emails,
            mobiles
        )
    }

    override fun toJson(writer: eq6, value_: Token.UserDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.E("emails")
        this.nullableListOfStringAdapter.toJson(
            writer,
            value_.emails
        )

        writer.E("mobiles")
        this.nullableListOfStringAdapter.toJson(
            writer,
            value_.mobiles
        )
        writer.t()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Token.UserDetails)"
    }
}
