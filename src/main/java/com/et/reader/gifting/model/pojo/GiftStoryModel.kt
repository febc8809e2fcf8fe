/*
 * Carries gift data, two counts and an optional NewsItem through a Parcel with hand-written
 * Parcelable code. writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.et.reader.gifting.model.pojo

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.models.NewsItem
import com.et.reader.models.prime.GiftStoryOutput

data class GiftStoryModel(
    val giftPrepareData: GiftStoryOutput,
    val storiesCountLeft: Int,
    val totalMonthCount: Int,
    val newsItem: NewsItem?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The gift data is written inline, without a class name header
        giftPrepareData.writeToParcel(parcel, flags)
        // Read back by the two readInt calls in createFromParcel, so storiesCountLeft must stay
        // before totalMonthCount.
        parcel.writeInt(storiesCountLeft)
        parcel.writeInt(totalMonthCount)
        // A null newsItem round-trips as null, which the NewsItem? cast accepts.
        parcel.writeSerializable(newsItem)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftStoryModel> {
        override fun createFromParcel(parcel: Parcel): GiftStoryModel {
            // Arguments consume the parcel in write order. GiftStoryOutput.CREATOR must read
            // exactly what its writeToParcel wrote, or the ints are misread.
            return GiftStoryModel(
                GiftStoryOutput.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as NewsItem?,
            )
        }

        override fun newArray(size: Int): Array<GiftStoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
