package com.seldelix.entity.notifications.response

import unnamed.eq6
import unnamed.hp6
import unnamed.ib8
import unnamed.jp6
import unnamed.kn6

/**
 * Both properties are nullable without defaults, so fromJson calls the constructor directly with
 * no mask.
 */
class NotificationCentreResponseJsonAdapter(moshi: ib8) :
    kn6<NotificationCentreResponse>() {

    private val options: hp6 = hp6.a("payload", "cdate")

    private val nullableStringAdapter: kn6<String?> =
        moshi.b(
            String::class.java,
            emptySet(), "payload"
        )

    private val nullableLongAdapter: kn6<Long?> =
        moshi.b(
            Long::class.javaObjectType,
            emptySet(), "cdate"
        )

    /**
     * Capacity 48 is 21 for "GeneratedJsonAdapter(", 26 for the class name and 1 for the closing
     * paren.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NotificationCentreResponse").append(')')
    }

    override fun fromJson(reader: jp6): NotificationCentreResponse {
        var payload: String? = null
        var cdate: Long? = null

        reader.c()
        while (reader.v()) {
            // A repeated key keeps its last value. The -1 branch covers names not in options and
            // sets no field.
            when (reader.t0(options)) {
                -1 -> {
                    reader.B0()
                    reader.C0()
                }
                0 -> payload = nullableStringAdapter.fromJson(reader)
                1 -> cdate = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.k()
        return NotificationCentreResponse(
            payload,
            cdate
        )
    }

    override fun toJson(writer: eq6, value_: NotificationCentreResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.E("payload")
        nullableStringAdapter.toJson(writer, value_.payload)
        // Keys are written in the same order and spelling as options, so the output reads back.
        writer.E("cdate")
        nullableLongAdapter.toJson(writer, value_.cdate)
        writer.t()
    }
}
