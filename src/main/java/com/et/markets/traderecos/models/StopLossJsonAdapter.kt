package com.et.markets.traderecos.models

import java.lang.reflect.Constructor
import unnamed.eq6
import unnamed.hp6
import unnamed.ib8
import unnamed.jp6
import unnamed.kn6
import unnamed.whd

class StopLossJsonAdapter(
  moshi: ib8
) : kn6<StopLoss>() {
  /**
   * The indexes 0, 1 and 2 below follow this name order.
   */
  private val options: hp6 = hp6.a("value", "change", "minValue")

private val nullableStringAdapter: kn6<String?> = moshi.b(String::class.java,
      emptySet(), "value")

private val nullableDoubleAdapter: kn6<Double?> = moshi.b(Double::class.javaObjectType,
      emptySet(), "minValue")

  /**
   * Looked up once and then reused; concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StopLoss>? = null

  override fun toString(): String {
    val builder = StringBuilder("GeneratedJsonAdapter(")
        builder.append("StopLoss")
        builder.append(')')
    return builder.toString()
  }

  override fun fromJson(reader: jp6): StopLoss {
    // value, change and minValue clear bits 1, 2 and 4. All three present gives -8.
    var mask0 = -1
    var value1: String? = null
    var change1: String? = null
    var minValue1: Double? = null
    reader.c()
    while (reader.v()) {
      when (reader.t0(options)) {
        0 -> {
          value1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv()) 
        }
        1 -> {
          change1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv()) 
        }
        2 -> {
          minValue1 = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv()) 
        }
        -1 -> {
          // Unknown name: skip it and its value
          reader.B0()
          reader.C0()
        }
      }
    }
    reader.k()
    if (mask0 == -8) {
      return StopLoss(
        value = value1,
        change = change1,
        minValue = minValue1
      )
    } else {
      // Some properties were absent: use the synthetic defaults constructor
      val localConstructor: Constructor<StopLoss> = this.constructorRef
          ?: StopLoss::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Double::class.javaObjectType, Int::class.javaPrimitiveType, whd.c)
              .also { this.constructorRef = it }
      // Set bits select defaults. With value only, the mask is -2, so change and minValue take
      // their null defaults.
      return localConstructor.newInstance(
        value1,
        change1,
        minValue1,
        mask0,
        null
      )
    }
  }

  /**
   * All three names are always written, null values included.
   */
  override fun toJson(writer: eq6, value_: StopLoss?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.E("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.E("change")
    nullableStringAdapter.toJson(writer, value_.change)
    writer.E("minValue")
    nullableDoubleAdapter.toJson(writer, value_.minValue)
    writer.t()
  }
}
