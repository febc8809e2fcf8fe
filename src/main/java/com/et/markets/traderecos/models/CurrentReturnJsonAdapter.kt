package com.et.markets.traderecos.models

import java.lang.reflect.Constructor
import unnamed.eq6
import unnamed.hp6
import unnamed.ib8
import unnamed.jp6
import unnamed.kn6
import unnamed.whd

class CurrentReturnJsonAdapter(
    moshi: ib8
) : kn6<CurrentReturn>() {

    private val options = hp6.a("value", "text", "change", "changeFlag")

    private val nullableStringAdapter: kn6<String?> = moshi.b(String::class.java, emptySet(), "value")

    /**
     * This is resolved on first use and cached. A racing thread may resolve it again, and either
     * result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CurrentReturn>? = null

    override fun fromJson(reader: jp6): CurrentReturn {
        var value: String? = null
        var text: String? = null
        var change: String? = null
        var changeFlag: String? = null

        // Bits 0 to 3 stand for value, text, change and changeFlag. Each bit is cleared when its
        // key is read, even if the value read is null.
        var mask0 = -1

        reader.c()
        while (reader.v()) {
            // A key repeated in the input overwrites the value read earlier.
            when (reader.t0(options)) {
                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    change = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    changeFlag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.B0()
                    reader.C0()
                }
            }
        }
        reader.k()

        // 0xfffffff0 means all four keys appeared. If only "value" and "text" are present, the
        // mask is 0xfffffff3, and the mask-taking constructor gives change and changeFlag their
        // defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            CurrentReturn(
                value=value,
                text=text,
                change=change,
                changeFlag=changeFlag
            )
        } else {
            val localConstructor=constructorRef ?: CurrentReturn::class.java.getDeclaredConstructor(
                String::class.java,String::class.java,String::class.java,String::class.java,
                Int::class.javaPrimitiveType!!,
                whd.c
            ).also{
                constructorRef=it
            }
            localConstructor.newInstance(
                value,text,change,changeFlag,mask0,null
            )
        }
    }

    override fun toJson(writer: eq6, value_: CurrentReturn?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.E("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.E("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.E("change")
        nullableStringAdapter.toJson(writer, value_.change)
        writer.E("changeFlag")
        nullableStringAdapter.toJson(writer, value_.changeFlag)
        writer.t()
    }

    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(CurrentReturn)") }
    }
}
