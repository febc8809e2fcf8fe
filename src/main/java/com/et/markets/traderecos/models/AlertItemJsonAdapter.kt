package com.et.markets.traderecos.models

import java.lang.reflect.Constructor
import unnamed.eq6
import unnamed.hp6
import unnamed.ib8
import unnamed.jp6
import unnamed.kn6
import unnamed.whd

class AlertItemJsonAdapter(
    moshi: ib8
) : kn6<AlertItem>() {

    private val options = hp6.a("id", "addedAt", "status")

    private val stringAdapter: kn6<String> = moshi.b(String::class.java, emptySet(), "recoId")

    private val nullableLongAdapter: kn6<Long?> = moshi.b(Long::class.javaObjectType, emptySet(), "addedAt")

    private val intAdapter: kn6<Int> = moshi.b(Int::class.javaPrimitiveType!!, emptySet(), "status")

    /**
     * This is looked up lazily and cached. Two threads may both resolve it, and either result is
     * kept.
     */
    @Volatile
    private var constructorRef: Constructor<AlertItem>? = null

    override fun fromJson(reader: jp6): AlertItem {
        var recoId: String? = null
        var status: Int? = null
        var addedAt: Long? = null

        // Every bit starts set. Bit 1 (0x2) stands for addedAt, the only parameter with a default,
        // and it is cleared once that key is read.
        var mask0 = -1

        reader.c()
        while (reader.v()) {
            when (reader.t0(options)) {
                // If stringAdapter returns null this throws at once, while a missing "id" key
                // throws only after the object has been read.
                0 -> recoId = stringAdapter.fromJson(reader)
                    ?: throw whd.m("recoId", "id", reader)
                1 -> {
                    addedAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> status = intAdapter.fromJson(reader)
                    ?: throw whd.m("status", "status", reader)
                -1 -> {
                    reader.B0()
                    reader.C0()
                }
            }
        }
        reader.k()

        // The mask equals 0xfffffffd only when addedAt was present, so the plain constructor can
        // be called. Otherwise the constructor taking the mask supplies the default for each bit
        // still set.
        if (mask0 == 0xfffffffd.toInt()) {
            return AlertItem(
                recoId ?: throw whd.g("recoId", "id", reader),
                addedAt,
                status ?: throw whd.g("status", "status", reader)
            )
        } else {
            val localConstructor = constructorRef ?: AlertItem::class.java.getDeclaredConstructor(
                String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!, whd.c
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                recoId ?: throw whd.g("recoId", "id", reader),
                addedAt,
                status ?: throw whd.g("status", "status", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: eq6, value_: AlertItem?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.E("id")
        stringAdapter.toJson(writer, value_.recoId)
        writer.E("addedAt")
        nullableLongAdapter.toJson(writer, value_.addedAt)
        writer.E("status")
        intAdapter.toJson(writer, value_.status)
        writer.t()
    }

    override fun toString(): String {
        return buildString(31) { append("GeneratedJsonAdapter(AlertItem)") }
    }
}
