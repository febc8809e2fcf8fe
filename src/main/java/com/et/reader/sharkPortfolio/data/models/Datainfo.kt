/*
 * Bundles the optional sections of one investor portfolio response: investor list, most-held
 * companies, recent deals, key changes, search items and best picks. Gson fills it from JSON. As a
 * Parcelable, the constructor expects each section as an int marker, with zero meaning null,
 * followed by that section's own data, all in declaration order.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Datainfo (

    @SerializedName ("investorlist")
    val investorList : InvestorList ?= null,

    @SerializedName ("mostHoldCompanyInfo")
    val mostHoldCompanyInfo : MostHoldCompanyInfo ?= null,

    @SerializedName ("recentDealsInfo")
    val recentDealsInfo : RecentDealsInfo ?= null,

    @SerializedName ("investorKeyChanges")
    var investorKeyChanges : InvestorKeyChanges ?= null,

    @SerializedName("searchData")
    val searchList: ArrayList<SpSearchItem> ?= ArrayList(),

    @SerializedName ("bestPicksDataInfo")
    val bestPicksDataInfo : BestPicksDataInfo ?= null

): Parcelable, java.io.Serializable{


    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { notnull -> notnull != 0 }?.run{
            InvestorList.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { notnull -> notnull != 0 }?.run{
            MostHoldCompanyInfo.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { notnull -> notnull != 0 }?.run{
            RecentDealsInfo.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { notnull -> notnull != 0 }?.run{
            InvestorKeyChanges.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { notnull -> notnull != 0 }?.run{
            // As in the other models, a zero marker gives null here, not the empty-list default.
            parcel.readListElements<SpSearchItem,ArrayList<SpSearchItem>>(SpSearchItem.CREATOR, ::ArrayList)
        },
        parcel.readInt().takeIf { notnull -> notnull != 0 }?.run{
            BestPicksDataInfo.CREATOR.createFromParcel(parcel)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable sections go through the writeToParcel helper and the list goes through
     * writeListElements, matching the marker check in each constructor argument.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        investorList.writeToParcel(parcel){
            it?.writeToParcel(parcel, flags)
        }

        mostHoldCompanyInfo.writeToParcel(parcel){
            it?.writeToParcel(parcel, flags)
        }

        recentDealsInfo.writeToParcel(parcel){
            it?.writeToParcel(parcel, flags)
        }

        investorKeyChanges.writeToParcel(parcel){
            it?.writeToParcel(parcel, flags)
        }

        searchList.writeListElements(parcel,flags){
            it.writeToParcel(parcel,flags)
        }

        bestPicksDataInfo.writeToParcel(parcel){
            it?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Datainfo> {
        override fun createFromParcel(parcel: Parcel) =
            Datainfo(parcel)

        override fun newArray(size: Int): Array<Datainfo?> =
            arrayOfNulls(size)
    }
}
