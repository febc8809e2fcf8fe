/*
 * Carries the paging, view, duration and sort parameters of a watchlist request, with Gson names
 * for JSON and a hand-written Parcel form. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order, since a Parcel holds no field names. mapToUiModel copies
 * every field except ssoId into a WatchlistHomeRequestModel.
 */
package com.et.reader.watchlist.models


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.et.reader.scrip_view_component.data.ScripSortData
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class RequestObj(
    @SerializedName("type") var type:String="",
    @SerializedName("pageno") var pageno:Int=0,
    @SerializedName("pagesize") var pagesize:Int =0,
    @SerializedName("ssoId") var ssoId:String = "",
    @SerializedName("viewId") var viewId:Int = 0,
    @SerializedName("duration") var duration:String = "",
    @SerializedName("sort") var sort :ArrayList<ScripSortData> = arrayListOf()
) :Parcelable,Serializable{

    companion object CREATOR : Parcelable.Creator<RequestObj> {
        override fun createFromParcel(parcel: Parcel): RequestObj {
            // Strings are read with !! because writeToParcel writes only non-null String fields,
            // so a Parcel written by this class yields no null here.
            return RequestObj(parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            // sort entries: a count followed by each entry without a null marker
            parcel.readInt().let { size ->
                ArrayList<ScripSortData>(size).apply {
                    // Uses the ScripSortData creator to match the item.writeToParcel calls in
                    // writeToParcel; a size of 0 gives an empty list.
                    repeat(size) { add(parcelableCreator<ScripSortData>().createFromParcel(parcel)) }
                }
            })
        }

        override fun newArray(size: Int): Array<RequestObj?> {
            return arrayOfNulls(size)
        }
    }

    fun mapToUiModel(): WatchlistHomeRequestModel{
        return WatchlistHomeRequestModel(
            type = type,
            pageno = pageno,
            pagesize = pagesize,
            viewId = viewId,
            duration =  duration,
            sort = sort
        )
    }

    /**
     * The order of writes here sets the Parcel layout that createFromParcel reads back, so a new
     * field must go in the same place in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(pageno)
        parcel.writeInt(pagesize)
        parcel.writeString(ssoId)
        parcel.writeInt(viewId)
        parcel.writeString(duration)
        parcel.writeInt(sort.size)
        for (item in sort) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
