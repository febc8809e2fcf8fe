/*
 * Moves one screener field between Gson JSON (through the SerializedName keys), Android parcels
 * and the filter request sent back to the server. Parcelling writes each nullable number or
 * boolean behind a 0/1 presence flag, and writes each list as a flag, a size and then its
 * elements. The companion reader consumes exactly that sequence. mapToScreenerFilterRequestData
 * projects the user's current selection onto the request model.
 */
package com.et.reader.screener.model

import android.os.Parcel
import android.os.Parcelable
import com.et.reader.screener.data.request.ScreenerFilterRequestData
import com.google.gson.annotations.SerializedName

/**
 * One screener field of a level-two category, also used as a selectable filter and as a scrip
 * view column. The first twelve values mirror the category models; the rest hold the field's
 * range and options and the user's current selection.
 *
 * viewType is null for a field row; 0 marks a category header row (see
 * ScreenerCategoryLevelOne.getAllScreenerFieldList). The parcel layout is defined by
 * writeToParcel and read back by CREATOR in the same field order.
 */
data class ScreenerCategoryField(
    @SerializedName("categoryMasterID") var categoryMasterID: Int? = null,
    @SerializedName("categoryName") var categoryName: String? = null,
    @SerializedName("displayName") var displayName: String? = null,
    @SerializedName("sourceType") var sourceType: String? = null,
    @SerializedName("sourceFieldName") var sourceFieldName: String? = null,
    @SerializedName("isMobileFlag") var isMobileFlag: Int? = null,
    @SerializedName("isWapFlag") var isWapFlag: Int? = null,
    @SerializedName("isWebFlag") var isWebFlag: Int? = null,
    @SerializedName("toolTip") var toolTip: String? = null,
    @SerializedName("categoryMappingID") var categoryMappingID: Int? = null,
    @SerializedName("categoryFieldMasterID") var categoryFieldMasterID: Int? = null,
    @SerializedName("categoryParentID") var categoryParentID: Int? = null,
    @SerializedName("minRange") var minRange: Double? = null,
    @SerializedName("maxRange") var maxRange: Double? = null,
    @SerializedName("decimalValue") var decimalValue: Int? = null,
    @SerializedName("allowFilter") var allowFilter: Int? = null,
    @SerializedName("dataType") var dataType: String? = null,
    @SerializedName("dataApiUrl") var dataApiUrl: String? = null,
    @SerializedName("fieldName") var fieldName: String? = null,
    @SerializedName("operation") var operation: String? = null,
    @SerializedName("isSelected") var isSelected: Boolean = false,
    @SerializedName("multiSelect") var multiSelect: Boolean? = null,
    @SerializedName("fieldId") var fieldId: Int? = null,
    @SerializedName("rangeMinValue") var rangeMinValue: String? = null,
    @SerializedName("rangeMaxValue") var rangeMaxValue: String? = null,
    @SerializedName("selectedMinRange") var selectedMinRange: Double? = null,
    @SerializedName("selectedMaxRange") var selectedMaxRange: Double? = null,
    @SerializedName("selectedList") var selectedList: List<Int>? = null,
    @SerializedName("selectedData") var selectedData: String? = null,
    @SerializedName("isDefault") var isDefault: Boolean = false,
    @SerializedName("displayValue") var displayValue: String? = null,
    @SerializedName("viewType") var viewType: Int? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("selectedOptions") var selectedOptions: List<FieldSearchResult>? = null
) : Parcelable {

    /**
     * The filter sent to the server: the field's source name, the selected range, the selected
     * option ids and the operation ("IN" for option filters).
     */
    fun mapToScreenerFilterRequestData(): ScreenerFilterRequestData {
        // Only the selected range and the selected ids go out; minRange and maxRange are not sent,
        // and unset selections pass through as null.
        return ScreenerFilterRequestData(
            field = sourceFieldName,
            min = selectedMinRange,
            max = selectedMaxRange,
            filterMultiList = selectedList,
            operation = operation
        )
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
    // expects.
    companion object CREATOR : Parcelable.Creator<ScreenerCategoryField> {
        /**
         * A 0 flag means null and no value follows; any other flag is followed by the int.
         * Example: the ints 1, 42 read back as 42, and a lone 0 reads back as null.
         */
        private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()
        /**
         * This uses the same flag scheme, with a double after a non-zero flag.
         */
        private fun Parcel.readNullableDouble(): Double? = if (readInt() == 0) null else readDouble()
        /**
         * The value after the flag is 1 or 0, so null, true and false all survive the round trip.
         */
        private fun Parcel.readNullableBoolean(): Boolean? = if (readInt() == 0) null else readInt() != 0

        /**
         * A new field, a reordered field or a changed flag scheme must be made identically in
         * writeToParcel; otherwise every later value is read from the wrong position.
         */
        override fun createFromParcel(parcel: Parcel): ScreenerCategoryField {
            // Arguments are evaluated in the order written, which must match writeToParcel.
            return ScreenerCategoryField(
                categoryMasterID = parcel.readNullableInt(),
                categoryName = parcel.readString(),
                displayName = parcel.readString(),
                sourceType = parcel.readString(),
                sourceFieldName = parcel.readString(),
                isMobileFlag = parcel.readNullableInt(),
                isWapFlag = parcel.readNullableInt(),
                isWebFlag = parcel.readNullableInt(),
                toolTip = parcel.readString(),
                categoryMappingID = parcel.readNullableInt(),
                categoryFieldMasterID = parcel.readNullableInt(),
                categoryParentID = parcel.readNullableInt(),
                minRange = parcel.readNullableDouble(),
                maxRange = parcel.readNullableDouble(),
                decimalValue = parcel.readNullableInt(),
                allowFilter = parcel.readNullableInt(),
                dataType = parcel.readString(),
                dataApiUrl = parcel.readString(),
                fieldName = parcel.readString(),
                operation = parcel.readString(),
                isSelected = parcel.readInt() != 0,
                multiSelect = parcel.readNullableBoolean(),
                fieldId = parcel.readNullableInt(),
                rangeMinValue = parcel.readString(),
                rangeMaxValue = parcel.readString(),
                selectedMinRange = parcel.readNullableDouble(),
                selectedMaxRange = parcel.readNullableDouble(),
                selectedList = if (parcel.readInt() == 0) null else {
                    // The size tells how many ints follow. An empty list travels as flag 1 and
                    // size 0 and comes back empty, not null.
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } }
                },
                selectedData = parcel.readString(),
                isDefault = parcel.readInt() != 0,
                displayValue = parcel.readString(),
                viewType = parcel.readNullableInt(),
                id = parcel.readNullableInt(),
                selectedOptions = if (parcel.readInt() == 0) null else {
                    // Each option takes three reads, in the order they are written: a flagged id,
                    // the name and the selection as 1 or 0.
                    val size = parcel.readInt()
                    ArrayList<FieldSearchResult>(size).apply {
                        repeat(size) {
                            // The option is rebuilt from those reads by position, so the argument
                            // order has to stay id, name, selection.
                            add(FieldSearchResult(parcel.readNullableInt(), parcel.readString(), parcel.readInt() != 0))
                        }
                    }
                }
            )
        }

        /**
         * This is part of the Parcelable contract for typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<ScreenerCategoryField?> {
            return arrayOfNulls(size)
        }
    }

    // The parcel carries no file descriptors, hence 0.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers and booleans are preceded by a presence flag; lists also carry their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This writes 0 for null, or 1 followed by the value, and it is the counterpart of
        // readNullableInt.
        fun writeNullableInt(value: Int?) = value?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        // This is the double counterpart of readNullableDouble: 0 for null, otherwise 1 and the
        // value.
        fun writeNullableDouble(value: Double?) = value?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        writeNullableInt(categoryMasterID)
        dest.writeString(categoryName)
        dest.writeString(displayName)
        dest.writeString(sourceType)
        dest.writeString(sourceFieldName)
        writeNullableInt(isMobileFlag)
        writeNullableInt(isWapFlag)
        writeNullableInt(isWebFlag)
        dest.writeString(toolTip)
        writeNullableInt(categoryMappingID)
        writeNullableInt(categoryFieldMasterID)
        writeNullableInt(categoryParentID)
        writeNullableDouble(minRange)
        writeNullableDouble(maxRange)
        writeNullableInt(decimalValue)
        writeNullableInt(allowFilter)
        dest.writeString(dataType)
        dest.writeString(dataApiUrl)
        dest.writeString(fieldName)
        dest.writeString(operation)
        // isSelected cannot be null, so it is a bare 1 or 0 with no flag, and the reader reads it
        // the same way.
        dest.writeInt(if (isSelected) 1 else 0)
        // multiSelect is first turned into 1 or 0 and then flagged, giving three states on the
        // wire.
        writeNullableInt(multiSelect?.let { if (it) 1 else 0 })
        writeNullableInt(fieldId)
        dest.writeString(rangeMinValue)
        dest.writeString(rangeMaxValue)
        writeNullableDouble(selectedMinRange)
        writeNullableDouble(selectedMaxRange)
        // A null list writes only the 0 flag; otherwise the flag, the size and each element follow
        // in list order.
        selectedList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { value -> dest.writeInt(value) }
        } ?: dest.writeInt(0)
        dest.writeString(selectedData)
        // Like isSelected, isDefault is a bare 1 or 0.
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeString(displayValue)
        writeNullableInt(viewType)
        writeNullableInt(id)
        // Only the id, name and selection of each option are carried across the parcel.
        selectedOptions?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { option ->
                writeNullableInt(option.id)
                dest.writeString(option.name)
                dest.writeInt(if (option.isSelected) 1 else 0)
            }
        } ?: dest.writeInt(0)
    }
}
