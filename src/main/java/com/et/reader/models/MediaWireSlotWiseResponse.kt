package com.et.reader.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as AlternateName

@Keep
class MediaWireSlotWiseResponse : ArrayList<MediaWireSlotWiseResponse.MediaWireSlotWiseResponseItem>(){
    @Keep
    data class MediaWireSlotWiseResponseItem(
        @AlternateName("news")
        var news: News?,
        @AlternateName("slot")
        var slot: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            // A leading int flag marks whether a News follows
            if (parcel.readInt() == 0) null else News.CREATOR.createFromParcel(parcel),
            parcel.readString()
        ) {
        }

        /**
         * The layout is an int flag (0 = no news, 1 = news follows), then the News fields if
         * present, then slot. The parcel constructor reads in this same order, so both sides must
         * change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // news is a mutable var, so it is copied to a local; the null check and the write then
            // use the same value, and the smart cast to non-null works.
            val currentNews = news
            if (currentNews == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                currentNews.writeToParcel(parcel, flags)
            }
            parcel.writeString(slot)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up a static field named CREATOR to rebuild this type from a parcel.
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
            @AlternateName("dl")
            var dl: String?,
            @AlternateName("geocl")
            var geocl: String?,
            @AlternateName("geocontinent")
            var geocontinent: String?,
            @AlternateName("geolocation")
            var geolocation: String?,
            @AlternateName("geostate")
            var geostate: String?,
            @AlternateName("hl")
            var hl: String?,
            @AlternateName("id")
            var id: String?,
            @AlternateName("imageid")
            var imageid: String?,
            @AlternateName("platform")
            var platform: String?,
            @AlternateName("secid")
            var secid: String?,
            @AlternateName("sltno")
            var sltno: String?,
            @AlternateName("tn")
            var tn: String?,
            @AlternateName("upd")
            var upd: String?,
            @AlternateName("wu")
            var wu: String?
        ) : Parcelable {
            /**
             * Reads the fourteen strings in declaration order. This must match writeToParcel
             * exactly, or every later field picks up its neighbour's value.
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

            /**
             * Null strings are allowed here and read back as null.
             */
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
