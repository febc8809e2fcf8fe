/*
 * Reads and writes ClusteredBenefitsItem as a JSON object with nine optional keys: eight strings
 * and a stories list of the same item type. One nullable String adapter handles all the string
 * fields, and a list adapter handles stories; both are fetched from Moshi at construction. No
 * field is required, so a missing key never makes parsing fail. Unknown keys are skipped, and the
 * item is built once the closing brace is read.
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

class ClusteredBenefitsData_ClusteredBenefitsItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClusteredBenefitsData.ClusteredBenefitsItem>() {
  /**
   * Positions here are the indices that selectName returns, for example 0 title, 2 img, 6 stories
   * and 8 iconDark. They must stay aligned with the when branches in fromJson.
   */
  private val options: Options = Options.of("title", "image", "img", "text",
      "planCardText", "filterName", "stories", "icon", "iconDark")

  /**
   * This single adapter is shared by all eight string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * This list holds the same item type that this adapter parses, so nested stories are parsed with
   * the same item logic.
   */
  private val nullableListOfClusteredBenefitsItemAdapter: JsonAdapter<List<ClusteredBenefitsData.ClusteredBenefitsItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ClusteredBenefitsData.ClusteredBenefitsItem::class.java), emptySet(), "stories")

  override fun fromJson(reader: JsonReader): ClusteredBenefitsData.ClusteredBenefitsItem {
    var title: String? = null
    var image: String? = null
    var img: String? = null
    var text: String? = null
    var planCardText: String? = null
    var filterName: String? = null
    var stories: List<ClusteredBenefitsData.ClusteredBenefitsItem>? = null
    var icon: String? = null
    var iconDark: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> image = nullableStringAdapter.fromJson(reader)
        2 -> img = nullableStringAdapter.fromJson(reader)
        3 -> text = nullableStringAdapter.fromJson(reader)
        4 -> planCardText = nullableStringAdapter.fromJson(reader)
        5 -> filterName = nullableStringAdapter.fromJson(reader)
        // This is the recursion point: each element of stories is parsed as a full item, with its
        // own optional stories.
        6 -> stories = nullableListOfClusteredBenefitsItemAdapter.fromJson(reader)
        7 -> icon = nullableStringAdapter.fromJson(reader)
        8 -> iconDark = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, including nested objects or arrays, so the
          // loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field may be null, so an empty object {} yields an item with all nine fields null.
    return ClusteredBenefitsData.ClusteredBenefitsItem(
        title = title,
        image = image,
        img = img,
        text = text,
        planCardText = planCardText,
        filterName = filterName,
        stories = stories,
        icon = icon,
        iconDark = iconDark)
  }

  override
      fun toJson(writer: JsonWriter, value: ClusteredBenefitsData.ClusteredBenefitsItem?) {
    // Nulls are refused; wrap the adapter with nullSafe to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("title")
      nullableStringAdapter.toJson(writer, value.title)
      writer.name("image")
      nullableStringAdapter.toJson(writer, value.image)
      writer.name("img")
      nullableStringAdapter.toJson(writer, value.img)
      writer.name("text")
      nullableStringAdapter.toJson(writer, value.text)
      writer.name("planCardText")
      nullableStringAdapter.toJson(writer, value.planCardText)
      writer.name("filterName")
      nullableStringAdapter.toJson(writer, value.filterName)
      writer.name("stories")
      // Each child item in the list is written through this same item logic, recursing to the
      // depth of the tree.
      nullableListOfClusteredBenefitsItemAdapter.toJson(writer, value.stories)
      writer.name("icon")
      nullableStringAdapter.toJson(writer, value.icon)
      writer.name("iconDark")
      nullableStringAdapter.toJson(writer, value.iconDark)
      writer.endObject()
    }
  }

  override
      /**
       * 65 is the character count of the label string.
       */
      fun toString(): String = FeedStrings.withCapacity(65, "GeneratedJsonAdapter(ClusteredBenefitsData.ClusteredBenefitsItem)")
}
