/*
 * Models a print-edition feed response that Gson parses: an analytics map, start and last active
 * dates, a list of NewsItems sections and an error string. writeToParcel and createFromParcel
 * share a fixed layout in which each nullable collection is preceded by a 1/0 presence flag and,
 * when present, by its size. The derived properties walk newsItemsList on every access to flatten
 * its stories, list its section names, or map each section name to its stories.
 */
package com.et.reader.printEdition.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@SuppressLint("ParcelCreator")
data class PrintNewsItems(
    @SerializedName("analytics_cdp") private var analyticsCDP: HashMap<String, String>?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("lastActiveDate") val lastActiveDate: String?,
    @SerializedName("Item") val newsItemsList: List<NewsItems>?,
    @SerializedName("error") val error: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // When the map is present this writes 1, then the size, then alternating key and value
            // strings. A null map writes only 0, which createFromParcel reads back as null rather
            // than as an empty map.
            analyticsCDP?.let {
                writeInt(1)
                writeInt(it.size)
                it.entries.forEach { entry ->
                    writeString(entry.key)
                    writeString(entry.value)
                }
            } ?: writeInt(0)
            writeString(startDate)
            writeString(lastActiveDate)
            newsItemsList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> writeSerializable(item as Serializable) }
            } ?: writeInt(0)
            writeString(error)
        }
    }

    /**
     * This never returns null: an absent map yields a new empty map, which is not stored on the
     * object.
     */
    fun getAnalyticsCDP(): HashMap<String, String> = analyticsCDP ?: hashMapOf()

    val newsList: List<NewsItems>?
        get() = newsItemsList

    val newsStoriesList: ArrayList<NewsItem>
        get() {
            // The list is built fresh on each access, so adding to or removing from it does not
            // change the model, and with no sections it is empty. For example, sections with 2 and
            // 3 stories give 5 stories in section order.
            val newsStoryList = arrayListOf<NewsItem>()
            newsItemsList?.let {
                for (`object` in it) {
                    newsStoryList.addAll(`object`.arrlistItem)
                }
            }
            return newsStoryList
        }

    val categoryList: ArrayList<String>
        get() {
            val categories = arrayListOf<String>()
            newsItemsList?.let {
                for (`object` in it) {
                    categories.add(`object`.sectionName)
                }
            }
            return categories
        }

    val mappedNewsList: LinkedHashMap<String, ArrayList<NewsItem>>
        get() {
            // LinkedHashMap keeps section order. If two sections share a name, the later section's
            // list replaces the earlier one, while categoryList still holds that name twice.
            val categoryNewsMap = LinkedHashMap<String, ArrayList<NewsItem>>()
            newsItemsList?.let {
                for (`object` in it) {
                    categoryNewsMap[`object`.sectionName] = `object`.arrlistItem
                }
            }
            return categoryNewsMap
        }


    companion object CREATOR : Parcelable.Creator<PrintNewsItems> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PrintNewsItems {
            val analyticsCDP: HashMap<String, String>? = if(parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Keys and values are stored as read, including nulls
                HashMap<String?, String?>(size).apply {
                    repeat(size) {
                        put(parcel.readString(), parcel.readString())
                    }
                } as HashMap<String, String>
            }
            val startDate: String? = parcel.readString()
            val lastActiveDate: String? = parcel.readString()
            val newsItemsList: ArrayList<NewsItems>? = if(parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<NewsItems>(size).apply {
                    repeat(size) {
                        add(parcel.readSerializable() as NewsItems)
                    }
                }
            }
            // The error string is read last, matching its position in writeToParcel.
            val error: String? = parcel.readString()
            return PrintNewsItems(analyticsCDP, startDate, lastActiveDate, newsItemsList, error)
        }

        override fun newArray(size: Int): Array<PrintNewsItems?> = arrayOfNulls(size)
    }

}
