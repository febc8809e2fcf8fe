package com.et.markets.traderecos.models

import unnamed.eq6
import unnamed.hp6
import unnamed.ib8
import unnamed.jp6
import unnamed.kn6
import unnamed.whd

class CustomRangeJsonAdapter(
    moshi: ib8
) : kn6<CustomRange>() {

    private val options = hp6.a("startDate", "endDate")

    private val longAdapter: kn6<Long> = moshi.b(Long::class.javaPrimitiveType!!, emptySet(), "startDate")

    /**
     * Both fields are required and have no defaults, so no mask is kept and the constructor is
     * called directly.
     */
    override fun fromJson(reader: jp6): CustomRange {
        var startDate: Long? = null
        var endDate: Long? = null

        reader.c()
        while (reader.v()) {
            when (reader.t0(options)) {
                // If longAdapter returns null this throws here, while a key absent from the object
                // throws only after the loop.
                0 -> startDate = longAdapter.fromJson(reader)
                    ?: throw whd.m("startDate", "startDate", reader)
                1 -> endDate = longAdapter.fromJson(reader)
                    ?: throw whd.m("endDate", "endDate", reader)
                -1 -> {
                    reader.B0()
                    reader.C0()
                }
            }
        }
        reader.k()

        return CustomRange(
            startDate ?: throw whd.g("startDate", "startDate", reader),
            endDate ?: throw whd.g("endDate", "endDate", reader)
        )
    }

    override fun toJson(writer: eq6, value_: CustomRange?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.E("startDate")
        longAdapter.toJson(writer, value_.startDate)
        writer.E("endDate")
        longAdapter.toJson(writer, value_.endDate)
        writer.t()
    }

    /**
     * 33 is the exact length of the appended string.
     */
    override fun toString(): String {
        return buildString(33) { append("GeneratedJsonAdapter(CustomRange)") }
    }
}
