/*
 * Carries a title, an optional list of nullable Event items, a call-to-action text and a footnote,
 * filled by Gson and passed between Android components in a Parcel. Strings are written directly,
 * while the list uses integer markers so that a missing list and null entries stay distinct from
 * empty ones after reading back.
 */
package com.et.reader.subscription.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName

data class TrialWorkInfoConfig(
    @SerializedName("title")
    val title: String?,
    @SerializedName("events")
    val events: List<Event?>?,
    @SerializedName("cta")
    val cta: String?,
    @SerializedName("footnote")
    val footnote: String?
) : BusinessObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        val events = this.events
        // A null list writes only 0, while an empty list writes 1 followed by size 0, so the
        // reader can tell them apart.
        if (events == null) {
            dest.writeInt(0)
        } else {
            // Presence marker, then size, then a null marker before each element
            dest.writeInt(1)
            dest.writeInt(events.size)
            for (event in events) {
                if (event == null) {
                    dest.writeInt(0)
                    continue
                }
                dest.writeInt(1)
                event.writeToParcel(dest, flags)
            }
        }
        dest.writeString(cta)
        dest.writeString(footnote)
    }

    companion object CREATOR : Parcelable.Creator<TrialWorkInfoConfig> {
        override fun createFromParcel(parcel: Parcel): TrialWorkInfoConfig {
            val title = parcel.readString()
            var events: ArrayList<Event?>? = null
            // Mirrors the writer. For example, markers 1, 2, 0, 1 rebuild a two-item list whose
            // first slot is null and whose second is read by Event's creator.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                events = ArrayList(size)
                var i = 0
                while (i != size) {
                    events.add(if (parcel.readInt() == 0) null else Event.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // cta and footnote follow the list, so a miscount in the loop would shift them too.
            val cta = parcel.readString()
            val footnote = parcel.readString()
            return TrialWorkInfoConfig(title, events, cta, footnote)
        }

        override fun newArray(size: Int): Array<TrialWorkInfoConfig?> {
            return arrayOfNulls(size)
        }
    }
}
