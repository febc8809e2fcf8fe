/*
 * Holds one watchlist entry as parsed from JSON through Gson's field names, plus extra optional
 * contract fields such as symbol, expiry and exchange. Display helpers turn the raw strings into
 * labels and formatted text, and mapToUiModel converts the entry and its per-field rows into the
 * scrip view component's UI model. The entry can cross Android component boundaries as a
 * Parcelable, where writeToParcel and CREATOR must read and write the same fields in the same
 * order. Equality and hashing cover all sixteen constructor properties.
 */
package com.et.reader.watchlist.models

import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.et.reader.util.Utils
import com.et.reader.scrip_view_component.uimodel.ScripDetailUiModel

/**
 * Fields up to data have non-null defaults and carry the Gson serialized names. The later fields
 * are nullable, and exchange defaults to "nse".
 */
data class WatchlistDetailData(
        @SerializedName("assetName")
        var assetName: String = "",
        @SerializedName("assetType")
        var assetType: String = "",
        @SerializedName("assetId")
        var assetId: String = "",
        @SerializedName("lastTradedPrice")
        var lastTradedPrice: String = "",
        @SerializedName("netChange")
        var netChange: String = "",
        @SerializedName("percentChange")
        var percentChange: String = "",
        @SerializedName("userSettingSubType")
        var userSettingSubType: Int? = 0,
        @SerializedName("volume")
        var volume: String = "",
        @SerializedName("data")
        var data: List<WatchlistFieldData> = emptyList(),
        val symbol: String? = "",
        val spotSymbol: String? = "",
        val commodityHead: String? = "",
        val expiryDate: String? = "",
        val currencyPairName: String? = "",
        val exchange: String? = "nse",
        val fandoFlag: Boolean? = false
) : Parcelable, Serializable {
    /**
     * The asset type is matched ignoring case, so "mf" and "MF" both give "Mutual Fund". Any type
     * not listed, including an empty one, gives an empty label.
     */
    fun getType(): String {
        return when {
            "MF".equals(assetType, true) -> "Mutual Fund"
            "mcx".equals(assetType, true) -> "Commodity"
            assetType.equals("forex", true) -> "Forex"
            "index".equals(assetType, true) -> "Indices"
            "etf".equals(assetType, true) -> "ETF"
            "bonds".equals(assetType, true) -> "Bonds"
            else -> ""
        }
    }

    /**
     * Returns an empty string when volume is empty or contains the substring "0.0", so "0.0" shows
     * nothing. For mutual funds the volume is shown as a size in crores, for example "Size: 12
     * Cr"; for every other type it is shown as "Vol: 12".
     */
    fun getQuantity(): String {
        return if (!TextUtils.isEmpty(volume) && !volume.contains("0.0")) {
            if ("MF".equals(assetType, true))
                "Size: " + volume + " Cr"
            else "Vol: " + volume
        } else ""
    }

    /**
     * scripId comes from toIntOrNull, so an empty or non-numeric assetId gives a null id while the
     * raw string still goes into assetId. Each field row is converted by its own mapToUiModel.
     */
    fun mapToUiModel(): ScripDetailUiModel = ScripDetailUiModel(
            scripId = assetId.toIntOrNull(),
            scripName = assetName,
            scripType = assetType,
            lastTradedPrice = lastTradedPrice,
            netChange = netChange,
            percentChange = percentChange,
            userSettingSubType = userSettingSubType,
            volume = volume,
            assetId = assetId,
            scripFields = data.map { item -> item.mapToUiModel() })


    /**
     * Compares every constructor property, including the nullable ones. The data list compares
     * element by element using the element type's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchlistDetailData) return false

        if (assetName != other.assetName) return false
        if (assetType != other.assetType) return false
        if (assetId != other.assetId) return false
        if (lastTradedPrice != other.lastTradedPrice) return false
        if (netChange != other.netChange) return false
        if (percentChange != other.percentChange) return false
        if (userSettingSubType != other.userSettingSubType) return false
        if (volume != other.volume) return false
        // The lists are equal only if they hold equal items in the same order.
        if (data != other.data) return false
        if (symbol != other.symbol) return false
        if (spotSymbol != other.spotSymbol) return false
        if (commodityHead != other.commodityHead) return false
        if (expiryDate != other.expiryDate) return false
        if (currencyPairName != other.currencyPairName) return false
        if (exchange != other.exchange) return false
        if (fandoFlag != other.fandoFlag) return false

        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Combines the same sixteen properties as equals, so equal entries always hash alike. Null
     * nullable properties add 0.
     */
    override fun hashCode(): Int {
        var result = assetName.hashCode()
        result = 31 * result + assetType.hashCode()
        result = 31 * result + assetId.hashCode()
        result = 31 * result + lastTradedPrice.hashCode()
        result = 31 * result + netChange.hashCode()
        result = 31 * result + percentChange.hashCode()
        result = 31 * result + (userSettingSubType?.hashCode() ?: 0)
        result = 31 * result + volume.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + (symbol?.hashCode() ?: 0)
        result = 31 * result + (spotSymbol?.hashCode() ?: 0)
        result = 31 * result + (commodityHead?.hashCode() ?: 0)
        result = 31 * result + (expiryDate?.hashCode() ?: 0)
        result = 31 * result + (currencyPairName?.hashCode() ?: 0)
        result = 31 * result + (exchange?.hashCode() ?: 0)
        result = 31 * result + (fandoFlag?.hashCode() ?: 0)
        return result
    }

    /**
     * A lastTradedPrice that does not parse as a Double, such as "" or "N/A", is returned
     * unchanged. Otherwise the result of Utils.round with two places is returned as its string
     * form.
     */
    fun tradePrice(): String {
        val prefs: SharedPreferences = Utils.getmSettings()
        val price = lastTradedPrice.toDoubleOrNull() ?: return lastTradedPrice
        return Utils.round(price, 2).toString()
    }

    // Nullable values are written with a leading presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(assetName)
        dest.writeString(assetType)
        dest.writeString(assetId)
        dest.writeString(lastTradedPrice)
        dest.writeString(netChange)
        dest.writeString(percentChange)
        // The value is copied into a local so the smart cast to Int holds for writeInt.
        val subType = userSettingSubType
        if (subType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subType)
        }
        dest.writeString(volume)
        // The count is written first so createFromParcel knows how many field rows to read back.
        dest.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(symbol)
        dest.writeString(spotSymbol)
        dest.writeString(commodityHead)
        dest.writeString(expiryDate)
        dest.writeString(currencyPairName)
        dest.writeString(exchange)
        // A true flag is written as 1 then 1, false as 1 then 0, and null as a single 0.
        if (fandoFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (fandoFlag) 1 else 0)
        }

    }

    override fun toString(): String {
        return "WatchlistDetailData(assetName=$assetName, " +
                "assetType=$assetType, assetId=$assetId, " +
                "lastTradedPrice=$lastTradedPrice, netChange=$netChange, " +
                "percentChange=$percentChange, userSettingSubType=$userSettingSubType, " +
                "volume=$volume, data=$data, symbol=$symbol, spotSymbol=$spotSymbol," +
                " commodityHead=$commodityHead, expiryDate=$expiryDate, " +
                "currencyPairName=$currencyPairName, exchange=$exchange, fandoFlag=$fandoFlag)"
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WatchlistDetailData> {
            // Reads values in exactly the order writeToParcel wrote them, and any change to one
            // must be made to the other. The first six strings and volume are asserted non-null,
            // so a parcel holding null there throws.
            override fun createFromParcel(parcel: Parcel): WatchlistDetailData {
                return WatchlistDetailData(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()!!,
                        run {
                            // Reads the count written before the rows, then reads that many
                            // WatchlistFieldData entries in sequence. A size of 0 yields an empty
                            // list.
                            val size = parcel.readInt()
                            val list = ArrayList<WatchlistFieldData>(size)
                            repeat(size) {
                                list.add(WatchlistFieldData.CREATOR.createFromParcel(parcel))
                            }
                            list
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            // Returns an array of nulls of the requested size for the Parcelable machinery to
            // fill.
            override fun newArray(size: Int): Array<WatchlistDetailData?> {
                return arrayOfNulls(size)
            }
        }

    }

}
