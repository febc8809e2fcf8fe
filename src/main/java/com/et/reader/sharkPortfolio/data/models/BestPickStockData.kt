/*
 * Groups a company's UI data, a quarter date and a list of stock cards, read by Gson through the
 * SerializedName keys and passed between components as a Parcelable. writeToParcel and
 * createFromParcel agree on the order companyData, qtrDate, stockData. Each field is preceded by a
 * 1 or 0 presence int, and the list also carries its size. A null field round-trips as null, not
 * as the default QtrDate or empty list that the constructor supplies.
 */
package com.et.reader.sharkPortfolio.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class BestPickStockData(
    @SerializedName("companyData")
    var companyData: UIData? = null,

    @SerializedName("qtrDate")
    var qtrDate: QtrDate? = QtrDate(),

    @SerializedName("stockdata")
    var stockData: ArrayList<CardItem>? = ArrayList()
) : Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Nested objects write themselves into the same parcel right after the 1 flag, so the
            // reader must call the matching CREATOR at that point.
            companyData?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: kotlin.run {
                writeInt(0)
            }
            qtrDate?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: kotlin.run {
                writeInt(0)
            }

            // An empty list writes 1, 0 and is read back as an empty list, while null writes only
            // 0 and is read back as null.
            stockData?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            } ?: kotlin.run {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BestPickStockData> {
        override fun createFromParcel(parcel: Parcel): BestPickStockData {
            return BestPickStockData(
                    parcel.readInt().let {
                        if (it == 0) null else UIData.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt().let {
                        if (it == 0) null else QtrDate.CREATOR.createFromParcel(parcel)
                    },
                parcel.readInt().let {
                    if (it == 0) null else {
                        // The size read here is the count written right after the flag, so three
                        // cards arrive as 1, 3 and then three CardItem records.
                        val size = parcel.readInt()
                        ArrayList<CardItem>(size).apply {
                            repeat(size) { add(CardItem.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                })
        }

        override fun newArray(size: Int): Array<BestPickStockData?> {
            return arrayOfNulls(size)
        }
    }
}
