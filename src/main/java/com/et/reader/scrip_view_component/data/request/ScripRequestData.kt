/*
 * Carries the paging, filter and sort parameters of a scrip list request, maps them onto a
 * ScreenerRequestUiModel, and moves them across Android Parcels. A Parcel holds no field names, so
 * writeToParcel and createFromParcel must walk the ten fields in the same order. Each nullable
 * number, boolean or list is prefixed by a presence int, which the reader checks before it reads
 * the value. Adding, removing or reordering a field means changing both methods together.
 */
package com.et.reader.scrip_view_component.data.request


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.et.reader.screener.data.request.ScreenerRequestUiModel
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.scrip_view_component.data.ScripSortData

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so absent JSON keys end up null and the parcel code
 * has to encode that absence.
 */
data class ScripRequestData(

    @SerializedName("countOnly")   var countOnly: Boolean? = null,
    @SerializedName("pageno")   var pageno: Int? = null,
    @SerializedName("pagesize")  var pagesize: Int? = null,
    @SerializedName("deviceId")var deviceId: String? = null,
    @SerializedName("screenerId") var screenerId: Int? = null,
    @SerializedName("viewId")  var viewId: Int? = null,
    @SerializedName("filterType")  var filterType: String? = null,
    @SerializedName("filterValue")  var filterValue: List<String>? = null,
    @SerializedName("sort")  var sort: List<ScripSortData>? = null,
    @SerializedName("filterList")  var filterList : List<ScreenerCategoryField>? = null
) : Parcelable {
    /**
     * Copies every field one-to-one by name into the screener model; a field added to this class
     * reaches that model only if it is also passed here.
     */
    fun toScreenerRequestUiModel(): ScreenerRequestUiModel {
        return ScreenerRequestUiModel(countOnly = countOnly, pageno = pageno, pagesize = pagesize, deviceId = deviceId, screenerId = screenerId, viewId = viewId, filterType = filterType, filterValue = filterValue, sort = sort, filterList = filterList)
    }

    companion object CREATOR : Parcelable.Creator<ScripRequestData> {
        override fun createFromParcel(parcel: Parcel): ScripRequestData {
            // Each read pairs with a write in writeToParcel: true for countOnly is stored as 1, 1
            // and read back as flag 1 then 1 != 0, while null is a single 0 that stops the read
            // before any value int is consumed.
            return ScripRequestData(
                countOnly = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                pageno = if (parcel.readInt() == 0) null else parcel.readInt(),
                pagesize = if (parcel.readInt() == 0) null else parcel.readInt(),
                deviceId = parcel.readString(),
                screenerId = if (parcel.readInt() == 0) null else parcel.readInt(),
                viewId = if (parcel.readInt() == 0) null else parcel.readInt(),
                filterType = parcel.readString(), filterValue = parcel.createStringArrayList(),
                sort = if (parcel.readInt() == 0) null else {
                    // The size follows the presence flag, so a list of 3 sort items reads 1, 3,
                    // then three ScripSortData records in order.
                    val size = parcel.readInt()
                    ArrayList<ScripSortData>(size).apply {
                        repeat(size) { add(parcelableCreator<ScripSortData>().createFromParcel(parcel)) }
                    }
                },
                filterList = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ScreenerCategoryField>(size).apply {
                        // Each ScreenerCategoryField record is rebuilt by its own CREATOR, which
                        // must consume exactly what that item's writeToParcel wrote below.
                        repeat(size) { add(ScreenerCategoryField.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<ScripRequestData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag; lists also carry their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // let returns the Unit from writeInt, which is non-null, so the elvis write of 0 runs only
        // when the value itself is null.
        countOnly?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        // For pageno = 2 the stream gets 1, 2; for null it gets just 0, which the reader treats as
        // absent.
        pageno?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        pagesize?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        // Strings need no flag, since writeString records null itself and readString returns it as
        // null.
        dest.writeString(deviceId)
        screenerId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        viewId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(filterType)
        // writeStringList marks a null list on its own and createStringArrayList reads that back
        // as null, so no extra flag is written.
        dest.writeStringList(filterValue)
        sort?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            // Each item writes itself with the same flags, and the reader rebuilds them in this
            // order.
            it.forEach { item -> item.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        filterList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }

}
