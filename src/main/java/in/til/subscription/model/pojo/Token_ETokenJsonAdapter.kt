package `in`.til.subscription.model.pojo

import unnamed.eq6
import unnamed.hp6
import unnamed.ib8
import unnamed.jp6
import unnamed.kn6

/**
 * Both properties are nullable and have no defaults, so no mask or reflective constructor is
 * needed. Absent keys simply stay null.
 */
class Token_ETokenJsonAdapter(moshi: ib8) : kn6<Token.EToken>() {
    private val options: hp6 = hp6.a(
        "token",
        "expiry"
    )

    private val nullableStringAdapter: kn6<String?> = moshi.b(
        String::class.java,
        emptySet(),
        "token"
    )

    /**
     * The boxed Long type lets a null or absent expiry stay null instead of becoming 0.
     */
    private val nullableLongAdapter: kn6<Long?> = moshi.b(
        Long::class.javaObjectType,
        emptySet(),
        "expiry"
    )

    override fun fromJson(reader: jp6): Token.EToken {
        var token: String? = null
        var expiry: Long? = null

        reader.c()
        while (reader.v()) {
            when (reader.t0(this.options)) {
                -1 -> {
                    reader.B0()
                    reader.C0()
                }
                0 -> token = this.nullableStringAdapter.fromJson(reader)
                1 -> expiry = this.nullableLongAdapter.fromJson(reader)
            }
        }
        reader.k()
        return Token.EToken(
            token,
            expiry
        )
    }

    override fun toJson(writer: eq6, value_: Token.EToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.E("token")
        this.nullableStringAdapter.toJson(
            writer,
            value_.token
        )

        writer.E("expiry")
        this.nullableLongAdapter.toJson(writer, value_.expiry)
        writer.t()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Token.EToken)"
    }
}
