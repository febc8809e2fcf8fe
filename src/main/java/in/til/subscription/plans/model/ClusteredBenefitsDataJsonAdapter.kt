/*
 * Reads and writes ClusteredBenefitsData as a JSON object with seven named keys. Adapters for each
 * value type are fetched from Moshi once at construction and are shared by fields of the same
 * type. fromJson collects each key into a nullable local and skips unknown keys. It builds the
 * object only after the closing brace and fails if view never appeared. toJson writes all seven
 * keys in declaration order and passes null optional values to their adapters.
 */
package `in`.til.subscription.plans.model

import `in`.til.subscription.model.feed.FeedStrings
import unnamed.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClusteredBenefitsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClusteredBenefitsData>() {
  /**
   * Positions in this list are the indices that selectName returns, so 0 is order, 3 is view and 6
   * is stories2. Reordering the list without changing the when branches in fromJson would put
   * values into the wrong fields.
   */
  private val options: Options = Options.of("order", "title", "planCardTitle", "view", "benefits", "stories",
      "stories2")

  /**
   * The boxed Integer class is used so that a JSON null yields a null Int instead of an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "order")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "view")

  /**
   * One list adapter serves benefits, stories and stories2, because all three hold
   * ClusteredBenefitsItem lists.
   */
  private val nullableListOfClusteredBenefitsItemAdapter: JsonAdapter<List<ClusteredBenefitsData.ClusteredBenefitsItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ClusteredBenefitsData.ClusteredBenefitsItem::class.java), emptySet(), "benefits")

  override fun fromJson(reader: JsonReader): ClusteredBenefitsData {
    var order: Int? = null
    var title: String? = null
    var planCardTitle: String? = null
    // view starts as null so that the build step can tell a missing key from one that was read.
    var view: String? = null
    var benefits: List<ClusteredBenefitsData.ClusteredBenefitsItem>? = null
    var stories: List<ClusteredBenefitsData.ClusteredBenefitsItem>? = null
    var stories2: List<ClusteredBenefitsData.ClusteredBenefitsItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> order = nullableIntAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> planCardTitle = nullableStringAdapter.fromJson(reader)
        // An explicit "view": null fails at once through unexpectedNull. An absent key is caught
        // later, when the object is built.
        3 -> view = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("view", "view", reader)
        4 -> benefits = nullableListOfClusteredBenefitsItemAdapter.fromJson(reader)
        5 -> stories = nullableListOfClusteredBenefitsItemAdapter.fromJson(reader)
        6 -> stories2 = nullableListOfClusteredBenefitsItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Building waits until endObject so that keys can arrive in any order. The missingProperty
    // check on view makes {"title":"x"} fail, while {"view":"v"} parses with every other field
    // null.
    return ClusteredBenefitsData(
        order = order,
        title = title,
        planCardTitle = planCardTitle,
        view = view ?: throw Util.missingProperty("view", "view", reader),
        benefits = benefits,
        stories = stories,
        stories2 = stories2)
  }

  override fun toJson(writer: JsonWriter, value: ClusteredBenefitsData?) {
    // Nulls are refused; callers that need null output wrap this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("order")
      nullableIntAdapter.toJson(writer, value.order)
      writer.name("title")
      nullableStringAdapter.toJson(writer, value.title)
      writer.name("planCardTitle")
      nullableStringAdapter.toJson(writer, value.planCardTitle)
      writer.name("view")
      // view is non-null in the model, so this write never passes null.
      stringAdapter.toJson(writer, value.view)
      writer.name("benefits")
      nullableListOfClusteredBenefitsItemAdapter.toJson(writer, value.benefits)
      writer.name("stories")
      nullableListOfClusteredBenefitsItemAdapter.toJson(writer, value.stories)
      writer.name("stories2")
      nullableListOfClusteredBenefitsItemAdapter.toJson(writer, value.stories2)
      writer.endObject()
    }
  }

  /**
   * 43 is the character count of the label string.
   */
  override fun toString(): String = FeedStrings.withCapacity(43, "GeneratedJsonAdapter(ClusteredBenefitsData)")
}
