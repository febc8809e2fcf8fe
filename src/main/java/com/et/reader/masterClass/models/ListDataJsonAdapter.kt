/*
 * Converts between JSON objects and ListData, whose fourteen fields are all nullable strings read
 * and written through one shared string adapter. fromJson scans the object's keys and records each
 * recognised key as a cleared bit in an Int mask. When every key appeared it calls the full
 * constructor; otherwise it calls Kotlin's synthetic defaults constructor, found by reflection and
 * cached in constructorRef. toJson writes the same fourteen keys back in a fixed order. The
 * options order, the mask bits and the constructor parameter order must stay in step.
 */
package com.et.reader.masterClass.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListDataJsonAdapter(moshi: Moshi) : JsonAdapter<ListData>() {

	/**
	 * Holds the defaults constructor, looked up by reflection on the first decode that lacks a key
	 * and then reused. It is volatile so other threads see the stored reference, though concurrent
	 * first calls may each do the lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<ListData>? = null

	/**
	 * The index of each name is the selectName result handled in fromJson and also its bit
	 * position in the mask: title is bit 0 (0x1) and formUtm is bit 13 (0x2000).
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle", "date", "time", "location", "price", "priceCut", "finalPrice", "ctaText", "ctaLink", "exploreText", "exploreLink", "formId", "formUtm")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "title")


	override fun fromJson(reader: JsonReader): ListData {
		// All bits start set and each key found clears its bit. A key given as JSON null still
		// clears it, so null replaces the default instead of leaving it, and a repeated key keeps
		// the later value.
		var mask = -1
		var title: String? = null
		var subTitle: String? = null
		var date: String? = null
		var time: String? = null
		var location: String? = null
		var price: String? = null
		var priceCut: String? = null
		var finalPrice: String? = null
		var ctaText: String? = null
		var ctaLink: String? = null
		var exploreText: String? = null
		var exploreLink: String? = null
		var formId: String? = null
		var formUtm: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					title = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x1.inv()
				}
				1 -> {
					subTitle = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x2.inv()
				}
				2 -> {
					date = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x4.inv()
				}
				3 -> {
					time = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x8.inv()
				}
				4 -> {
					location = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x10.inv()
				}
				5 -> {
					price = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x20.inv()
				}
				6 -> {
					priceCut = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x40.inv()
				}
				7 -> {
					finalPrice = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x80.inv()
				}
				8 -> {
					ctaText = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x100.inv()
				}
				9 -> {
					ctaLink = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x200.inv()
				}
				10 -> {
					exploreText = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x400.inv()
				}
				11 -> {
					exploreLink = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x800.inv()
				}
				12 -> {
					formId = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x1000.inv()
				}
				13 -> {
					formUtm = nullableStringAdapter.fromJson(reader)
					mask = mask and 0x2000.inv()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Clearing the fourteen low bits of -1 gives ~0x3FFF, which is -16384, so this holds only
		// when every key was present. With only title present the mask is -2, and decoding takes
		// the reflective path below.
		if (mask == -16384) {
			return ListData(
				title,
				subTitle,
				date,
				time,
				location,
				price,
				priceCut,
				finalPrice,
				ctaText,
				ctaLink,
				exploreText,
				exploreLink,
				formId,
				formUtm
			)
		}
		// Some fields were absent: the synthetic constructor applies their defaults.
		val localConstructor: Constructor<ListData> = constructorRef ?: ListData::class.java.getDeclaredConstructor(
			String::class.java,
			String::class.java,
			String::class.java,
			String::class.java,
			String::class.java,
			String::class.java,
			String::class.java,
			String::class.java,
			String::class.java,
			String::class.java,
			String::class.java,
			String::class.java,
			String::class.java,
			String::class.java,
			Int::class.javaPrimitiveType,
			Util.DEFAULT_CONSTRUCTOR_MARKER
		).also { constructorRef = it }
		// Kotlin's synthetic constructor uses the default for each parameter whose mask bit is
		// still set. The trailing null fills the marker slot.
		return localConstructor.newInstance(
			title,
			subTitle,
			date,
			time,
			location,
			price,
			priceCut,
			finalPrice,
			ctaText,
			ctaLink,
			exploreText,
			exploreLink,
			formId,
			formUtm,
			mask,
			null
		)
	}


	/**
	 * Every key is written even when its value is null; whether those nulls reach the output
	 * depends on the writer's serializeNulls setting.
	 */
	override fun toJson(writer: JsonWriter, value_: ListData?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("title")
		nullableStringAdapter.toJson(writer, value_.title)

		writer.name("subTitle")
		nullableStringAdapter.toJson(writer, value_.subTitle)

		writer.name("date")
		nullableStringAdapter.toJson(writer, value_.date)

		writer.name("time")
		nullableStringAdapter.toJson(writer, value_.time)

		writer.name("location")
		nullableStringAdapter.toJson(writer, value_.location)

		writer.name("price")
		nullableStringAdapter.toJson(writer, value_.price)

		writer.name("priceCut")
		nullableStringAdapter.toJson(writer, value_.priceCut)

		writer.name("finalPrice")
		nullableStringAdapter.toJson(writer, value_.finalPrice)

		writer.name("ctaText")
		nullableStringAdapter.toJson(writer, value_.ctaText)

		writer.name("ctaLink")
		nullableStringAdapter.toJson(writer, value_.ctaLink)

		writer.name("exploreText")
		nullableStringAdapter.toJson(writer, value_.exploreText)

		writer.name("exploreLink")
		nullableStringAdapter.toJson(writer, value_.exploreLink)

		writer.name("formId")
		nullableStringAdapter.toJson(writer, value_.formId)

		writer.name("formUtm")
		nullableStringAdapter.toJson(writer, value_.formUtm)
		writer.endObject()
	}


	override fun toString(): String {
		return buildString(30) { append("GeneratedJsonAdapter(ListData)") }
	}
}
