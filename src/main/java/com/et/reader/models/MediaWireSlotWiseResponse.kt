/*
 * Models a JSON array of slot entries, each pairing an optional News with a slot string, mapped by
 * Gson through the SerializedName keys and able to pass between Android components as a
 * Parcelable. Writing an item puts a presence flag first, then the News fields when present, then
 * the slot, and the Parcel constructor reads them back in that exact order. News writes its
 * fourteen strings in declaration order and reads them in the same order, so any added, removed or
 * reordered property must change both places together. @Keep stops code shrinking from renaming or
 * removing these members, which the reflective Gson mapping needs.
 */
package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class MediaWireSlotWiseResponse : ArrayList<MediaWireSlotWiseResponse.MediaWireSlotWiseResponseItem>(){
    @Keep
    data class MediaWireSlotWiseResponseItem(
        @SerializedName("news")
        var news: News?,
        @SerializedName("slot")
        var slot: String?
    ) : Parcelable {
        /**
         * Reads in the order writeToParcel writes, flag and any News before slot, so the News
         * reader consumes exactly its own fields and no more.
         */
        constructor(parcel: Parcel) : this(
            // A leading int flag marks whether a News follows
            if (parcel.readInt() == 0) null else News.CREATOR.createFromParcel(parcel),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Copying the mutable property into a local val lets Kotlin smart-cast it to non-null
            // for the write call below.
            val currentNews = news
            if (currentNews == null) {
                // Flag 0 makes the reader return null and skip reading any News fields.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The News is written inline rather than through writeParcelable, so no class name
                // is stored and the reader calls News.CREATOR directly.
                currentNews.writeToParcel(parcel, flags)
            }
            parcel.writeString(slot)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcel
         * machinery looks up on Parcelable classes.
         */
        companion object CREATOR : Parcelable.Creator<MediaWireSlotWiseResponseItem> {
            override fun createFromParcel(parcel: Parcel): MediaWireSlotWiseResponseItem {
                return MediaWireSlotWiseResponseItem(parcel)
            }

            override fun newArray(size: Int): Array<MediaWireSlotWiseResponseItem?> {
                return arrayOfNulls(size)
            }
        }

        @Keep
        data class News(
            @SerializedName("dl")
            var dl: String?,
            @SerializedName("geocl")
            var geocl: String?,
            @SerializedName("geocontinent")
            var geocontinent: String?,
            @SerializedName("geolocation")
            var geolocation: String?,
            @SerializedName("geostate")
            var geostate: String?,
            @SerializedName("hl")
            var hl: String?,
            @SerializedName("id")
            var id: String?,
            @SerializedName("imageid")
            var imageid: String?,
            @SerializedName("platform")
            var platform: String?,
            @SerializedName("secid")
            var secid: String?,
            @SerializedName("sltno")
            var sltno: String?,
            @SerializedName("tn")
            var tn: String?,
            @SerializedName("upd")
            var upd: String?,
            @SerializedName("wu")
            var wu: String?
        ) : Parcelable {
            /**
             * Fourteen reads matching the fourteen writes in writeToParcel; a property written as
             * null reads back as null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(dl)
                parcel.writeString(geocl)
                parcel.writeString(geocontinent)
                parcel.writeString(geolocation)
                parcel.writeString(geostate)
                parcel.writeString(hl)
                parcel.writeString(id)
                parcel.writeString(imageid)
                parcel.writeString(platform)
                parcel.writeString(secid)
                parcel.writeString(sltno)
                parcel.writeString(tn)
                parcel.writeString(upd)
                parcel.writeString(wu)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<News> {
                override fun createFromParcel(parcel: Parcel): News {
                    return News(parcel)
                }

                override fun newArray(size: Int): Array<News?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
