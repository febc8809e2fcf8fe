/*
 * Converts ClusteredAdditionalBenefits to and from a JSON object with a single "data" key. The
 * list contents go to a ClusteredBenefitsData list adapter, which is fetched from Moshi once at
 * construction. Reading stores the value in a local and builds the object only after the closing
 * brace. Writing always emits the "data" key, even when the list is null.
 */
package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClusteredAdditionalBenefitsJsonAdapter(moshi: Moshi) : JsonAdapter<ClusteredAdditionalBenefits>() {
  /**
   * selectName returns a position in this list, so 0 means "data" and any other key gives -1.
   */
  private val options: Options = Options.of("data")

  private val nullableListOfClusteredBenefitsDataAdapter: JsonAdapter<List<ClusteredBenefitsData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ClusteredBenefitsData::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): ClusteredAdditionalBenefits {
    var data: List<ClusteredBenefitsData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "data" is repeated, the last value wins; if it is absent, data stays null, which the
        // model allows.
        0 -> data = nullableListOfClusteredBenefitsDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClusteredAdditionalBenefits(
        data = data)
  }

  override fun toJson(writer: JsonWriter, value: ClusteredAdditionalBenefits?) {
    if (value == null) {
      // Nulls are rejected here; a nullSafe wrapper is what writes them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("data")
      nullableListOfClusteredBenefitsDataAdapter.toJson(writer, value.data)
      writer.endObject()
    }
  }

  /**
   * 49 is the character count of the label string.
   */
  override fun toString(): String = FeedStrings.withCapacity(49, "GeneratedJsonAdapter(ClusteredAdditionalBenefits)")
}
